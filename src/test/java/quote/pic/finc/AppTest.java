/*
 * Base of the Robolectric UI tests. Each test gets a fresh MainActivity and drives it only through
 * taps, back presses and list rows. The main looper runs after each of these, so posted work such
 * as fragment transactions finishes before the next assertion.
 */
package quote.pic.finc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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
        // setup() takes the activity through create, start and resume to visible, as a real launch
        // would.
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
        // On an empty stack this pops nothing, and the activity stays open.
        activity.getFragmentManager().popBackStackImmediate();
        idle();
    }

    /** The row at that position of the list with that id. */
    protected View row(int recyclerId, int position) {
        RecyclerView recyclerView = activity.findViewById(recyclerId);
        // This is null for a row that is not laid out, so only rows on screen can be asked for.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    protected Fragment screen() {
        return activity.getFragmentManager().findFragmentById(R.id.frame_layout_main);
    }
}
