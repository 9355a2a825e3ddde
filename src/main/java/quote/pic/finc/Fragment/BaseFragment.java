/*
 * Gives every screen two things: a host listener captured in onAttach and dropped in onDetach, and
 * openFragment, which swaps screens in the main frame. Subclasses report themselves to mListener
 * in onResume and check it for null first, since it is null before attach and after detach.
 * Screens reach each other only through openFragment and through the fragment manager's tags and
 * back stack names.
 */
package quote.pic.finc.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import quote.pic.finc.Interface.OnFragmentInteractionListener;
import quote.pic.finc.R;

/**
 * A screen in MainActivity's frame_layout_main: it holds the host as the listener that it reports
 * its name to in onResume.
 */
public abstract class BaseFragment extends Fragment {

    protected OnFragmentInteractionListener mListener;

    /**
     * The host must implement OnFragmentInteractionListener, or attaching throws.
     */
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

    /**
     * Covers platforms where only the Activity overload is called. Where both run, both assign the
     * same listener.
     */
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

    /**
     * Shows the fragment in frame_layout_main in place of this screen, on the back stack under the
     * tag, which may be null.
     */
    protected void openFragment(Fragment fragment, String tag) {
        // The tag does two jobs: it is the fragment's tag for findFragmentByTag and the back stack
        // name for popBackStack. QuotesListFragment relies on both, finding "QuotesMakerFragment"
        // and popping to "QuotesCategoryFragment". The replaced fragment stays in the manager
        // while its entry is on the stack, so Back restores it.
        getFragmentManager().beginTransaction().replace(R.id.frame_layout_main, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no callback reaches a host that is gone.
        mListener = null;
    }
}
