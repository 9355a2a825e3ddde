/*
 * Connects the views of one quote-editing layout to a QuotesMakerFragment and sends their clicks
 * to it. The constructor searches a root view once per id, casts each result and writes it into a
 * field of the fragment. For seventeen clickable views it also keeps its own reference and
 * installs a listener that passes the click to the fragment's single onClick method. unbind
 * reverses all of this: it nulls the fragment's fields, detaches every listener through the kept
 * references and clears its own target, so each instance serves one bind/unbind cycle.
 */
package quote.pic.finc.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quote.pic.finc.R;

/**
 * Implements the library's Unbinder contract, so the fragment can hold this object and call unbind
 * when its view hierarchy goes away.
 */
public class QuotesMakerFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; it stays non-null from construction until unbind,
     * and unbind uses a null value to detect that it was already called.
     */
    private QuotesMakerFragment target;

    /**
     * Each of these seventeen fields holds a view that received a click listener, so unbind can
     * detach that listener later; three of them (gallery, quotes, save image) have no matching
     * fragment field, so these references are the only way back to those views.
     */
    private View view2131690395;
    private View view2131690394;
    private View view2131690397;
    private View view2131690400;
    private View view2131690405;
    private View view2131690407;
    private View view2131690411;
    private View view2131690414;
    private View view2131690416;
    private View view2131690419;
    private View view2131690421;
    private View view2131690423;
    private View view2131690426;
    private View view2131690432;
    private View view2131690341;
    private View view2131690510;
    private View view2131690448;

    /**
     * Must run on the main thread because it reads the view tree and sets listeners; source is the
     * root that every id is looked up under, and the target's fields are valid only once this
     * constructor returns.
     */
    @UiThread
    public QuotesMakerFragment_ViewBinding(final QuotesMakerFragment target, View source) {
        this.target = target;

        // Every lookup here is required: if an id is absent from source, or the view there is not
        // of the requested class, the library throws IllegalStateException, and the quoted text
        // names the field in that message, so a missing layout element fails at bind time rather
        // than later as a null field.
        target.seekBarTextSize = Utils.findRequiredViewAsType(source, R.id.seekbar_text_size, "field 'seekBarTextSize'", SeekBar.class);
        target.seekBarTextShadow = Utils.findRequiredViewAsType(source, R.id.seekbar_text_shadow, "field 'seekBarTextShadow'", SeekBar.class);
        target.seekBarImgTint = Utils.findRequiredViewAsType(source, R.id.seekbar_img_tint, "field 'seekBarImgTint'", SeekBar.class);
        target.frameMainImage = Utils.findRequiredViewAsType(source, R.id.frame_main_image, "field 'frameMainImage'", FrameLayout.class);
        target.imgMain = Utils.findRequiredViewAsType(source, R.id.img_main, "field 'imgMain'", ImageView.class);
        target.imgToolbarQuotesMaker = Utils.findRequiredViewAsType(source, R.id.img_toolbar_quotes_maker, "field 'imgToolbarQuotesMaker'", ImageView.class);
        target.imgTint = Utils.findRequiredViewAsType(source, R.id.img_tint, "field 'imgTint'", ImageView.class);
        target.layoutMainQuotesMaker = Utils.findRequiredViewAsType(source, R.id.layout_main_quotes_maker, "field 'layoutMainQuotesMaker'", RelativeLayout.class);
        target.layoutBottomTextStyleMenu = Utils.findRequiredViewAsType(source, R.id.layout_bottom_text_style_menu, "field 'layoutBottomTextStyleMenu'", RelativeLayout.class);
        target.layoutBottomMenuThirdLayer = Utils.findRequiredViewAsType(source, R.id.layout_bottom_menu_third_layer, "field 'layoutBottomMenuThirdLayer'", RelativeLayout.class);
        target.layoutBottomTextStyle = Utils.findRequiredViewAsType(source, R.id.layout_bottom_text_style, "field 'layoutBottomTextStyle'", RelativeLayout.class);
        // Clickable views are fetched untyped first, so that the same View object can be stored
        // for listener removal, cast for the fragment's field and given a listener; the message
        // mentions both the field and onClick because either binding would fail without the view.
        View view = Utils.findRequiredView(source, R.id.layout_left_align_text, "field 'layoutLeftAlignText' and method 'onClick'");
        target.layoutLeftAlignText = Utils.castView(view, R.id.layout_left_align_text, "field 'layoutLeftAlignText'", RelativeLayout.class);
        // Stored before the listener is attached, so unbind can clear this listener even after
        // target.layoutLeftAlignText has been nulled.
        view2131690394 = view;
        // The debouncing base class drops a click that arrives while an earlier debounced click is
        // still being handled before the next main-thread message, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same onClick, so the fragment has
                // to tell the buttons apart by the view it receives, for example by its id.
                target.onClick(p0);
            }
        });
        // The same three-step pattern (find, cast and store, attach listener) repeats for each
        // clickable view below; adding a new clickable view needs a matching stored field and a
        // matching pair of lines in unbind.
        view = Utils.findRequiredView(source, R.id.layout_center_align_text, "field 'layoutCenterAlignText' and method 'onClick'");
        target.layoutCenterAlignText = Utils.castView(view, R.id.layout_center_align_text, "field 'layoutCenterAlignText'", RelativeLayout.class);
        view2131690395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_right_align_text, "field 'layoutRightAlignText' and method 'onClick'");
        target.layoutRightAlignText = Utils.castView(view, R.id.layout_right_align_text, "field 'layoutRightAlignText'", RelativeLayout.class);
        view2131690397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_bold_text, "field 'layoutBoldText' and method 'onClick'");
        target.layoutBoldText = Utils.castView(view, R.id.layout_bold_text, "field 'layoutBoldText'", RelativeLayout.class);
        view2131690400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description string uses the field name exactly as declared in the fragment,
        // including its spelling, so the error text matches the field a maintainer would search
        // for.
        view = Utils.findRequiredView(source, R.id.layout_underline_text, "field 'layoutuUnderlineText' and method 'onClick'");
        target.layoutuUnderlineText = Utils.castView(view, R.id.layout_underline_text, "field 'layoutuUnderlineText'", RelativeLayout.class);
        view2131690405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Containers that are only shown, hidden or filled by the fragment get a typed lookup with
        // no listener and no stored reference here, so unbind only nulls them.
        target.layoutBottomMenuSecondLayer = Utils.findRequiredViewAsType(source, R.id.layout_bottom_menu_second_layer, "field 'layoutBottomMenuSecondLayer'", RelativeLayout.class);
        target.layoutRecyclerTextColor = Utils.findRequiredViewAsType(source, R.id.layout_recycler_text_color, "field 'layoutRecyclerTextColor'", LinearLayout.class);
        target.layoutTextAlign = Utils.findRequiredViewAsType(source, R.id.layout_text_align, "field 'layoutTextAlign'", LinearLayout.class);
        // LinearLayout casts below must match the element type in the layout; changing a
        // container's class in the layout without changing it here makes castView throw during
        // binding.
        view = Utils.findRequiredView(source, R.id.layout_add_text, "field 'layoutAddText' and method 'onClick'");
        target.layoutAddText = Utils.castView(view, R.id.layout_add_text, "field 'layoutAddText'", LinearLayout.class);
        view2131690407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view is stored in a field that is declared after the others, and unbind clears it
        // in its own position in the list; the order of the pairs in unbind does not affect the
        // result.
        view = Utils.findRequiredView(source, R.id.layout_background, "field 'layoutBackground' and method 'onClick'");
        target.layoutBackground = Utils.castView(view, R.id.layout_background, "field 'layoutBackground'", LinearLayout.class);
        view2131690510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutIncludeTextStyleMenu = Utils.findRequiredViewAsType(source, R.id.layout_include_text_style_menu, "field 'layoutIncludeTextStyleMenu'", LinearLayout.class);
        target.layoutBottomTextFont = Utils.findRequiredViewAsType(source, R.id.layout_bottom_text_font, "field 'layoutBottomTextFont'", LinearLayout.class);
        target.layoutIncludeBottomTextSize = Utils.findRequiredViewAsType(source, R.id.layout_include_bottom_text_size, "field 'layoutIncludeBottomTextSize'", LinearLayout.class);
        target.layoutIncludeBottomTextShadow = Utils.findRequiredViewAsType(source, R.id.layout_include_bottom_shadow, "field 'layoutIncludeBottomTextShadow'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_text_format, "field 'layoutTextFormat' and method 'onClick'");
        target.layoutTextFormat = Utils.castView(view, R.id.layout_text_format, "field 'layoutTextFormat'", LinearLayout.class);
        view2131690411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_color, "field 'layoutTextColor' and method 'onClick'");
        target.layoutTextColor = Utils.castView(view, R.id.layout_color, "field 'layoutTextColor'", LinearLayout.class);
        view2131690414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_text_font, "field 'layoutTextFont' and method 'onClick'");
        target.layoutTextFont = Utils.castView(view, R.id.layout_text_font, "field 'layoutTextFont'", LinearLayout.class);
        view2131690416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_text_size, "field 'layoutTextSize' and method 'onClick'");
        target.layoutTextSize = Utils.castView(view, R.id.layout_text_size, "field 'layoutTextSize'", LinearLayout.class);
        view2131690419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_text_shadow, "field 'layoutTextShadow' and method 'onClick'");
        target.layoutTextShadow = Utils.castView(view, R.id.layout_text_shadow, "field 'layoutTextShadow'", LinearLayout.class);
        view2131690421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_add_new_sticker, "field 'layoutAddNewSticker' and method 'onClick'");
        target.layoutAddNewSticker = Utils.castView(view, R.id.layout_add_new_sticker, "field 'layoutAddNewSticker'", LinearLayout.class);
        view2131690423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two containers are bound without click handling; clicks on them reach the fragment
        // only through child views that have their own listeners.
        target.layoutBackgroundImage = Utils.findRequiredViewAsType(source, R.id.layout_background_image, "field 'layoutBackgroundImage'", LinearLayout.class);
        target.layoutTintSeekbar = Utils.findRequiredViewAsType(source, R.id.layout_tint_seekbar, "field 'layoutTintSeekbar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_add_tint, "field 'layoutAddTint' and method 'onClick'");
        target.layoutAddTint = Utils.castView(view, R.id.layout_add_tint, "field 'layoutAddTint'", LinearLayout.class);
        view2131690426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Text labels are bound for display changes only; none of them receives a listener in this
        // binding.
        target.txtTextFormat = Utils.findRequiredViewAsType(source, R.id.txt_text_format, "field 'txtTextFormat'", TextView.class);
        target.txtTextColor = Utils.findRequiredViewAsType(source, R.id.txt_text_color, "field 'txtTextColor'", TextView.class);
        target.txtTextFont = Utils.findRequiredViewAsType(source, R.id.txt_text_font, "field 'txtTextFont'", TextView.class);
        target.txtTextSize = Utils.findRequiredViewAsType(source, R.id.txt_text_size, "field 'txtTextSize'", TextView.class);
        target.txtTextShadow = Utils.findRequiredViewAsType(source, R.id.txt_text_shadow, "field 'txtTextShadow'", TextView.class);
        target.txtAddNewSticker = Utils.findRequiredViewAsType(source, R.id.txt_add_new_sticker, "field 'txtAddNewSticker'", TextView.class);
        target.txtToolbarTitleQuotesMaker = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title_quotes_maker, "field 'txtToolbarTitleQuotesMaker'", TextView.class);
        // The RecyclerViews are only located and typed here; their adapters and layout managers
        // must be set by the fragment after binding, since nothing in this class configures them.
        target.recyclerIncludeBottomTextColor = Utils.findRequiredViewAsType(source, R.id.recycler_include_bottom_text_color, "field 'recyclerIncludeBottomTextColor'", RecyclerView.class);
        target.recyclerIncludeBottomTextFont = Utils.findRequiredViewAsType(source, R.id.recycler_include_bottom_text_font, "field 'recyclerIncludeBottomTextFont'", RecyclerView.class);
        target.recyclerViewTextShadowColor = Utils.findRequiredViewAsType(source, R.id.recycler_shadow_color, "field 'recyclerViewTextShadowColor'", RecyclerView.class);
        target.recyclerViewBackgroundImage = Utils.findRequiredViewAsType(source, R.id.recycler_background_image, "field 'recyclerViewBackgroundImage'", RecyclerView.class);
        // The description names only the method, because these last three views have a click
        // handler but no fragment field; the kept reference is the sole handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.layout_gallery, "method 'onClick'");
        view2131690341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_quotes, "method 'onClick'");
        view2131690432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_save_image, "method 'onClick'");
        view2131690448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * A subclass that overrides unbind must call this version, otherwise the fragment's fields and
     * listeners stay set; a second call on the same instance throws instead of being ignored.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local before it is cleared, so the rest of the method can still
        // reach the fragment after this binding has marked itself unbound.
        QuotesMakerFragment target = this.target;
        // Guards against calling unbind twice, which would otherwise null already-null fields and
        // then fail with a NullPointerException on the first stored view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so if a later step throws, the binding is still marked as
        // unbound and a retry fails at the guard above.
        this.target = null;

        // Nulling each field drops the fragment's references to the old views; after this point
        // any fragment code that still reads these fields gets null, so it must not run after
        // unbind.
        target.seekBarTextSize = null;
        target.seekBarTextShadow = null;
        target.seekBarImgTint = null;
        target.frameMainImage = null;
        target.imgMain = null;
        target.imgToolbarQuotesMaker = null;
        target.imgTint = null;
        target.layoutMainQuotesMaker = null;
        target.layoutBottomTextStyleMenu = null;
        target.layoutBottomMenuThirdLayer = null;
        target.layoutBottomTextStyle = null;
        target.layoutLeftAlignText = null;
        target.layoutCenterAlignText = null;
        target.layoutRightAlignText = null;
        target.layoutBoldText = null;
        target.layoutuUnderlineText = null;
        target.layoutBottomMenuSecondLayer = null;
        target.layoutRecyclerTextColor = null;
        target.layoutTextAlign = null;
        target.layoutAddText = null;
        target.layoutBackground = null;
        target.layoutIncludeTextStyleMenu = null;
        target.layoutBottomTextFont = null;
        target.layoutIncludeBottomTextSize = null;
        target.layoutIncludeBottomTextShadow = null;
        target.layoutTextFormat = null;
        target.layoutTextColor = null;
        target.layoutTextFont = null;
        target.layoutTextSize = null;
        target.layoutTextShadow = null;
        target.layoutAddNewSticker = null;
        target.layoutBackgroundImage = null;
        target.layoutTintSeekbar = null;
        target.layoutAddTint = null;
        target.txtTextFormat = null;
        target.txtTextColor = null;
        target.txtTextFont = null;
        target.txtTextSize = null;
        target.txtTextShadow = null;
        target.txtAddNewSticker = null;
        target.txtToolbarTitleQuotesMaker = null;
        target.recyclerIncludeBottomTextColor = null;
        target.recyclerIncludeBottomTextFont = null;
        target.recyclerViewTextShadowColor = null;
        target.recyclerViewBackgroundImage = null;

        // Each listener is removed before the reference is dropped, because the listener holds the
        // fragment through the final target captured in the constructor and would otherwise keep
        // it reachable from a view that may outlive this binding.
        view2131690394.setOnClickListener(null);
        view2131690394 = null;
        view2131690395.setOnClickListener(null);
        view2131690395 = null;
        view2131690397.setOnClickListener(null);
        view2131690397 = null;
        view2131690400.setOnClickListener(null);
        view2131690400 = null;
        view2131690405.setOnClickListener(null);
        view2131690405 = null;
        view2131690407.setOnClickListener(null);
        view2131690407 = null;
        view2131690411.setOnClickListener(null);
        view2131690411 = null;
        view2131690414.setOnClickListener(null);
        view2131690414 = null;
        view2131690416.setOnClickListener(null);
        view2131690416 = null;
        view2131690419.setOnClickListener(null);
        view2131690419 = null;
        view2131690421.setOnClickListener(null);
        view2131690421 = null;
        view2131690423.setOnClickListener(null);
        view2131690423 = null;
        view2131690426.setOnClickListener(null);
        view2131690426 = null;
        // These three views have no field on the fragment, so their listeners can be removed only
        // through the references this class kept.
        view2131690341.setOnClickListener(null);
        view2131690341 = null;
        view2131690432.setOnClickListener(null);
        view2131690432 = null;
        view2131690510.setOnClickListener(null);
        view2131690510 = null;
        // After the last pair every stored reference is null, and no listener attached by this
        // instance remains on any view.
        view2131690448.setOnClickListener(null);
        view2131690448 = null;
    }
}
