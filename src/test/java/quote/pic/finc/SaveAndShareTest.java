/*
 * UI tests of the share screen in both of its modes. Save mode is reached from the quotes maker
 * with a rendered picture in its arguments; delete mode is reached from the saved images list with
 * a file already in the app folder. Pictures are real files in Robolectric's storage folder:
 * savePicture writes them and savedFiles lists them. Back key, toolbar dot and dialogs are driven
 * as a user would, and stream URIs in share intents are decoded again through the content
 * resolver.
 */
package quote.pic.finc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import quote.pic.finc.Fragment.HomeFragment;
import quote.pic.finc.Fragment.SaveAndShareImageFragment;
import quote.pic.finc.Fragment.SavedImagesFragment;
import quote.pic.finc.Model.Model;
import quote.pic.finc.Utill.CommonUtill;

/**
 * Applies FileStreamContentResolver to every test here, so images opened by URI decode from a
 * stream.
 */
@Config(shadows = FileStreamContentResolver.class)
public class SaveAndShareTest extends AppTest {

    /** FileProvider keeps its roots for the process, but every test has its own storage folder. */
    @Before
    public void forgetFileProviderRoots() {
        // FileProvider's private static sCache maps each authority to its roots. Entries kept from
        // an earlier test would resolve URIs against that test's storage folder, so the cache is
        // emptied first.
        ReflectionHelpers.<HashMap<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** The quotes maker's save opens the share screen in save mode. */
    private void openSaveMode() {
        tap(R.id.btn_quotes_maker);
        // This saves a picture with no text added; save mode needs only the rendered frame.
        tap(R.id.layout_save_image);
    }

    private File[] savedFiles() {
        File[] files = CommonUtill.getAppFolder(activity).listFiles();
        // listFiles gives null when the folder is missing or is not a directory, so that case
        // counts as no files.
        return files == null ? new File[0] : files;
    }

    /** Answers the dialog that is showing, after checking that it asks the given question. */
    private void answer(int question, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is compared with the string resource before a button is pressed, so an
        // unexpected dialog fails the test instead of being answered.
        assertEquals(activity.getString(question), shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        idle();
    }

    private void pressBack() {
        // A full down and up pair sent through dispatchKeyEvent reaches the activity's and views'
        // key handling, unlike AppTest.back, which pops the stack directly. So a handler that asks
        // before leaving an unsaved picture runs.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private void savePicture(String name) throws Exception {
        CommonUtill.creatFileInSdCard(activity);
        try (FileOutputStream out = new FileOutputStream(CommonUtill.getFileToString(activity, name))) {
            // A blank 8 by 6 PNG; those sizes are checked again after sharing.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private int savedImagesShown() {
        return ((RecyclerView) activity.findViewById(R.id.recycler_list)).getAdapter().getItemCount();
    }

    @Test
    public void downloadWritesThePictureAsPngOnlyWhenItCan() throws Exception {
        openSaveMode();
        Bitmap picture = ((Model) screen().getArguments().getParcelable("savedImageBitmap")).savedImageBitmap;
        // A file where the folder belongs: nothing can be written.
        File folder = CommonUtill.getAppFolder(activity);
        // A plain file at the folder's path: exists() is true, so no folder is made, the picture
        // cannot be written and the flag stays false.
        new FileOutputStream(folder).close();
        tap(R.id.layout_download_or_delete_image);
        assertEquals("image not saved", ShadowToast.getTextOfLatestToast());
        assertFalse(CommonUtill.isImageSave);
        // The file is removed so the next download can create the folder.
        assertTrue(folder.delete());

        tap(R.id.layout_download_or_delete_image);
        assertEquals(1, savedFiles().length);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The saved byte count must equal a fresh quality-100 PNG encoding of the same bitmap, so
        // the file holds exactly that encoding.
        assertEquals(png.size(), savedFiles()[0].length());
        // The optional minus lets a negative number appear in the name: "image-123.png" and
        // "image42.png" both match.
        assertTrue(savedFiles()[0].getName().matches("image-?\\d+\\.png"));
        Bitmap saved = BitmapFactory.decodeFile(savedFiles()[0].getPath());
        assertEquals(picture.getWidth(), saved.getWidth());
        assertEquals(picture.getHeight(), saved.getHeight());
        assertEquals("image saved", ShadowToast.getTextOfLatestToast());
        assertTrue(CommonUtill.isImageSave);
    }

    @Test
    public void savedImagesOpenInDeleteModeAndDeleteAfterYes() throws Exception {
        savePicture("image1.png");
        savePicture("image2.png");
        tap(R.id.btn_saved_images);
        assertTrue(screen() instanceof SavedImagesFragment);
        // Two files in the folder give two rows.
        assertEquals(2, savedImagesShown());

        tap(row(R.id.recycler_list, 0));
        assertTrue(screen() instanceof SaveAndShareImageFragment);
        // Opening a saved row puts the share screen in delete mode: the button reads delete, and
        // the picture is loaded from the file.
        assertEquals(activity.getString(R.string.delete), ((TextView) activity.findViewById(R.id.txt_download_or_delete)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.img_saved_and_share)).getDrawable());
        tap(R.id.layout_download_or_delete_image);
        answer(R.string.delete_image_msg, AlertDialog.BUTTON_NEGATIVE);
        // Answering no keeps both files.
        assertEquals(2, savedFiles().length);

        tap(R.id.layout_download_or_delete_image);
        answer(R.string.delete_image_msg, AlertDialog.BUTTON_POSITIVE);
        // Answering yes deletes exactly one file and returns to the saved list, which reloads to
        // show one row.
        assertEquals(1, savedFiles().length);
        assertTrue(screen() instanceof SavedImagesFragment);
        assertEquals(1, savedImagesShown());
    }

    @Test
    public void backKeyInSaveModeAsksUntilSaved() {
        openSaveMode();
        pressBack();
        answer(R.string.without_save_exit_dialog, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(screen() instanceof SaveAndShareImageFragment);
        pressBack();
        // Leaving without saving goes to home, not back to the maker.
        answer(R.string.without_save_exit_dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(screen() instanceof HomeFragment);

        openSaveMode();
        tap(R.id.layout_download_or_delete_image);
        // Resetting drops the earlier dialogs, so a null latest dialog proves that back asked
        // nothing once the picture was saved.
        ShadowAlertDialog.reset();
        pressBack();
        assertTrue(screen() instanceof HomeFragment);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void toolbarDotOnShareScreenAsksUntilSaved() {
        openSaveMode();
        // The toolbar dot must ask the same question as the back key, with the same outcomes.
        tap(R.id.layout_dot_main);
        answer(R.string.without_save_exit_dialog, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(screen() instanceof SaveAndShareImageFragment);
        tap(R.id.layout_dot_main);
        answer(R.string.without_save_exit_dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(screen() instanceof HomeFragment);

        openSaveMode();
        tap(R.id.layout_download_or_delete_image);
        tap(R.id.layout_dot_main);
        assertTrue(screen() instanceof HomeFragment);
    }

    /** Share, WhatsApp and Facebook each start their intent with the picture's stream, the last returned. */
    private Uri assertSharesStartWithStream() {
        tap(R.id.layout_share_image);
        // Share wraps an ACTION_SEND carrying the picture's stream in a chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // packages[i] is the package the tap on buttons[i] must target; Robolectric records the
        // start even though neither app is installed.
        String[] packages = {"com.whatsapp", "com.facebook.katana"};
        int[] buttons = {R.id.layout_whatsapp_share, R.id.layout_facebook_share};
        Uri stream = null;
        for (int i = 0; i < buttons.length; i++) {
            tap(buttons[i]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(packages[i], intent.getPackage());
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertNotNull(stream);
        }
        return stream;
    }

    @Test
    public void sharesInSaveAndDeleteMode() throws Exception {
        openSaveMode();
        assertSharesStartWithStream();

        // popBackStack is asynchronous, so idle lets home show before the next tap.
        CommonUtill.removeAllFragmentAndGoToHomeScreen(activity);
        idle();
        savePicture("image1.png");
        tap(R.id.btn_saved_images);
        tap(row(R.id.recycler_list, 0));
        // Opening a saved file clears the flag, so the shares below run in delete mode.
        assertFalse(CommonUtill.isDeleteOrSaveImageScreen);
        Uri stream = assertSharesStartWithStream();
        // The stream of the last share, Facebook's, is read back through the content resolver; its
        // 8 by 6 size matches the picture savePicture wrote.
        Bitmap shared = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stream));
        assertEquals(8, shared.getWidth());
        assertEquals(6, shared.getHeight());
    }

    @Test
    public void saveModeArgumentsSurviveParcelling() {
        openSaveMode();
        Bitmap picture = ((Model) screen().getArguments().getParcelable("savedImageBitmap")).savedImageBitmap;
        Parcel parcel = Parcel.obtain();
        // Writing the arguments to a Parcel and reading them back copies what the system does when
        // it restores a fragment.
        screen().getArguments().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle arguments = Bundle.CREATOR.createFromParcel(parcel);
        // The Bundle needs the app's class loader to rebuild Model from the parcel.
        arguments.setClassLoader(Model.class.getClassLoader());
        Bitmap parcelled = ((Model) arguments.getParcelable("savedImageBitmap")).savedImageBitmap;
        assertEquals(picture.getWidth(), parcelled.getWidth());
        assertEquals(picture.getHeight(), parcelled.getHeight());
    }
}
