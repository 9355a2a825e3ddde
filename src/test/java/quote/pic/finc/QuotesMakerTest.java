/*
 * UI tests of the quotes maker screen, which each test opens from home first. They cover building
 * the picture (background swatch, gallery pick, tint) and adding texts onto the picture frame and
 * styling them through the bottom menus. They also cover the jump to the share screen and the
 * category flow that puts a picked quote on the picture. A newly added text is always read as the
 * frame's last child, since added texts are appended to frame_main_image.
 */
package quote.pic.finc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import quote.pic.finc.Fragment.QuotesCategoryFragment;
import quote.pic.finc.Fragment.QuotesListFragment;
import quote.pic.finc.Fragment.QuotesMakerFragment;
import quote.pic.finc.Fragment.SaveAndShareImageFragment;
import quote.pic.finc.Model.Model;
import quote.pic.finc.Utill.CommonUtill;

public class QuotesMakerTest extends AppTest {

    @Before
    public void openQuotesMaker() {
        // JUnit runs AppTest.launch before this @Before, so the home screen exists when the maker
        // button is tapped.
        tap(R.id.btn_quotes_maker);
    }

    private FrameLayout picture() {
        return activity.findViewById(R.id.frame_main_image);
    }

    /** Answers the text dialog that is showing. */
    private void answer(String text) {
        // The dialog's own view must be a bare EditText, or this cast fails.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        // Pressing the positive button submits the typed text; the idle then lets the resulting
        // view change settle.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void backgroundTappedShowsInPicture() {
        tap(R.id.layout_background);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_background_image).getVisibility());
        // Row 1 is the second background swatch.
        tap(row(R.id.recycler_background_image, 1));
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_main)).getDrawable()).getBitmap();
        // The cast above requires img_main to hold a BitmapDrawable. The swatch's colour is
        // expected at its top-left pixel.
        assertEquals(0xFFFF7043, bitmap.getPixel(0, 0));
    }

    /** Add text on a picture with no text asks for one; returns the text put on the picture. */
    private TextView addFirstText() {
        tap(R.id.layout_add_text);
        answer("Hello");
        // The text just added is the last child of the picture frame.
        return (TextView) picture().getChildAt(picture().getChildCount() - 1);
    }

    @Test
    public void galleryPictureShowsInPicture() throws Exception {
        tap(R.id.layout_gallery);
        // The gallery tap must start an ACTION_PICK for a result; Robolectric records it instead
        // of opening a picker.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(activity.getCacheDir(), "photo.png");
        // Writes a real 4 by 4 red PNG into the cache directory, so the result can carry a file
        // URI that decodes.
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the result to onActivityResult, matched to the recorded pick request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Drawable shown = ((ImageView) activity.findViewById(R.id.img_main)).getDrawable();
        assertEquals(Color.RED, ((BitmapDrawable) shown).getBitmap().getPixel(0, 0));
    }

    @Test
    public void textsAreAddedAndTheTappedOneIsStyled() {
        // Opens the background panel first, so the check below can show that adding text closes
        // it.
        tap(R.id.layout_background);
        TextView first = addFirstText();
        assertEquals("Hello", first.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_include_text_style_menu).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_background_image).getVisibility());

        int texts = picture().getChildCount();
        tap(R.id.layout_add_new_sticker);
        // Text of only spaces must add no view, so the child count stays the same.
        answer("  ");
        assertEquals(texts, picture().getChildCount());

        tap(R.id.layout_add_new_sticker);
        answer("World");
        // The second text goes in at index texts, the old child count, which the final assertion
        // reads.
        assertEquals(texts + 1, picture().getChildCount());

        // Tapping the first text selects it, so the right-align below acts on it alone, while the
        // newer text keeps Gravity.CENTER.
        tap(first);
        tap(R.id.layout_text_format);
        tap(R.id.layout_right_align_text);
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, first.getGravity());
        assertEquals(Gravity.CENTER, ((TextView) picture().getChildAt(texts)).getGravity());
    }

    @Test
    public void formatAlignsAndTogglesBoldAndUnderline() {
        TextView text = addFirstText();
        tap(R.id.layout_text_format);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_text_align).getVisibility());
        tap(R.id.layout_left_align_text);
        // Left align is LEFT combined with CENTER_VERTICAL; center is plain Gravity.CENTER.
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, text.getGravity());
        tap(R.id.layout_center_align_text);
        assertEquals(Gravity.CENTER, text.getGravity());

        tap(R.id.layout_bold_text);
        tap(R.id.layout_underline_text);
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
        // Underline is kept as a paint flag rather than as spans, so it is tested with
        // UNDERLINE_TEXT_FLAG.
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        // A second tap on each button toggles its style back off: NORMAL typeface and a cleared
        // underline flag.
        tap(R.id.layout_bold_text);
        tap(R.id.layout_underline_text);
        assertEquals(Typeface.NORMAL, text.getTypeface().getStyle());
        assertEquals(0, text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
    }

    @Test
    public void colourSwatchColoursTextAndIsBordered() {
        TextView text = addFirstText();
        tap(R.id.layout_color);
        // The tap goes to the inner layout_text_color_with_border view of row 2, whose colour is
        // text_colors[2], so rows follow that array's order.
        tap(row(R.id.recycler_include_bottom_text_color, 2).findViewById(R.id.layout_text_color_with_border));
        assertEquals(activity.getResources().getIntArray(R.array.text_colors)[2], text.getCurrentTextColor());
        // Only the chosen swatch row gets a background, its border; row 0 has none.
        assertNotNull(row(R.id.recycler_include_bottom_text_color, 2).getBackground());
        assertNull(row(R.id.recycler_include_bottom_text_color, 0).getBackground());
    }

    @Test
    public void fontTappedSetsTypeface() {
        TextView text = addFirstText();
        tap(R.id.layout_text_font);
        TextView font = (TextView) row(R.id.recycler_include_bottom_text_font, 4);
        // Row 4 of the font list is labelled "monospace", and its label is the family name passed
        // to Typeface.create.
        assertEquals("monospace", font.getText().toString());
        tap(font);
        assertEquals(Typeface.create("monospace", Typeface.NORMAL), text.getTypeface());
        // Guards against the typeface being left at the default.
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());
    }

    @Test
    public void sizeSeekBarSizesText() {
        TextView text = addFirstText();
        tap(R.id.layout_text_size);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_include_bottom_text_size).getVisibility());
        ((SeekBar) activity.findViewById(R.id.seekbar_text_size)).setProgress(30);
        // Progress 30 gives 40 sp, so the size is progress plus 10 sp, turned into pixels with the
        // display metrics; 0.01 absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, activity.getResources().getDisplayMetrics()), text.getTextSize(), 0.01);
    }

    @Test
    public void shadowSeekBarAndSwatchSetTheShadow() {
        TextView text = addFirstText();
        tap(R.id.layout_text_shadow);
        ((SeekBar) activity.findViewById(R.id.seekbar_text_shadow)).setProgress(5);
        // The shadow colour is picked after the radius is set, so this checks that choosing a
        // colour keeps radius 5, one unit per step of progress.
        tap(row(R.id.recycler_shadow_color, 3).findViewById(R.id.layout_border_font_color));
        assertEquals(5f, text.getShadowRadius(), 0.01);
        assertEquals(activity.getResources().getIntArray(R.array.text_colors)[3], text.getShadowColor());
        // As with text colours, only the picked row is bordered.
        assertNotNull(row(R.id.recycler_shadow_color, 3).getBackground());
        assertNull(row(R.id.recycler_shadow_color, 0).getBackground());
    }

    @Test
    public void tintSeekBarDarkensPicture() {
        tap(R.id.layout_add_tint);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_tint_seekbar).getVisibility());
        ((SeekBar) activity.findViewById(R.id.seekbar_img_tint)).setProgress(102);
        // Alpha follows progress out of 255: 102 / 255 = 0.4.
        assertEquals(0.4f, activity.findViewById(R.id.img_tint).getAlpha(), 0.01);
    }

    @Test
    public void saveOpensShareScreenWithThePicture() {
        addFirstText();
        // The frame is taken while the maker is still the current screen, before save switches
        // away from it.
        FrameLayout picture = picture();
        tap(R.id.layout_save_image);
        assertTrue(screen() instanceof SaveAndShareImageFragment);
        Model model = screen().getArguments().getParcelable("savedImageBitmap");
        // The bitmap passed under "savedImageBitmap" must be a render of the whole frame at its
        // own width and height.
        assertEquals(picture.getWidth(), model.savedImageBitmap.getWidth());
        assertEquals(picture.getHeight(), model.savedImageBitmap.getHeight());
        // Save mode starts unsaved: nothing written yet, and the share screen is in save rather
        // than delete mode.
        assertFalse(CommonUtill.isImageSave);
        assertTrue(CommonUtill.isDeleteOrSaveImageScreen);
    }

    private String toolbarTitle() {
        return ((TextView) activity.findViewById(R.id.txt_toolbar_title)).getText().toString();
    }

    @Test
    public void quoteTappedInCategoryGoesOntoThePicture() {
        tap(R.id.layout_quotes);
        assertTrue(screen() instanceof QuotesCategoryFragment);
        assertEquals("Quotes Category", toolbarTitle());
        // Row 1 of the category list is the Life category, whose quotes come from quotes_life.
        tap(row(R.id.recycler_list, 1));
        assertTrue(screen() instanceof QuotesListFragment);
        assertEquals("Life Quotes", toolbarTitle());
        String quote = ((TextView) row(R.id.recycler_list, 2)).getText().toString();
        // Row 2 shows quotes_life[2], so list rows follow the string array's order.
        assertEquals(activity.getResources().getStringArray(R.array.quotes_life)[2], quote);

        // Tapping a quote returns to the maker with that quote added as the frame's last child.
        tap(row(R.id.recycler_list, 2));
        assertTrue(screen() instanceof QuotesMakerFragment);
        TextView onPicture = (TextView) picture().getChildAt(picture().getChildCount() - 1);
        assertEquals(quote, onPicture.getText().toString());
        // No tap on the new text comes before the format menu, so a quote added this way is
        // already the selected text.
        tap(R.id.layout_text_format);
        tap(R.id.layout_left_align_text);
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, onPicture.getGravity());
    }

    @Test
    public void toolbarDotClosesQuotesListThenCategories() {
        tap(R.id.layout_quotes);
        tap(row(R.id.recycler_list, 0));
        // The toolbar dot pops one screen at a time: quote list, then categories, then back to the
        // maker.
        tap(R.id.layout_dot_main);
        assertTrue(screen() instanceof QuotesCategoryFragment);
        tap(R.id.layout_dot_main);
        assertTrue(screen() instanceof QuotesMakerFragment);
    }
}
