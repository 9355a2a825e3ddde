/*
 * Holds one picture in frameMainImage with any number of TextViews laid over it, and routes every
 * control to whichever text is current. Menu taps arrive through onClick, which either shows one
 * menu per layer or acts at once. List picks come back through recyclerClickListner, keyed by
 * adapter tag, and seek bar changes through onProgressChanged. All three styling paths read the
 * shared currentText and return early while it is null; only the background and tint controls act
 * on the picture itself. saveImage renders the frame into a bitmap and hands it to the share
 * screen.
 */
package quote.pic.finc.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import quote.pic.finc.Adapter.AdapterBackgroundImage;
import quote.pic.finc.Adapter.AdapterTextColor;
import quote.pic.finc.Adapter.AdapterTextFont;
import quote.pic.finc.Adapter.AdapterTextShadowColor;
import quote.pic.finc.Interface.RecyclerViewClickListner;
import quote.pic.finc.Model.Model;
import quote.pic.finc.R;
import quote.pic.finc.Utill.CommonUtill;

/**
 * The quotes maker: a picture (gallery photo or background) with texts on it, styled through the
 * bottom menus. Its views are bound by the committed QuotesMakerFragment_ViewBinding, so the
 * fields below carry no ButterKnife annotation and keep the names and types that it sets.
 */
public class QuotesMakerFragment extends BaseFragment implements RecyclerViewClickListner, SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "===quotesMaker";
    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    private static final int REQUEST_GALLERY = 1;
    /**
     * Added to the size seek bar's progress to give the size in sp: progress 0 gives 10 sp, and
     * progress 18 gives the starting 28 sp.
     */
    private static final int TEXT_SIZE_MIN = 10;
    private static final int TEXT_SIZE_DEFAULT = 28;
    /**
     * Shadow offset in pixels, the same on x and y, used by both the shadow seek bar and the
     * shadow colour list.
     */
    private static final float SHADOW_OFFSET = 2f;

    SeekBar seekBarTextSize;
    SeekBar seekBarTextShadow;
    SeekBar seekBarImgTint;
    FrameLayout frameMainImage;
    ImageView imgMain;
    ImageView imgToolbarQuotesMaker;
    ImageView imgTint;
    RelativeLayout layoutMainQuotesMaker;
    RelativeLayout layoutBottomTextStyleMenu;
    RelativeLayout layoutBottomMenuThirdLayer;
    RelativeLayout layoutBottomTextStyle;
    RelativeLayout layoutLeftAlignText;
    RelativeLayout layoutCenterAlignText;
    RelativeLayout layoutRightAlignText;
    RelativeLayout layoutBoldText;
    RelativeLayout layoutuUnderlineText;
    RelativeLayout layoutBottomMenuSecondLayer;
    LinearLayout layoutRecyclerTextColor;
    LinearLayout layoutTextAlign;
    LinearLayout layoutAddText;
    LinearLayout layoutBackground;
    LinearLayout layoutIncludeTextStyleMenu;
    LinearLayout layoutBottomTextFont;
    LinearLayout layoutIncludeBottomTextSize;
    LinearLayout layoutIncludeBottomTextShadow;
    LinearLayout layoutTextFormat;
    LinearLayout layoutTextColor;
    LinearLayout layoutTextFont;
    LinearLayout layoutTextSize;
    LinearLayout layoutTextShadow;
    LinearLayout layoutAddNewSticker;
    LinearLayout layoutBackgroundImage;
    LinearLayout layoutTintSeekbar;
    LinearLayout layoutAddTint;
    TextView txtTextFormat;
    TextView txtTextColor;
    TextView txtTextFont;
    TextView txtTextSize;
    TextView txtTextShadow;
    TextView txtAddNewSticker;
    TextView txtToolbarTitleQuotesMaker;
    RecyclerView recyclerIncludeBottomTextColor;
    RecyclerView recyclerIncludeBottomTextFont;
    RecyclerView recyclerViewTextShadowColor;
    RecyclerView recyclerViewBackgroundImage;

    /**
     * Kept while the fragment lies on the back stack, so the picture and its texts are still there
     * when the quotes or the share screen return to it.
     */
    private View rootView;
    /**
     * The text on the picture that the menus style: the last one added or tapped.
     */
    private TextView currentText;
    /**
     * Text colours from R.array.text_colors. The text colour list and the shadow colour list both
     * index this array by position.
     */
    private int[] colors;
    /**
     * The same array AdapterTextFont shows, so a tapped position indexes the font that the row
     * previewed.
     */
    private String[] fontFamilies;
    /**
     * The last shadow colour picked, kept so the shadow seek bar can change the radius without
     * losing the colour. It is black until a colour is chosen.
     */
    private int shadowColor = Color.BLACK;
    /**
     * Drawable ids behind the background list; a tapped position selects the drawable shown in
     * imgMain.
     */
    private ArrayList<Integer> arrayListBackgroundImages = new ArrayList<>(Arrays.asList(
            R.drawable.bg_sky, R.drawable.bg_sunset, R.drawable.bg_forest, R.drawable.bg_night));
    /**
     * Held so that a pick can mark its position on the adapter and refresh it.
     */
    private AdapterTextColor adapterTextColor;
    private AdapterTextShadowColor adapterTextShadowColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind and initUI run only for the first view. The adapters and listeners are
        // therefore set once, and the reused view keeps its texts.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_quotes_maker, container, false);
            ButterKnife.bind(this, rootView);
            initUI();
        }
        return rootView;
    }

    private void initUI() {
        colors = getResources().getIntArray(R.array.text_colors);
        fontFamilies = getResources().getStringArray(R.array.font_families);
        adapterTextColor = new AdapterTextColor(getActivity(), colors, this);
        adapterTextShadowColor = new AdapterTextShadowColor(getActivity(), colors, this);
        setHorizontalAdapter(recyclerViewBackgroundImage, new AdapterBackgroundImage(getActivity(), arrayListBackgroundImages, this));
        setHorizontalAdapter(recyclerIncludeBottomTextColor, adapterTextColor);
        setHorizontalAdapter(recyclerViewTextShadowColor, adapterTextShadowColor);
        setHorizontalAdapter(recyclerIncludeBottomTextFont, new AdapterTextFont(getActivity(), fontFamilies, this));
        // One listener serves all three seek bars, and onProgressChanged tells them apart by
        // identity.
        seekBarTextSize.setOnSeekBarChangeListener(this);
        seekBarTextShadow.setOnSeekBarChangeListener(this);
        seekBarImgTint.setOnSeekBarChangeListener(this);
    }

    private void setHorizontalAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.onFragmentInteraction(getActivity(), "QuotesMakerFragment");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_gallery:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
                break;
            case R.id.layout_background:
                showThirdLayerMenu(layoutBackgroundImage);
                break;
            case R.id.layout_add_text:
                showThirdLayerMenu(layoutIncludeTextStyleMenu);
                // With no text on the picture yet, opening the text menu also asks for the first
                // one. Later taps only show the menu.
                if (currentText == null) {
                    dialogAddText();
                }
                break;
            case R.id.layout_add_new_sticker:
                dialogAddText();
                break;
            case R.id.layout_add_tint:
                showThirdLayerMenu(layoutTintSeekbar);
                break;
            case R.id.layout_quotes:
                // QuotesListFragment pops to this back stack name, inclusive, after a quote is
                // chosen.
                openFragment(new QuotesCategoryFragment(), "QuotesCategoryFragment");
                break;
            case R.id.layout_save_image:
                saveImage();
                break;
            case R.id.layout_text_format:
                showSecondLayerMenu(layoutTextAlign);
                break;
            case R.id.layout_color:
                showSecondLayerMenu(layoutRecyclerTextColor);
                break;
            case R.id.layout_text_font:
                showSecondLayerMenu(layoutBottomTextFont);
                break;
            case R.id.layout_text_size:
                showSecondLayerMenu(layoutIncludeBottomTextSize);
                break;
            case R.id.layout_text_shadow:
                showSecondLayerMenu(layoutIncludeBottomTextShadow);
                break;
            case R.id.layout_left_align_text:
            case R.id.layout_center_align_text:
            case R.id.layout_right_align_text:
            case R.id.layout_bold_text:
            case R.id.layout_underline_text:
                formatText(view.getId());
                break;
        }
    }

    //<editor-fold desc="menus: one of a layer shows at a time">
    private void showThirdLayerMenu(View menu) {
        // Showing a third-layer menu also hides every second-layer menu, because null matches none
        // of them.
        showOneOf(menu, layoutIncludeTextStyleMenu, layoutBackgroundImage, layoutTintSeekbar);
        showSecondLayerMenu(null);
    }

    private void showSecondLayerMenu(View menu) {
        showOneOf(menu, layoutTextAlign, layoutRecyclerTextColor, layoutBottomTextFont, layoutIncludeBottomTextSize, layoutIncludeBottomTextShadow);
    }

    /**
     * Each view in the layer is compared by identity with menu. Exactly that one shows, or none
     * does when menu is null or not in the layer.
     */
    private void showOneOf(View menu, View... layer) {
        for (View view : layer) {
            view.setVisibility(view == menu ? View.VISIBLE : View.GONE);
        }
    }
    //</editor-fold>

    //<editor-fold desc="texts on the picture">
    private void dialogAddText() {
        final EditText editText = new EditText(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.enter_text);
        builder.setView(editText);
        builder.setPositiveButton(R.string.add, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Because of trim, input made only of spaces also counts as empty.
                String text = editText.getText().toString().trim();
                // An empty text puts nothing on the picture.
                if (!text.isEmpty()) {
                    addNewText(text);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Puts the text on the picture as a new text, which becomes the current one. The quotes list
     * calls this too, while this fragment lies on the back stack.
     */
    public void addNewText(String text) {
        TextView textView = new TextView(frameMainImage.getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_DEFAULT);
        textView.setGravity(Gravity.CENTER);
        // Full width is what lets the left, centre and right gravity set by formatText move the
        // text. A wrap-width view would look the same under all three.
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Tapping a text makes it current, which is how the menus are pointed at an earlier text.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentText = (TextView) view;
            }
        });
        frameMainImage.addView(textView);
        currentText = textView;
        Log.d(TAG, "addNewText: " + text);
    }

    private void formatText(int id) {
        // Formatting needs a text; with none on the picture, the tap does nothing.
        if (currentText == null) {
            return;
        }
        switch (id) {
            case R.id.layout_left_align_text:
                currentText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case R.id.layout_center_align_text:
                currentText.setGravity(Gravity.CENTER);
                break;
            case R.id.layout_right_align_text:
                currentText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
            case R.id.layout_bold_text:
                Typeface typeface = currentText.getTypeface();
                // Bold toggles on the style bit. A null typeface counts as not bold, so the first
                // tap makes the text bold, and Typeface.create with a null family starts from the
                // default one.
                boolean isBold = typeface != null && (typeface.getStyle() & Typeface.BOLD) != 0;
                currentText.setTypeface(Typeface.create(typeface, isBold ? Typeface.NORMAL : Typeface.BOLD));
                break;
            case R.id.layout_underline_text:
                // XOR flips only the underline flag and keeps the other paint flags, so a second
                // tap removes the underline.
                currentText.setPaintFlags(currentText.getPaintFlags() ^ Paint.UNDERLINE_TEXT_FLAG);
                break;
        }
    }
    //</editor-fold>

    @Override
    public void recyclerClickListner(int position, String tag) {
        // NO_POSITION is -1 and would index outside the arrays, so such a tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The background pick acts on the picture, not on a text, so it is handled before the
        // current-text check.
        if (tag.equals("adapterBackgroundImage")) {
            imgMain.setImageResource(arrayListBackgroundImages.get(position));
            return;
        }
        if (currentText == null) {
            return;
        }
        switch (tag) {
            case "adapterTextColor":
                currentText.setTextColor(colors[position]);
                // The adapter is told the picked position and refreshed in full, so its rows can
                // redraw which entry is chosen.
                adapterTextColor.selectedColor = position;
                adapterTextColor.notifyDataSetChanged();
                break;
            case "adapterTextShadow":
                shadowColor = colors[position];
                // The current radius is kept and only the colour changes. A text whose shadow
                // radius is still 0 shows no shadow until the seek bar raises it.
                currentText.setShadowLayer(currentText.getShadowRadius(), SHADOW_OFFSET, SHADOW_OFFSET, shadowColor);
                adapterTextShadowColor.selectedPosition = position;
                adapterTextShadowColor.notifyDataSetChanged();
                break;
            case "adapterTextFont":
                currentText.setTypeface(Typeface.create(fontFamilies[position], Typeface.NORMAL));
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == seekBarImgTint) {
            // The tint applies to the overlay image whatever the current text. Progress 255 makes
            // it fully opaque, and 51 gives alpha 0.2.
            imgTint.setAlpha(progress / 255f);
        } else if (currentText == null) {
            return;
        } else if (seekBar == seekBarTextSize) {
            currentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_MIN + progress);
        } else if (seekBar == seekBarTextShadow) {
            // Progress is used directly as the blur radius, with the stored colour. Progress 0
            // gives radius 0, which removes the shadow.
            currentText.setShadowLayer(progress, SHADOW_OFFSET, SHADOW_OFFSET, shadowColor);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, leaves the picture as it was.
        if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            // try-with-resources closes the stream after decoding, also when decoding throws.
            try (InputStream inputStream = getActivity().getContentResolver().openInputStream(data.getData())) {
                // decodeStream returns null for data it cannot decode, which clears imgMain.
                imgMain.setImageBitmap(BitmapFactory.decodeStream(inputStream));
            } catch (IOException e) {
                Log.d(TAG, "onActivityResult: ex::" + e.getMessage());
            }
        }
    }

    /**
     * Draws the picture with its texts and tint into a bitmap and opens the share screen in save
     * mode with it.
     */
    private void saveImage() {
        // The bitmap takes the frame's size at this moment, so what is saved is what the frame
        // shows on screen.
        Bitmap bitmap = Bitmap.createBitmap(frameMainImage.getWidth(), frameMainImage.getHeight(), Bitmap.Config.ARGB_8888);
        frameMainImage.draw(new Canvas(bitmap));
        Model model = new Model();
        model.savedImageBitmap = bitmap;
        Bundle bundle = new Bundle();
        // The bitmap travels in the arguments wrapped in a Model, under the key
        // "savedImageBitmap".
        bundle.putParcelable("savedImageBitmap", model);
        SaveAndShareImageFragment saveAndShareImageFragment = new SaveAndShareImageFragment("QuotesMakerFragment");
        saveAndShareImageFragment.setArguments(bundle);
        // isImageSave is shared static state in CommonUtill, set to false here before each opening
        // of the share screen.
        CommonUtill.isImageSave = false;
        // No back stack name is given, so Back from the share screen returns to this maker with
        // its kept view.
        openFragment(saveAndShareImageFragment, null);
    }
}
