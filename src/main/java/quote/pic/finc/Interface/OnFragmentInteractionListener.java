/*
 * Two callbacks from fragments to their activity: one carries a screen name, the other also a
 * quotes category name.
 */
package quote.pic.finc.Interface;

import android.app.Activity;

/**
 * Fragments report the screen that shows by name, so that the activity styles its toolbar.
 */
public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Activity mActivity, String fName);

    void interfaceQuotesCategoryNameForToolbar(Activity mActivity, String fName, String cateName);
}
