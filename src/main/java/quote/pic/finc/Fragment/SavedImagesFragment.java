/*
 * Lists the file names in CommonUtill.getAppFolder as a two-column grid of thumbnails through
 * AdapterSavedImages. A tap opens SaveAndShareImageFragment with the tapped name as its argument.
 * The name list is rebuilt in each onCreateView, so a picture saved or deleted elsewhere shows up
 * after returning here.
 */
package quote.pic.finc.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;

import quote.pic.finc.Adapter.AdapterSavedImages;
import quote.pic.finc.Interface.RecyclerViewClickListner;
import quote.pic.finc.R;
import quote.pic.finc.Utill.CommonUtill;

/**
 * Shows the pictures saved in the app's folder; the one tapped opens in SaveAndShareImageFragment's
 * delete mode.
 */
public class SavedImagesFragment extends BaseFragment implements RecyclerViewClickListner {

    private ArrayList<String> arrayListImageNames = new ArrayList<>();

    @BindView(R.id.recycler_list)
    RecyclerView recyclerSavedImages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler, container, false);
        ButterKnife.bind(this, view);
        // The fragment outlives its view on the back stack, so the list is cleared before it is
        // filled again.
        arrayListImageNames.clear();
        File[] files = CommonUtill.getAppFolder(getActivity()).listFiles();
        // listFiles returns null when the folder does not exist or cannot be read, which leaves
        // the grid empty.
        if (files != null) {
            for (File file : files) {
                // Only the names are kept; the adapter resolves each name back to a file when it
                // binds.
                arrayListImageNames.add(file.getName());
            }
        }
        recyclerSavedImages.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerSavedImages.setAdapter(new AdapterSavedImages(getActivity(), arrayListImageNames, this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.onFragmentInteraction(getActivity(), "savedImagesFragment");
        }
    }

    @Override
    public void recyclerClickListner(int position, String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("savedImagesName", arrayListImageNames.get(position));
        SaveAndShareImageFragment saveAndShareImageFragment = new SaveAndShareImageFragment("savedImagesFragment");
        saveAndShareImageFragment.setArguments(bundle);
        openFragment(saveAndShareImageFragment, null);
    }
}
