/*
 * Keeps the activity and, on bannerAdMob, finds its adView and loads a default request into it.
 * Call it only after the activity's content view is set, since otherwise findViewById gives null.
 */
package quote.pic.finc.Utill;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import quote.pic.finc.R;

/**
 * Loads the banner ad of activity_main.
 */
public class AdmobUtill {

    private Activity activity;

    public AdmobUtill(Activity mActivity) {
        this.activity = mActivity;
    }

    public void bannerAdMob() {
        AdView adView = activity.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
