/*
 * Checks MainActivity on its own: the start screen and banner, the toolbar driven by fragment
 * reports, and going from home to the quotes maker and back.
 */
package quote.pic.finc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

import quote.pic.finc.Fragment.HomeFragment;
import quote.pic.finc.Fragment.QuotesMakerFragment;

public class MainActivityTest extends AppTest {

    @Test
    public void launchShowsHomeWithoutToolbarAndRequestsBanner() {
        assertTrue(screen() instanceof HomeFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_main).getVisibility());
        // isLoading is the AdView stub's flag, set by any loadAd, so this shows only that
        // bannerAdMob ran at launch.
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());
    }

    @Test
    public void toolbarFollowsTheScreenThatReports() {
        // Calls the listener directly rather than opening a list; the expected title is the
        // category name followed by " Quotes".
        activity.interfaceQuotesCategoryNameForToolbar(activity, "QuotesListFragment", "Love");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_main).getVisibility());
        assertEquals("Love Quotes", ((TextView) activity.findViewById(R.id.txt_toolbar_title)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.img_toolbar)).getDrawable());

        // A report from the maker hides the toolbar again, so the toolbar follows the last report,
        // not the back stack.
        activity.onFragmentInteraction(activity, "QuotesMakerFragment");
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_main).getVisibility());
    }

    @Test
    public void homeOpensQuotesMakerAndBackReturnsHome() {
        tap(R.id.btn_quotes_maker);
        assertTrue(screen() instanceof QuotesMakerFragment);
        // Checks that the maker's layout was inflated, not merely that its fragment is attached.
        assertNotNull(activity.findViewById(R.id.frame_main_image));

        // Home is the base screen, so one pop from the maker lands there.
        back();
        assertTrue(screen() instanceof HomeFragment);
    }
}
