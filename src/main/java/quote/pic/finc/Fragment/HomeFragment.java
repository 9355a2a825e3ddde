package quote.pic.finc.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import quote.pic.finc.Interface.OnFragmentInteractionListener;
import quote.pic.finc.R;

/**
 * The home screen, opened first by MainActivity: opens the quotes maker and the saved images.
 */
public class HomeFragment extends Fragment {

    private static final String TAG = "===home";
    private OnFragmentInteractionListener mListener;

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

    private void openFragment(Fragment fragment, String tag) {
        getFragmentManager().beginTransaction().replace(R.id.frame_layout_main, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
