/*
 * Inflates fragment_home, binds its two buttons through ButterKnife, and reports itself to the
 * host by name on each resume.
 */
package quote.pic.finc.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import quote.pic.finc.R;

/**
 * The home screen, opened first by MainActivity: opens the quotes maker and the saved images.
 */
public class HomeFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.onFragmentInteraction(getActivity(), "HomeFragment");
        }
    }

    /**
     * Both targets are opened with tags the rest of the code looks things up by.
     * QuotesListFragment finds the maker through "QuotesMakerFragment" to add a quote.
     * "savedImagesFragment" matches the name SavedImagesFragment reports. Both strings must stay
     * in step with those uses.
     */
    @OnClick({R.id.btn_quotes_maker, R.id.btn_saved_images})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_quotes_maker:
                openFragment(new QuotesMakerFragment(), "QuotesMakerFragment");
                break;
            case R.id.btn_saved_images:
                openFragment(new SavedImagesFragment(), "savedImagesFragment");
                break;
        }
    }
}
