/*
 * Shows one image and lets the user keep, delete or share it, in one of two modes held in the
 * static CommonUtill.isDeleteOrSaveImageScreen flag. The screen-name constructor sets that flag.
 * onCreate then reads either a parcelled Model bitmap (save mode) or a saved file name that
 * becomes a FileProvider Uri (delete mode). onCreateView, setImage, onClick and the share methods
 * all branch on the same flag. In save mode, downloading writes a PNG and sets
 * CommonUtill.isImageSave, which the back key handler later reads to choose between a confirm
 * dialog and going straight home.
 */
package quote.pic.finc.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import quote.pic.finc.Model.Model;
import quote.pic.finc.R;
import quote.pic.finc.Utill.CommonUtill;

public class SaveAndShareImageFragment extends BaseFragment {
    private static final String EXIT_DIALOG = "exitDialog";
    private static final String DELETE_IMAGE_DIALOG = "deleteImage";
    private static final String TAG = "===saved";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set only in save mode, from the "savedImageBitmap" argument; saveImageInSdCard reads its
     * bitmap directly.
     */
    Model model;
    /**
     * Same bitmap as model.savedImageBitmap; it is displayed and inserted into MediaStore when
     * sharing in save mode.
     */
    Bitmap compressedBitmap;
    private String mParam1;
    private String mParam2;
    private Bitmap bitmapSavedImage;
    /**
     * Content Uri for the saved file, built only in delete mode and used as the share stream
     * there.
     */
    private Uri uriImage;
    /**
     * File name from the "savedImagesName" argument; it stays null in save mode.
     */
    private String imageName;

    /**
     * Any name other than "savedImagesFragment" selects save mode; for example,
     * "savedImagesFragment" gives false, which is delete mode. The flag is static, so it applies
     * to whatever instance reads it next.
     */
    public SaveAndShareImageFragment(String screenName) {
        if (screenName.equals("savedImagesFragment")) {
            CommonUtill.isDeleteOrSaveImageScreen = false;
        } else {
            CommonUtill.isDeleteOrSaveImageScreen = true;
        }
    }

    /**
     * Leaves the static mode flag at its previous value, so the mode is whatever was last set.
     */
    public SaveAndShareImageFragment() {
        // Required empty public constructor
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reports this screen's key to the host when a listener is attached.
        if (mListener != null) {
            mListener.onFragmentInteraction(getActivity(), "saveAndShareImageScreen");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The mode must already be set here, because each branch reads a different argument key
        // and requires getArguments() to be non-null.
        if (CommonUtill.isDeleteOrSaveImageScreen) {
            getImagePath();
        } else {
            getImageFile();
        }
    }

    private void getImageFile() {
        imageName = getArguments().getString("savedImagesName");
        Log.d(TAG, "getImageFile: imageName::" + imageName);
        // The authority is the package name plus ".provider", so it has to match the FileProvider
        // declared for the app.
        uriImage = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", CommonUtill.getFileToString(getActivity(), imageName));

    }

    private void getImagePath() {
        // A missing "savedImageBitmap" entry leaves model null, and the next line then throws.
        model = getArguments().getParcelable("savedImageBitmap");
        compressedBitmap = model.savedImageBitmap;
    }

    @BindView(R.id.img_download_or_delete)
    ImageView imgDownloadOrDelete;
    @BindView(R.id.txt_download_or_delete)
    TextView txtImageDownloadOrDelete;
    @BindView(R.id.img_saved_and_share)
    ImageView imgSaved;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_save_or_delete_image, container, false);
        ButterKnife.bind(this, view);
        initUI();
        // The back key handler is installed only in save mode, where leaving may discard an
        // unsaved image.
        if (CommonUtill.isDeleteOrSaveImageScreen) {
            backPress(view);
        }
        return view;
    }


    private void initUI() {
        setImage();

    }

    private void backPress(View view) {
        // The root view has to be focusable and focused, or it never receives key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on the release event rather than ACTION_DOWN and returns true so the
                // default back handling is skipped; other keys are passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_DOWN) {
                    Log.d(TAG, "onKey: ");
                    // isImageSave is set only after a successful saveImageInSdCard, so an unsaved
                    // image prompts before exiting.
                    if (!CommonUtill.isImageSave) {
                        Log.d(TAG, "onKey: if");
                        dialogImageSave(getActivity(), EXIT_DIALOG, getActivity().getString(R.string.without_save_exit_dialog));
                    } else {
                        Log.d(TAG, "onKey: else");
                        CommonUtill.removeAllFragmentAndGoToHomeScreen(getActivity());
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void setImage() {
        if (CommonUtill.isDeleteOrSaveImageScreen) {
            imgDownloadOrDelete.setImageResource(R.drawable.ic_download_green);
            imgSaved.setImageBitmap(compressedBitmap);
            txtImageDownloadOrDelete.setText(getActivity().getString(R.string.download));
        } else {
            txtImageDownloadOrDelete.setText(getActivity().getString(R.string.delete));
            imgDownloadOrDelete.setImageResource(R.drawable.ic_delete_green);
            Log.d(TAG, "setImage: fileee::" + imageName);
            // Below Lollipop, Picasso loads the file with both its memory and network caches
            // bypassed; otherwise the view decodes the file Uri itself.
            if (!CommonUtill.checkLollipopOrHigherVersion()) {
                Picasso.with(getActivity())
                        .load(CommonUtill.getFileToString(getActivity(), imageName))
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(imgSaved);
            } else {
                Log.d(TAG, "setImage: filleee::" + CommonUtill.getFileToString(getActivity(), imageName));
                imgSaved.setImageURI(Uri.fromFile(CommonUtill.getFileToString(getActivity(), imageName)));
            }
        }
    }

    @OnClick({R.id.layout_download_or_delete_image,
            R.id.layout_share_image,
            R.id.layout_whatsapp_share,
            R.id.layout_facebook_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_download_or_delete_image:
                // The same control downloads in save mode and asks for delete confirmation in
                // delete mode.
                if (CommonUtill.isDeleteOrSaveImageScreen) {
                    saveImageInSdCard();

                } else {
                    dialogImageSave(getActivity(), DELETE_IMAGE_DIALOG, getActivity().getString(R.string.delete_image_msg));
                }
                break;
            case R.id.layout_share_image:
                shareImage();
                break;
            case R.id.layout_whatsapp_share:
                shareBitmapInWhatsApp();
                break;
            case R.id.layout_facebook_share:
                shareBitmapInFacebook();
                break;
        }
    }

    private void deleteImage() {
        File fileToDelete = CommonUtill.getFileToString(getActivity(), imageName);
        // The back stack is popped only when the file existed and File.delete returned true;
        // otherwise the screen stays with no message.
        if (fileToDelete.exists()) {
            if (fileToDelete.delete()) {
                getFragmentManager().popBackStack();
            }
        }
    }

    private void shareBitmapInFacebook() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The intent is limited to the package set on the next line, so no chooser is shown.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setPackage("com.facebook.katana");
        // Save mode has no file yet, so the bitmap is inserted into MediaStore to get a Uri;
        // delete mode reuses the FileProvider Uri.
        if (CommonUtill.isDeleteOrSaveImageScreen) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, convertBitmapToUri());
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriImage);
        }
        shareIntent.setType("image/jpeg");
        startActivity(shareIntent);
    }

    private void shareBitmapInWhatsApp() {
        Log.d(TAG, "shareBitmapInWhatsApp: file::" + CommonUtill.getBitmapToFile(String.valueOf(CommonUtill.getFileToString(getActivity(), imageName))));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setPackage("com.whatsapp");

        // Stream source follows the same mode rule as the other share methods.
        if (CommonUtill.isDeleteOrSaveImageScreen) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, convertBitmapToUri());
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriImage);
        }


        shareIntent.setType("image/jpeg");
        startActivity(shareIntent);
    }

    private void shareImage() {

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (CommonUtill.isDeleteOrSaveImageScreen) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, convertBitmapToUri());

        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriImage);
        }
        shareIntent.setType("image/jpeg");
        // Wrapped in a chooser so the user picks the target app, with a title from
        // R.string.send_to.
        startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.send_to)));

    }

    private Uri convertBitmapToUri() {
        // Each call adds a new gallery entry titled "title". insertImage returns the content Uri
        // as a string, or null when the insert fails.
        String bitmapPath = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), compressedBitmap, "title", null);
        return Uri.parse(bitmapPath);
    }

    private void saveImageInSdCard() {
        CommonUtill.creatFileInSdCard(getActivity());
        // The name uses a random int, which may be negative; for example, -42 gives
        // "image-42.png". A repeated value reuses the same path and overwrites that file.
        String pathSaveImage = CommonUtill.getFileToString(getActivity(), "image" + new Random().nextInt() + ".png").getPath(); // set destination image path
        Log.d(TAG, "saveImageInSdCard: else");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(pathSaveImage);
            // The PNG format is lossless, so the quality value of 100 does not change the output.
            model.savedImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            Log.d(TAG, "saveImageInSdCard: ex::" + e.getMessage());
            CommonUtill.showToastMsg(getActivity(), "image not saved");
            // On failure it returns before isImageSave is set, so the back key still asks before
            // exiting.
            return;
        }
        CommonUtill.isImageSave = true;
        CommonUtill.showToastMsg(getActivity(), "image saved");

    }

    /**
     * Inserts src into MediaStore and returns the resulting Uri string parsed as a Uri.
     */
    public Uri getImageUri(Bitmap src, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        src.compress(format, quality, os);

        String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), src, "title", null);
        return Uri.parse(path);
    }

    /**
     * dialogType picks the Yes action: EXIT_DIALOG goes home, and any other value deletes the
     * current file.
     */
    public void dialogImageSave(Activity activity, String dialogType, String dialogMsg) {
        Log.d(TAG, "dialogImageSave: isScreenName::" + CommonUtill.isDeleteOrSaveImageScreen);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(dialogMsg);
        // A cancelable dialog can be dismissed by back or an outside tap, which has the same
        // effect as No.
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Uses equals, so dialogType must be non-null when Yes is pressed.
                        if (dialogType.equals(EXIT_DIALOG)) {
                            CommonUtill.removeAllFragmentAndGoToHomeScreen(activity);
                        } else {
                            deleteImage();
                        }

                    }
                });

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
