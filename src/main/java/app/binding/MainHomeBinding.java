/*
 * Binds one inflated screen layout, whose root is a drawer layout, to a set of final public fields
 * so callers reach its views directly. Callers get an instance either through inflate, which
 * inflates the layout resource and then hands the new root to bind, or by calling bind on a view
 * tree they already hold. bind looks up each required view by resource ID inside a labeled block
 * and records the current ID before each search. The first lookup that finds nothing breaks out of
 * the block, and the recorded ID is turned into the message of a NullPointerException. The private
 * constructor only stores what bind found, so an instance exists only when every lookup succeeded.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Callers read fields here instead of repeating findViewById calls, and implementing ViewBinding
 * lets code that only knows the interface reach the root through getRoot. The class is final and
 * its constructor private, so the static inflate and bind methods are the only way to obtain an
 * instance.
 */
public final class MainHomeBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot. bind passes this same object to the
     * constructor twice, once here and once as drawerLayout, so the two fields always refer to one
     * instance.
     */
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBass;
    /**
     * Fields, constructor parameters and lookups follow one name order that compares characters
     * rather than numbers, so constraintLayout10, 11 and 12 come before constraintLayout6. Keeping
     * that single order in all three places makes the long constructor call easy to check against
     * the field list.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout12;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout9;
    /**
     * Not found by ID: bind fills it with the root view itself after a cast, so it is the same
     * DrawerLayout that getRoot returns.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.LinearLayout eqLayer;
    /**
     * eqSwitch and equalizerSwitch are two separate ImageViews bound from the distinct IDs
     * eq_switch and equalizer_switch. A layout change must keep both IDs present, or bind fails at
     * whichever one is absent.
     */
    @NonNull
    public final android.widget.ImageView eqSwitch;
    @NonNull
    public final android.widget.LinearLayout equalizerContainer;
    @NonNull
    public final android.widget.ImageView equalizerSwitch;
    /**
     * The ic-prefixed ImageViews come from IDs with an ic_ prefix whose underscores become camel
     * case, so ic_sixty_btn becomes icSixtyBtn and ic_vol_icon becomes icVolIcon.
     */
    @NonNull
    public final android.widget.ImageView icBass;
    @NonNull
    public final android.widget.ImageView icEnable;
    @NonNull
    public final android.widget.ImageView icEq;
    @NonNull
    public final android.widget.ImageView icHun;
    @NonNull
    public final android.widget.ImageView icMax;
    @NonNull
    public final android.widget.ImageView icOnfifty;
    @NonNull
    public final android.widget.ImageView icSixtyBtn;
    @NonNull
    public final android.widget.ImageView icVol;
    @NonNull
    public final android.widget.ImageView icVolIcon;
    /**
     * Plain ImageViews with their own IDs, separate from the knob views knobBass, knobVirtualizer
     * and volumeKnob declared further down. Each of the six fields needs its own ID in the layout.
     */
    @NonNull
    public final android.widget.ImageView imgBassKnob;
    @NonNull
    public final android.widget.ImageView imgVirtualizerKnob;
    @NonNull
    public final android.widget.ImageView imgVolumeKnob;
    /**
     * ivBassEnable and ivVirtualizeEnable keep their layout IDs unchanged, while ivNext and
     * ivPrevious come from iv_next and iv_previous.
     */
    @NonNull
    public final android.widget.ImageView ivBassEnable;
    @NonNull
    public final android.widget.ImageView ivNext;
    @NonNull
    public final android.widget.ImageView ivPrevious;
    @NonNull
    public final android.widget.ImageView ivVirtualizeEnable;
    /**
     * Custom view types from the app's package. The lookup in bind returns whatever view carries
     * R.id.knobBass, and the assignment casts it to this type, so a layout that puts another class
     * under that ID fails with ClassCastException rather than with the missing-view exception.
     */
    @NonNull
    public final com.galnerel.boostmusic.equalizertools.View.AnalogControllerBass knobBass;
    @NonNull
    public final com.galnerel.boostmusic.equalizertools.View.AnalogControllerVisulize knobVirtualizer;
    @NonNull
    public final android.widget.LinearLayout layone;
    /**
     * Four LedView fields from led_left_1, led_left_2, led_right_1 and led_right_2; the digit
     * after the last underscore becomes the trailing digit of each field name.
     */
    @NonNull
    public final com.galnerel.boostmusic.equalizertools.Utility.LedView ledLeft1;
    @NonNull
    public final com.galnerel.boostmusic.equalizertools.Utility.LedView ledLeft2;
    @NonNull
    public final com.galnerel.boostmusic.equalizertools.Utility.LedView ledRight1;
    @NonNull
    public final com.galnerel.boostmusic.equalizertools.Utility.LedView ledRight2;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final android.widget.LinearLayout linearLayout8;
    /**
     * Plain LinearLayouts from native_ad_layout2 and native_ad_layout3. They are independent of
     * nativeBig3, which holds a nested binding rather than a view.
     */
    @NonNull
    public final android.widget.LinearLayout nativeAdLayout2;
    @NonNull
    public final android.widget.LinearLayout nativeAdLayout3;
    /**
     * The only field that holds a binding object instead of a view. bind finds the view with
     * R.id.nativeBig3 and wraps it with NativeBigBinding.bind, so the views inside that included
     * layout are reached through this field.
     */
    @NonNull
    public final NativeBigBinding nativeBig3;
    @NonNull
    public final android.widget.LinearLayout nrmBg;
    @NonNull
    public final android.widget.ImageView play;
    /**
     * Three instances of the same progress view class, bound from the IDs progressView,
     * progressViewBass and progressViewVirtulizer, which are used unchanged as field names.
     */
    @NonNull
    public final com.progress.progressview.ProgressView progressView;
    @NonNull
    public final com.progress.progressview.ProgressView progressViewBass;
    @NonNull
    public final com.progress.progressview.ProgressView progressViewVirtulizer;
    /**
     * Five vertical seek bars followed by five ImageViews seekDot1 to seekDot5. Each is an
     * independent lookup, and nothing in this class ties a given bar to a given dot.
     */
    @NonNull
    public final com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar1;
    @NonNull
    public final com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar2;
    @NonNull
    public final com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar3;
    @NonNull
    public final com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar4;
    @NonNull
    public final com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar5;
    @NonNull
    public final android.widget.ImageView seekDot1;
    @NonNull
    public final android.widget.ImageView seekDot2;
    @NonNull
    public final android.widget.ImageView seekDot3;
    @NonNull
    public final android.widget.ImageView seekDot4;
    @NonNull
    public final android.widget.ImageView seekDot5;
    @NonNull
    public final android.widget.TextView songTxt;
    /**
     * Five LinearLayouts: spect without a digit and spect1 to spect4, all with their layout IDs
     * unchanged.
     */
    @NonNull
    public final android.widget.LinearLayout spect;
    @NonNull
    public final android.widget.LinearLayout spect1;
    @NonNull
    public final android.widget.LinearLayout spect2;
    @NonNull
    public final android.widget.LinearLayout spect3;
    @NonNull
    public final android.widget.LinearLayout spect4;
    @NonNull
    public final android.widget.ImageView tapIcon;
    /**
     * textView15 sits between textView1 and textView2 because the order compares characters; the
     * numbers are only part of the ID names and imply no position on screen.
     */
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;
    /**
     * tvBassPer and tvVirtulizerPer keep their IDs unchanged, while txBass and txVir below come
     * from tx_bass and tx_vir.
     */
    @NonNull
    public final android.widget.TextView tvBassPer;
    @NonNull
    public final android.widget.TextView tvVirtulizerPer;
    @NonNull
    public final android.widget.TextView txBass;
    @NonNull
    public final android.widget.TextView txVir;
    @NonNull
    public final android.widget.TextView txtPreset;
    /**
     * Typed as a plain View, so any widget class carrying R.id.view5 satisfies the lookup; only
     * the absence of that ID makes bind fail here.
     */
    @NonNull
    public final android.view.View view5;
    @NonNull
    public final android.widget.LinearLayout volLayer;
    /**
     * A standard SeekBar, unlike the five vertical seek bars above, so the layout must declare
     * SeekBar or a subclass under vol_seek for the cast in bind to pass.
     */
    @NonNull
    public final android.widget.SeekBar volSeek;
    /**
     * Its declared type differs from those of knobBass and knobVirtualizer; each of the three must
     * match the class the layout uses for its ID, or bind throws ClassCastException.
     */
    @NonNull
    public final com.galnerel.boostmusic.equalizertools.View.AnalogController volumeKnob;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout volumebottom;
    /**
     * Called only from bind. Each parameter is stored in the field of the same name without
     * checks, so correctness depends on bind passing arguments in exactly this order. Many
     * neighbouring parameters share a type, such as the runs of ImageView and TextView, so
     * swapping two of them still compiles and would silently bind the wrong views.
     */
    private MainHomeBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clBass,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout10,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout11,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout12,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout6,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout7,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout8,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout9,
            @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
            @NonNull android.widget.LinearLayout eqLayer, @NonNull android.widget.ImageView eqSwitch,
            @NonNull android.widget.LinearLayout equalizerContainer,
            @NonNull android.widget.ImageView equalizerSwitch, @NonNull android.widget.ImageView icBass,
            @NonNull android.widget.ImageView icEnable, @NonNull android.widget.ImageView icEq,
            @NonNull android.widget.ImageView icHun, @NonNull android.widget.ImageView icMax,
            @NonNull android.widget.ImageView icOnfifty,
            @NonNull android.widget.ImageView icSixtyBtn, @NonNull android.widget.ImageView icVol,
            @NonNull android.widget.ImageView icVolIcon, @NonNull android.widget.ImageView imgBassKnob,
            @NonNull android.widget.ImageView imgVirtualizerKnob,
            @NonNull android.widget.ImageView imgVolumeKnob,
            @NonNull android.widget.ImageView ivBassEnable, @NonNull android.widget.ImageView ivNext,
            @NonNull android.widget.ImageView ivPrevious,
            @NonNull android.widget.ImageView ivVirtualizeEnable,
            @NonNull com.galnerel.boostmusic.equalizertools.View.AnalogControllerBass knobBass,
            @NonNull com.galnerel.boostmusic.equalizertools.View.AnalogControllerVisulize knobVirtualizer,
            @NonNull android.widget.LinearLayout layone,
            @NonNull com.galnerel.boostmusic.equalizertools.Utility.LedView ledLeft1,
            @NonNull com.galnerel.boostmusic.equalizertools.Utility.LedView ledLeft2,
            @NonNull com.galnerel.boostmusic.equalizertools.Utility.LedView ledRight1,
            @NonNull com.galnerel.boostmusic.equalizertools.Utility.LedView ledRight2,
            @NonNull android.widget.LinearLayout linearLayout2,
            @NonNull android.widget.LinearLayout linearLayout4,
            @NonNull android.widget.LinearLayout linearLayout8,
            @NonNull android.widget.LinearLayout nativeAdLayout2,
            @NonNull android.widget.LinearLayout nativeAdLayout3,
            @NonNull NativeBigBinding nativeBig3,
            @NonNull android.widget.LinearLayout nrmBg, @NonNull android.widget.ImageView play,
            @NonNull com.progress.progressview.ProgressView progressView,
            @NonNull com.progress.progressview.ProgressView progressViewBass,
            @NonNull com.progress.progressview.ProgressView progressViewVirtulizer,
            @NonNull com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar1,
            @NonNull com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar2,
            @NonNull com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar3,
            @NonNull com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar4,
            @NonNull com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar5,
            @NonNull android.widget.ImageView seekDot1, @NonNull android.widget.ImageView seekDot2,
            @NonNull android.widget.ImageView seekDot3, @NonNull android.widget.ImageView seekDot4,
            @NonNull android.widget.ImageView seekDot5, @NonNull android.widget.TextView songTxt,
            @NonNull android.widget.LinearLayout spect, @NonNull android.widget.LinearLayout spect1,
            @NonNull android.widget.LinearLayout spect2, @NonNull android.widget.LinearLayout spect3,
            @NonNull android.widget.LinearLayout spect4, @NonNull android.widget.ImageView tapIcon,
            @NonNull android.widget.TextView textView1, @NonNull android.widget.TextView textView15,
            @NonNull android.widget.TextView textView2, @NonNull android.widget.TextView textView3,
            @NonNull android.widget.TextView textView4, @NonNull android.widget.TextView textView5,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout topBar,
            @NonNull android.widget.TextView tvBassPer,
            @NonNull android.widget.TextView tvVirtulizerPer, @NonNull android.widget.TextView txBass,
            @NonNull android.widget.TextView txVir, @NonNull android.widget.TextView txtPreset,
            @NonNull android.view.View view5, @NonNull android.widget.LinearLayout volLayer,
            @NonNull android.widget.SeekBar volSeek,
            @NonNull com.galnerel.boostmusic.equalizertools.View.AnalogController volumeKnob,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout volumebottom) {
        // rootView and drawerLayout receive the same object from bind; assigning both keeps
        // getRoot and the public drawerLayout field in step.
        this.rootView = rootView;
        this.clBass = clBass;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.drawerLayout = drawerLayout;
        this.eqLayer = eqLayer;
        this.eqSwitch = eqSwitch;
        this.equalizerContainer = equalizerContainer;
        this.equalizerSwitch = equalizerSwitch;
        this.icBass = icBass;
        this.icEnable = icEnable;
        this.icEq = icEq;
        this.icHun = icHun;
        this.icMax = icMax;
        this.icOnfifty = icOnfifty;
        this.icSixtyBtn = icSixtyBtn;
        this.icVol = icVol;
        this.icVolIcon = icVolIcon;
        this.imgBassKnob = imgBassKnob;
        this.imgVirtualizerKnob = imgVirtualizerKnob;
        this.imgVolumeKnob = imgVolumeKnob;
        this.ivBassEnable = ivBassEnable;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.ivVirtualizeEnable = ivVirtualizeEnable;
        this.knobBass = knobBass;
        this.knobVirtualizer = knobVirtualizer;
        this.layone = layone;
        this.ledLeft1 = ledLeft1;
        this.ledLeft2 = ledLeft2;
        this.ledRight1 = ledRight1;
        this.ledRight2 = ledRight2;
        this.linearLayout2 = linearLayout2;
        this.linearLayout4 = linearLayout4;
        this.linearLayout8 = linearLayout8;
        this.nativeAdLayout2 = nativeAdLayout2;
        this.nativeAdLayout3 = nativeAdLayout3;
        // Stores the nested binding that bind built from the nativeBig3 view, not the raw view.
        this.nativeBig3 = nativeBig3;
        this.nrmBg = nrmBg;
        this.play = play;
        this.progressView = progressView;
        this.progressViewBass = progressViewBass;
        this.progressViewVirtulizer = progressViewVirtulizer;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.seekBar5 = seekBar5;
        this.seekDot1 = seekDot1;
        this.seekDot2 = seekDot2;
        this.seekDot3 = seekDot3;
        this.seekDot4 = seekDot4;
        this.seekDot5 = seekDot5;
        this.songTxt = songTxt;
        this.spect = spect;
        this.spect1 = spect1;
        this.spect2 = spect2;
        this.spect3 = spect3;
        this.spect4 = spect4;
        this.tapIcon = tapIcon;
        this.textView1 = textView1;
        this.textView15 = textView15;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.topBar = topBar;
        this.tvBassPer = tvBassPer;
        this.tvVirtulizerPer = tvVirtulizerPer;
        this.txBass = txBass;
        this.txVir = txVir;
        this.txtPreset = txtPreset;
        this.view5 = view5;
        this.volLayer = volLayer;
        this.volSeek = volSeek;
        this.volumeKnob = volumeKnob;
        this.volumebottom = volumebottom;
    }
    @Override
    @NonNull
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static MainHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static MainHomeBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested: with false,
        // LayoutInflater returns the inflated root itself rather than the parent, which is the
        // view bind needs, while a non-null parent still supplies layout params for that root.
        android.view.View root = inflater.inflate(com.galnerel.boostmusic.equalizertools.R.layout.ure_fragment_main_home_layout, parent, false);
        // Attaching is done by hand after inflation so that root stays the value passed to bind;
        // addView with one argument appends root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is absent the exception leaves root
        // already added to parent.
        return bind(root);
    }
    @NonNull
    public static MainHomeBinding bind(@NonNull android.view.View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // failed lookup for the message built below.
        int id;
        // Each lookup that returns null breaks out of this block, skipping the remaining lookups
        // and the return, and control falls to the exception code after it. The block ends in a
        // return, so the code after it runs only after a break.
        missingId: {
            // Each step sets id first and then searches, so id always names the lookup in
            // progress. findChildViewById searches the descendants of rootView and returns null
            // when none carries the ID.
            id = com.galnerel.boostmusic.equalizertools.R.id.clBass;
            // The generic result is cast to the declared type at this assignment, so a view of
            // another class under the same ID throws ClassCastException here instead of reaching
            // the null check.
            androidx.constraintlayout.widget.ConstraintLayout clBass = ViewBindings.findChildViewById(rootView, id);
            if (clBass == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.constraintLayout10;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.constraintLayout11;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout11 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.constraintLayout12;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout12 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.constraintLayout6;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.constraintLayout7;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.constraintLayout8;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.constraintLayout9;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }
            // The root is not searched by ID; it is cast directly. If it is not a DrawerLayout
            // this throws ClassCastException, and only after the eight lookups above it have
            // already succeeded.
            androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;
            // Underscores in layout IDs become camel case in code from here on, for example
            // eq_layer to eqLayer and equalizer_switch to equalizerSwitch; IDs already in camel
            // case such as equalizerContainer are used unchanged.
            id = com.galnerel.boostmusic.equalizertools.R.id.eq_layer;
            android.widget.LinearLayout eqLayer = ViewBindings.findChildViewById(rootView, id);
            if (eqLayer == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.eq_switch;
            android.widget.ImageView eqSwitch = ViewBindings.findChildViewById(rootView, id);
            if (eqSwitch == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.equalizerContainer;
            android.widget.LinearLayout equalizerContainer = ViewBindings.findChildViewById(rootView, id);
            if (equalizerContainer == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.equalizer_switch;
            android.widget.ImageView equalizerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (equalizerSwitch == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.ic_bass;
            android.widget.ImageView icBass = ViewBindings.findChildViewById(rootView, id);
            if (icBass == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.ic_enable;
            android.widget.ImageView icEnable = ViewBindings.findChildViewById(rootView, id);
            if (icEnable == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.ic_eq;
            android.widget.ImageView icEq = ViewBindings.findChildViewById(rootView, id);
            if (icEq == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.ic_hun;
            android.widget.ImageView icHun = ViewBindings.findChildViewById(rootView, id);
            if (icHun == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.ic_max;
            android.widget.ImageView icMax = ViewBindings.findChildViewById(rootView, id);
            if (icMax == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.ic_onfifty;
            android.widget.ImageView icOnfifty = ViewBindings.findChildViewById(rootView, id);
            if (icOnfifty == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.ic_sixty_btn;
            android.widget.ImageView icSixtyBtn = ViewBindings.findChildViewById(rootView, id);
            if (icSixtyBtn == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.ic_vol;
            android.widget.ImageView icVol = ViewBindings.findChildViewById(rootView, id);
            if (icVol == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.ic_vol_icon;
            android.widget.ImageView icVolIcon = ViewBindings.findChildViewById(rootView, id);
            if (icVolIcon == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.imgBassKnob;
            android.widget.ImageView imgBassKnob = ViewBindings.findChildViewById(rootView, id);
            if (imgBassKnob == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.imgVirtualizerKnob;
            android.widget.ImageView imgVirtualizerKnob = ViewBindings.findChildViewById(rootView, id);
            if (imgVirtualizerKnob == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.imgVolumeKnob;
            android.widget.ImageView imgVolumeKnob = ViewBindings.findChildViewById(rootView, id);
            if (imgVolumeKnob == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.ivBassEnable;
            android.widget.ImageView ivBassEnable = ViewBindings.findChildViewById(rootView, id);
            if (ivBassEnable == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.iv_next;
            android.widget.ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.iv_previous;
            android.widget.ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevious == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.ivVirtualizeEnable;
            android.widget.ImageView ivVirtualizeEnable = ViewBindings.findChildViewById(rootView, id);
            if (ivVirtualizeEnable == null) {
                break missingId;
            }
            // knobBass, knobVirtualizer and later volumeKnob are cast to three different custom
            // types, so each ID must carry exactly the class its field declares.
            id = com.galnerel.boostmusic.equalizertools.R.id.knobBass;
            com.galnerel.boostmusic.equalizertools.View.AnalogControllerBass knobBass = ViewBindings.findChildViewById(rootView, id);
            if (knobBass == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.knobVirtualizer;
            com.galnerel.boostmusic.equalizertools.View.AnalogControllerVisulize knobVirtualizer = ViewBindings.findChildViewById(rootView, id);
            if (knobVirtualizer == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.layone;
            android.widget.LinearLayout layone = ViewBindings.findChildViewById(rootView, id);
            if (layone == null) {
                break missingId;
            }
            // Example of the naming rule with digits: led_left_1 becomes ledLeft1, and the same
            // holds for the other three LED IDs.
            id = com.galnerel.boostmusic.equalizertools.R.id.led_left_1;
            com.galnerel.boostmusic.equalizertools.Utility.LedView ledLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (ledLeft1 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.led_left_2;
            com.galnerel.boostmusic.equalizertools.Utility.LedView ledLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (ledLeft2 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.led_right_1;
            com.galnerel.boostmusic.equalizertools.Utility.LedView ledRight1 = ViewBindings.findChildViewById(rootView, id);
            if (ledRight1 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.led_right_2;
            com.galnerel.boostmusic.equalizertools.Utility.LedView ledRight2 = ViewBindings.findChildViewById(rootView, id);
            if (ledRight2 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.linearLayout2;
            android.widget.LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.linearLayout4;
            android.widget.LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.linearLayout8;
            android.widget.LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.native_ad_layout2;
            android.widget.LinearLayout nativeAdLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout2 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.native_ad_layout3;
            android.widget.LinearLayout nativeAdLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout3 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.nativeBig3;
            // Looked up as a plain View because the field stores the binding built from it, not
            // the view itself.
            android.view.View nativeBig3 = ViewBindings.findChildViewById(rootView, id);
            if (nativeBig3 == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so NativeBigBinding.bind always receives
            // a non-null view. Anything that call throws is not caught here and leaves this method
            // directly, without the missing-view message built below.
            NativeBigBinding binding_nativeBig3 = NativeBigBinding.bind(nativeBig3);
            id = com.galnerel.boostmusic.equalizertools.R.id.nrm_bg;
            android.widget.LinearLayout nrmBg = ViewBindings.findChildViewById(rootView, id);
            if (nrmBg == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.play;
            android.widget.ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.progressView;
            // The three progress views share one class, so the layout can reorder them freely as
            // long as each ID is still present and of that class.
            com.progress.progressview.ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.progressViewBass;
            com.progress.progressview.ProgressView progressViewBass = ViewBindings.findChildViewById(rootView, id);
            if (progressViewBass == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.progressViewVirtulizer;
            com.progress.progressview.ProgressView progressViewVirtulizer = ViewBindings.findChildViewById(rootView, id);
            if (progressViewVirtulizer == null) {
                break missingId;
            }
            // seekBar1 to seekBar5 keep their layout IDs, while the dots after them are converted,
            // so seek_dot1 becomes seekDot1.
            id = com.galnerel.boostmusic.equalizertools.R.id.seekBar1;
            com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar1 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.seekBar2;
            com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar2 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.seekBar3;
            com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar3 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.seekBar4;
            com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar4 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar4 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.seekBar5;
            com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar seekBar5 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar5 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.seek_dot1;
            android.widget.ImageView seekDot1 = ViewBindings.findChildViewById(rootView, id);
            if (seekDot1 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.seek_dot2;
            android.widget.ImageView seekDot2 = ViewBindings.findChildViewById(rootView, id);
            if (seekDot2 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.seek_dot3;
            android.widget.ImageView seekDot3 = ViewBindings.findChildViewById(rootView, id);
            if (seekDot3 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.seek_dot4;
            android.widget.ImageView seekDot4 = ViewBindings.findChildViewById(rootView, id);
            if (seekDot4 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.seek_dot5;
            android.widget.ImageView seekDot5 = ViewBindings.findChildViewById(rootView, id);
            if (seekDot5 == null) {
                break missingId;
            }
            // song_txt becomes songTxt; the other text fields later follow the same rule, as with
            // txt_preset to txtPreset.
            id = com.galnerel.boostmusic.equalizertools.R.id.song_txt;
            android.widget.TextView songTxt = ViewBindings.findChildViewById(rootView, id);
            if (songTxt == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.spect;
            android.widget.LinearLayout spect = ViewBindings.findChildViewById(rootView, id);
            if (spect == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.spect1;
            android.widget.LinearLayout spect1 = ViewBindings.findChildViewById(rootView, id);
            if (spect1 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.spect2;
            android.widget.LinearLayout spect2 = ViewBindings.findChildViewById(rootView, id);
            if (spect2 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.spect3;
            android.widget.LinearLayout spect3 = ViewBindings.findChildViewById(rootView, id);
            if (spect3 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.spect4;
            android.widget.LinearLayout spect4 = ViewBindings.findChildViewById(rootView, id);
            if (spect4 == null) {
                break missingId;
            }
            // tap_icon becomes tapIcon; top_bar further down becomes topBar in the same way.
            id = com.galnerel.boostmusic.equalizertools.R.id.tap_icon;
            android.widget.ImageView tapIcon = ViewBindings.findChildViewById(rootView, id);
            if (tapIcon == null) {
                break missingId;
            }
            // The text views are searched in character order, textView1, textView15, textView2 and
            // so on, so with several of them absent the error names the first in that order, not
            // the smallest number.
            id = com.galnerel.boostmusic.equalizertools.R.id.textView1;
            android.widget.TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.textView15;
            android.widget.TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.textView2;
            android.widget.TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.textView3;
            android.widget.TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.textView4;
            android.widget.TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.textView5;
            android.widget.TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.top_bar;
            androidx.constraintlayout.widget.ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.tvBassPer;
            android.widget.TextView tvBassPer = ViewBindings.findChildViewById(rootView, id);
            if (tvBassPer == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.tvVirtulizerPer;
            android.widget.TextView tvVirtulizerPer = ViewBindings.findChildViewById(rootView, id);
            if (tvVirtulizerPer == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.tx_bass;
            android.widget.TextView txBass = ViewBindings.findChildViewById(rootView, id);
            if (txBass == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.tx_vir;
            android.widget.TextView txVir = ViewBindings.findChildViewById(rootView, id);
            if (txVir == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.txt_preset;
            android.widget.TextView txtPreset = ViewBindings.findChildViewById(rootView, id);
            if (txtPreset == null) {
                break missingId;
            }
            // Any view class satisfies this lookup, because the local is declared as a plain View.
            id = com.galnerel.boostmusic.equalizertools.R.id.view5;
            android.view.View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.vol_layer;
            android.widget.LinearLayout volLayer = ViewBindings.findChildViewById(rootView, id);
            if (volLayer == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.vol_seek;
            // Declared as a standard SeekBar, so a vertical seek bar class under vol_seek passes
            // the cast only if it extends SeekBar.
            android.widget.SeekBar volSeek = ViewBindings.findChildViewById(rootView, id);
            if (volSeek == null) {
                break missingId;
            }
            id = com.galnerel.boostmusic.equalizertools.R.id.volumeKnob;
            com.galnerel.boostmusic.equalizertools.View.AnalogController volumeKnob = ViewBindings.findChildViewById(rootView, id);
            if (volumeKnob == null) {
                break missingId;
            }
            // Last lookup; getting past this check means every required view was found and the
            // binding can be built.
            id = com.galnerel.boostmusic.equalizertools.R.id.volumebottom;
            androidx.constraintlayout.widget.ConstraintLayout volumebottom = ViewBindings.findChildViewById(rootView, id);
            if (volumebottom == null) {
                break missingId;
            }
            // Passes the root twice, once cast for the private rootView and once as the local
            // drawerLayout, then every other local in constructor order, with binding_nativeBig3
            // in place of the raw nativeBig3 view.
            return new MainHomeBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, clBass,
                    constraintLayout10, constraintLayout11, constraintLayout12, constraintLayout6,
                    constraintLayout7, constraintLayout8, constraintLayout9, drawerLayout, eqLayer,
                    eqSwitch, equalizerContainer, equalizerSwitch, icBass, icEnable, icEq, icHun,
                    icMax, icOnfifty, icSixtyBtn, icVol, icVolIcon, imgBassKnob, imgVirtualizerKnob,
                    imgVolumeKnob, ivBassEnable, ivNext, ivPrevious, ivVirtualizeEnable, knobBass,
                    knobVirtualizer, layone, ledLeft1, ledLeft2, ledRight1, ledRight2, linearLayout2,
                    linearLayout4, linearLayout8, nativeAdLayout2, nativeAdLayout3,
                    binding_nativeBig3, nrmBg, play, progressView, progressViewBass,
                    progressViewVirtulizer, seekBar1, seekBar2, seekBar3, seekBar4, seekBar5,
                    seekDot1, seekDot2, seekDot3, seekDot4, seekDot5, songTxt, spect, spect1,
                    spect2, spect3, spect4, tapIcon, textView1, textView15, textView2, textView3,
                    textView4, textView5, topBar, tvBassPer, tvVirtulizerPer, txBass, txVir,
                    txtPreset, view5, volLayer, volSeek, volumeKnob, volumebottom);
        }
        // Reached only through a break. getResourceName turns the stored ID into a
        // package:type/entry string; for example, if seek_dot3 is absent while every earlier
        // lookup succeeded, id holds R.id.seek_dot3 and the message ends with id/seek_dot3.
        android.content.res.Resources res = rootView.getResources();
        String missingId = res.getResourceName(id);
        // bind never returns null, so callers that want to survive a mismatched layout must catch
        // this NullPointerException as well as ClassCastException from the casts above.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
