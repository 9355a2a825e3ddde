/*
 * Hosts every screen as a fragment in frame_layout_main and starts with HomeFragment. Fragments
 * report which screen is showing through the OnFragmentInteractionListener callbacks. Each report
 * stores the screen name in a static field and restyles the toolbar: it sets visibility, title and
 * a 20sdp icon. A tap on layout_dot_main reads that stored name. On the category and list screens
 * it pops the fragment back stack. On the share screen it either shows an exit dialog or returns
 * home, depending on the CommonUtill save flags. onCreate binds the views, looks up the toolbar
 * views, shows the banner ad and commits the home fragment, in that order.
 */
package quote.pic.finc;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import quote.pic.finc.Fragment.HomeFragment;
import quote.pic.finc.Fragment.SaveAndShareImageFragment;
import quote.pic.finc.Interface.OnFragmentInteractionListener;
import quote.pic.finc.Utill.AdmobUtill;
import quote.pic.finc.Utill.CommonUtill;

public class MainActivity extends AppCompatActivity implements OnFragmentInteractionListener {

    private static final String TAG = "==main";

    //toolbar View
    private ImageView imgToolbar;
    private Toolbar toolbarMain;
    private TextView txtToolbarTitle;
    /**
     * This is the name last reported by a fragment. Because it is static, it is shared by all
     * MainActivity instances in the process. It stays null until the first
     * changeToolbarStyleWhenChangeFragment call, and a switch on a String needs it to be non-null.
     */
    private static String nameOfWhichFragmentOpen;

    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.frame_layout_main)
    FrameLayout frameLayoutMain;

    @BindView(R.id.layout_dot_main)
    RelativeLayout layoutDotMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The bind must follow setContentView so that frameLayoutMain, layoutDotMain and the
        // @OnClick method find their views.
        ButterKnife.bind(this);

        // The toolbar views must be assigned before any fragment calls
        // changeToolbarStyleWhenChangeFragment, which uses them without a null check.
        initializeToolbarViews();
        initUI();
        fireBaseAnalytics();
    }

    //<editor-fold desc="Firebase analytics">
    private void fireBaseAnalytics() {
        //fetch Analytics Instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //true mean enable or false mean disable.(automatic reporting enabled);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        //setting the minimum engagement time require before starting session.(here it is 20 sec.)
        mFirebaseAnalytics.setMinimumSessionDuration(20000);
    }
    //</editor-fold>

    //<editor-fold desc="initializeToolbarViews">
    private void initializeToolbarViews() {
        //toolbar view
        toolbarMain = findViewById(R.id.toolbar_main);
        txtToolbarTitle = findViewById(R.id.txt_toolbar_title);
        imgToolbar = findViewById(R.id.img_toolbar);
    }
    //<editor-fold/>

    //<editor-fold desc="initUI">
    private void initUI() {

        //show Banner Ad Mob
        new AdmobUtill(MainActivity.this).bannerAdMob();

        // This transaction is not added to the back stack, so popBackStack can never undo it.
        defaultFragment();
    }

    //<editor-fold/>

    //<editor-fold desc="defaultFragment">
    private void defaultFragment() {
        // commitAllowingStateLoss lets the commit go through even after state is saved. A failure
        // is only logged at debug level, which leaves the frame empty.
        try {
            //pass name of fragment where want to open
            getFragmentManager().beginTransaction().replace(R.id.frame_layout_main, new HomeFragment()).commitAllowingStateLoss();
        } catch (Exception e) {
            Log.d(TAG, "defaultFragment: " + e.getMessage());
        }
    }
    //<editor-fold/>

    //<editor-fold desc="onClick">
    @OnClick({R.id.layout_dot_main})
    public void onClick(View view) {
        switch (view.getId()) {

            // What a tap does depends on the name last stored by
            // changeToolbarStyleWhenChangeFragment. Names with no case here, such as
            // "savedImagesFragment" or "CropScreen", make the tap do nothing.
            case R.id.layout_dot_main:
                //<editor-fold desc="CLOSE screens on toolbar and bottom view click">
                switch (nameOfWhichFragmentOpen) {
                    // On these two screens the tap has no effect;
                    // changeToolbarStyleWhenChangeFragment also hides the toolbar for both of
                    // them.
                    case "HomeFragment":
                        break;

                    case "QuotesMakerFragment":

                        break;

                    // This uses the framework FragmentManager, the same one defaultFragment uses,
                    // so it undoes the most recent back-stack transaction and shows the screen
                    // before it.
                    case "QuotesCategoryFragment":
                        getFragmentManager().popBackStack();
                        break;

                    case "QuotesListFragment":
                        getFragmentManager().popBackStack();
                        break;

                    case "saveAndShareImageScreen":
                        Log.d(TAG, "onClick: screenName::" + CommonUtill.isDeleteOrSaveImageScreen);
                        //home button
                        //if comes from delete fragment
                        if (CommonUtill.isDeleteOrSaveImageScreen) {
                            // When CommonUtill.isImageSave is false, the user is asked before
                            // leaving. The dialog comes from a SaveAndShareImageFragment created
                            // with an empty string and used here only to show it, with the
                            // "exitDialog" tag and the unsaved-exit message.
                            if (!CommonUtill.isImageSave) {
                                new SaveAndShareImageFragment("").dialogImageSave(this, "exitDialog", getString(R.string.without_save_exit_dialog));
                            } else {
                                CommonUtill.removeAllFragmentAndGoToHomeScreen(this);
                            }
                        } else {
                            //if comes from save fragment
                            CommonUtill.removeAllFragmentAndGoToHomeScreen(this);
                        }
                        break;
                }
                //</editor-fold>
                break;
        }
    }
    //<editor-fold/>

    @Override
    public void onFragmentInteraction(Activity mActivity, String fName) {

        // The empty category name works for every screen except "QuotesListFragment", whose title
        // would then read only " Quotes".
        changeToolbarStyleWhenChangeFragment(mActivity, fName, "");

        Log.d(TAG, "onFragmentInteraction: fName::" + fName);
        /**
         * when event occurs in fragment then switch on fragment name and return to activity onFragmentInteraction method
         * getActivity return to mainActivity( means pass activity)
         * fName return to activity which fName click
         * interface use when want to communicate activity and fragment.
         */
    }

    /*interface for: return quotes categoryName fetch from quotes categoryFragment
    * and set this name in quotesListScreen for QuotesList of Which type quote show*/
    @Override
    public void interfaceQuotesCategoryNameForToolbar(Activity mActivity, String fName, String cateName) {

        // This runs the same toolbar update but passes the category, so cateName "Love" on the
        // list screen gives the title "Love Quotes".
        changeToolbarStyleWhenChangeFragment(mActivity, fName, cateName);

        Log.d(TAG, "interfaceQuotesCategoryNameForToolbar: cateName::" + cateName);
    }

    //<editor-fold desc="changeToolbarStyleWhenChangeFragment">
    public void changeToolbarStyleWhenChangeFragment(Activity activity, String screenName, String cateName) {
        /*nameOfWhichFragmentOpen:static variable name*/
        nameOfWhichFragmentOpen = screenName;
        // The name is stored before restyling. Case labels must match the fragments' strings
        // exactly, because there is no default. An unknown name changes nothing here but is still
        // stored for onClick.
        switch (nameOfWhichFragmentOpen) {
            case "HomeFragment":
                toolbarMain.setVisibility(View.GONE);
                break;

            case "QuotesCategoryFragment":
                toolbarMain.setVisibility(View.VISIBLE);
                txtToolbarTitle.setText(activity.getResources().getString(R.string.quotes_category));
                // The close icon is scaled to _20sdp by _20sdp pixels. The branches differ only in
                // which getDrawable is available on the running API level.
                if (CommonUtill.checkLollipopOrHigherVersion()) {
                    CommonUtill.setImageViewWidthHeight(activity.getDrawable(R.drawable.ic_close), imgToolbar, activity.getResources().getDimensionPixelSize(R.dimen._20sdp), activity.getResources().getDimensionPixelSize(R.dimen._20sdp));
                } else {
                    CommonUtill.setImageViewWidthHeight(activity.getResources().getDrawable(R.drawable.ic_close), imgToolbar, activity.getResources().getDimensionPixelSize(R.dimen._20sdp), activity.getResources().getDimensionPixelSize(R.dimen._20sdp));
                }
                break;

            case "QuotesListFragment":
                toolbarMain.setVisibility(View.VISIBLE);
                txtToolbarTitle.setText(cateName + " Quotes");
                if (CommonUtill.checkLollipopOrHigherVersion()) {
                    CommonUtill.setImageViewWidthHeight(activity.getDrawable(R.drawable.ic_close), imgToolbar, activity.getResources().getDimensionPixelSize(R.dimen._20sdp), activity.getResources().getDimensionPixelSize(R.dimen._20sdp));
                } else {
                    CommonUtill.setImageViewWidthHeight(activity.getResources().getDrawable(R.drawable.ic_close), imgToolbar, activity.getResources().getDimensionPixelSize(R.dimen._20sdp), activity.getResources().getDimensionPixelSize(R.dimen._20sdp));
                }


                break;

            case "savedImagesFragment":
                // This case only hides the toolbar, so the title and icon stay as the previous
                // screen left them.
                toolbarMain.setVisibility(View.GONE);

                break;

            case "CropScreen":
                toolbarMain.setVisibility(View.GONE);
                txtToolbarTitle.setText(activity.getResources().getString(R.string.crop_image));
                // Clearing the bitmap removes whatever icon an earlier screen set. The title is
                // still set, even though the toolbar stays hidden.
                imgToolbar.setImageBitmap(null);
                break;

            case "QuotesMakerFragment":
                // The toolbar is hidden, yet the title and tick icon below are prepared anyway.
                // Nothing in this method shows the toolbar again for this screen.
                toolbarMain.setVisibility(View.GONE);
                txtToolbarTitle.setText(activity.getResources().getString(R.string.quotes_on_pic));

                if (CommonUtill.checkLollipopOrHigherVersion()) {
                    CommonUtill.setImageViewWidthHeight(activity.getDrawable(R.drawable.ic_right_tick), imgToolbar, activity.getResources().getDimensionPixelSize(R.dimen._20sdp), activity.getResources().getDimensionPixelSize(R.dimen._20sdp));
                } else {
                    CommonUtill.setImageViewWidthHeight(activity.getResources().getDrawable(R.drawable.ic_right_tick), imgToolbar, activity.getResources().getDimensionPixelSize(R.dimen._20sdp), activity.getResources().getDimensionPixelSize(R.dimen._20sdp));
                }
                break;

            case "saveAndShareImageScreen":
                toolbarMain.setVisibility(View.VISIBLE);
                txtToolbarTitle.setText(activity.getResources().getString(R.string.share_quote_pic));
                // Unlike the other icon cases, this one has no version branch and always loads the
                // home icon through Resources.getDrawable, at the same 20sdp size.
                CommonUtill.setImageViewWidthHeight(activity.getResources().getDrawable(R.drawable.ic_home), imgToolbar, activity.getResources().getDimensionPixelSize(R.dimen._20sdp), activity.getResources().getDimensionPixelSize(R.dimen._20sdp));
                break;

        }
    }
    //<editor-fold/>
}
