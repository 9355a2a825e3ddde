package quote.pic.finc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does and taps through it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view, then lets the main looper run, since ButterKnife drops a second tap until it
     * has.
     */
    protected void tap(View view) {
        view.performClick();
        idle();
    }

    protected void tap(int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Back, as the platform's Activity.onBackPressed does it: it pops the fragment back stack.
     * Robolectric's shadow of onBackPressed only finishes the activity.
     */
    protected void back() {
        activity.getFragmentManager().popBackStackImmediate();
        idle();
    }

    protected Fragment screen() {
        return activity.getFragmentManager().findFragmentById(R.id.frame_layout_main);
    }
}
