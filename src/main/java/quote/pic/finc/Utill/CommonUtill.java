/*
 * Static helpers shared by the screens, plus two global flags that the share screen sets and
 * reads. Saved pictures live under one folder built from the external storage root and the
 * app_name string: getAppFolder derives it, creatFileInSdCard creates it, getFileToString names
 * files in it and getBitmapToFile reads them back, so renaming app_name moves where pictures go.
 * The flags are plain static fields, so they keep their values across screens until code sets them
 * again.
 */
package quote.pic.finc.Utill;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

import quote.pic.finc.R;

/**
 * Flags and helpers shared by the screens.
 */
public class CommonUtill {

    /**
     * True while SaveAndShareImageFragment is in save mode, false in delete mode.
     */
    public static boolean isDeleteOrSaveImageScreen;
    /**
     * True once the picture on the share screen is written to storage.
     */
    public static boolean isImageSave;

    public static boolean checkLollipopOrHigherVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Pops every back-stack entry, so the home screen, which is never on the back stack, shows.
     */
    public static void removeAllFragmentAndGoToHomeScreen(Activity activity) {
        // The pop is asynchronous, so callers see home only after the main looper runs; the tests
        // idle after calling this for that reason.
        activity.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public static void setImageViewWidthHeight(Drawable drawable, ImageView imageView, int width, int height) {
        // This changes the view's current layout params in place, so the view must already have
        // some or this throws. setLayoutParams is still needed so that a new layout pass is
        // requested.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(drawable);
    }

    /**
     * The app's folder, <external storage>/<app_name>, where saved pictures go.
     */
    public static File getAppFolder(Activity activity) {
        return new File(Environment.getExternalStorageDirectory().getPath() + File.separator + activity.getString(R.string.app_name));
    }

    /**
     * The file of that name in the app's folder; a null name gives ".../null" rather than throwing.
     */
    public static File getFileToString(Activity activity, String name) {
        return new File(getAppFolder(activity).getPath() + File.separator + name);
    }

    /**
     * The picture at that path, or null when there is none.
     */
    public static Bitmap getBitmapToFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static void creatFileInSdCard(Activity activity) {
        File folder = getAppFolder(activity);
        // exists() is also true when a plain file sits at this path; then nothing is created and
        // later writes into the folder fail.
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    public static void showToastMsg(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
