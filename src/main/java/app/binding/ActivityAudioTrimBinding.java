/*
 * Binds the views of the activity_audio_trim layout to typed final fields, so callers reach each
 * widget without repeated lookups. The inflate overloads expand that layout and hand it to bind.
 * bind looks up every required child by resource ID, wraps three included sub-layouts in their own
 * binding classes, and only then calls the private constructor. A finished instance therefore
 * holds non-null references to all twenty-one children plus the root. Any absent ID stops binding
 * with a NullPointerException naming that ID, so the layout XML and this class must be kept in
 * step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.View.MarkerView;
import com.galnerel.boostmusic.equalizertools.View.WaveformView;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * set once, which ties a binding to the one view tree it was built from.
 */
public final class ActivityAudioTrimBinding implements ViewBinding {

    /**
     * Outermost view of the bound layout. It is kept private and exposed through getRoot, which
     * narrows the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnPlayPause;

    @NonNull
    public final CardView cardViewPlayer;

    @NonNull
    public final EditText editTextEndTime;

    @NonNull
    public final EditText editTextStartTime;

    /**
     * Custom MarkerView found under the endmarker ID. A view of another type under that ID makes
     * the cast in bind throw ClassCastException.
     */
    @NonNull
    public final MarkerView endmarker;

    @NonNull
    public final ImageButton imageButtonForward;

    @NonNull
    public final ImageButton imageButtonRewind;

    @NonNull
    public final LinearLayout layoutEnd;

    @NonNull
    public final LinearLayout layoutStart;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * Holds the included sub-layout at native_big_ad_layout as a NativeBigBinding rather than a
     * raw View, so its children are reached through that binding.
     */
    @NonNull
    public final NativeBigBinding nativeBigAdLayout;

    /**
     * Binding for the included sub-layout at native_bottom_ad_layout. It is built by
     * NativeSmallBinding.bind, which itself requires eight children inside the include.
     */
    @NonNull
    public final NativeSmallBinding nativeBottomAdLayout;

    @NonNull
    public final MarkerView startmarker;

    @NonNull
    public final TextView textViewCancel;

    @NonNull
    public final TextView textViewInfo;

    @NonNull
    public final TextView textViewSave;

    @NonNull
    public final TextView textViewTitleEnd;

    @NonNull
    public final TextView textViewTitleStart;

    /**
     * Binding for the included sub-layout at view_toolbar, built by ToolbarBinding.bind from the
     * found view.
     */
    @NonNull
    public final ToolbarBinding viewToolbar;

    /**
     * WaveformView is the last ID bind checks, so it is reported only when every earlier lookup
     * has succeeded.
     */
    @NonNull
    public final WaveformView waveform;

    private ActivityAudioTrimBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnPlayPause, @NonNull CardView cardViewPlayer, @NonNull EditText editTextEndTime, @NonNull EditText editTextStartTime, @NonNull MarkerView endmarker, @NonNull ImageButton imageButtonForward, @NonNull ImageButton imageButtonRewind, @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutStart, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull NativeBigBinding nativeBigAdLayout, @NonNull NativeSmallBinding nativeBottomAdLayout, @NonNull MarkerView startmarker, @NonNull TextView textViewCancel, @NonNull TextView textViewInfo, @NonNull TextView textViewSave, @NonNull TextView textViewTitleEnd, @NonNull TextView textViewTitleStart, @NonNull ToolbarBinding viewToolbar, @NonNull WaveformView waveform) {
        this.rootView = rootView;
        this.btnPlayPause = btnPlayPause;
        this.cardViewPlayer = cardViewPlayer;
        this.editTextEndTime = editTextEndTime;
        this.editTextStartTime = editTextStartTime;
        this.endmarker = endmarker;
        this.imageButtonForward = imageButtonForward;
        this.imageButtonRewind = imageButtonRewind;
        this.layoutEnd = layoutEnd;
        this.layoutStart = layoutStart;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.nativeBigAdLayout = nativeBigAdLayout;
        this.nativeBottomAdLayout = nativeBottomAdLayout;
        this.startmarker = startmarker;
        this.textViewCancel = textViewCancel;
        this.textViewInfo = textViewInfo;
        this.textViewSave = textViewSave;
        this.textViewTitleEnd = textViewTitleEnd;
        this.textViewTitleStart = textViewTitleStart;
        this.viewToolbar = viewToolbar;
        this.waveform = waveform;
    }

    /**
     * Looks up each required child in a fixed order, nesting one null check per view so the
     * constructor is reached only when all twenty-one are found. Before each lookup, missingId is
     * set to the ID about to be searched, so on failure it holds the first one not found.
     */
    @NonNull
    public static ActivityAudioTrimBinding bind(@NonNull View rootView) {
        // Trace: if btnPlayPause and cardView_player resolve but editText_end_time does not,
        // missingId was last set to R.id.editText_end_time, and the exception names that ID.
        int missingId = R.id.btnPlayPause;
        // The cast runs on the raw result. Casting null succeeds, so absence is caught by the next
        // check, while a view of the wrong type under this ID throws ClassCastException instead.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnPlayPause);
        if (imageButton != null) {
            missingId = R.id.cardView_player;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView_player);
            if (cardView != null) {
                missingId = R.id.editText_end_time;
                EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText_end_time);
                if (editText != null) {
                    missingId = R.id.editText_start_time;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText_start_time);
                    if (editText2 != null) {
                        missingId = R.id.endmarker;
                        MarkerView markerView = (MarkerView) ViewBindings.findChildViewById(rootView, R.id.endmarker);
                        if (markerView != null) {
                            missingId = R.id.imageButtonForward;
                            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imageButtonForward);
                            if (imageButton2 != null) {
                                missingId = R.id.imageButtonRewind;
                                ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imageButtonRewind);
                                if (imageButton3 != null) {
                                    missingId = R.id.layout_end;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_end);
                                    if (linearLayout != null) {
                                        missingId = R.id.layout_start;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_start);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.linearLayout;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                                            if (linearLayout3 != null) {
                                                missingId = R.id.linearLayout2;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
                                                if (linearLayout4 != null) {
                                                    missingId = R.id.native_big_ad_layout;
                                                    // Included layouts are fetched as plain Views and
                                                    // then handed to their own binding class.
                                                    // NativeBigBinding.bind runs before the next ID here
                                                    // is tried.
                                                    View viewFindChildViewById = ViewBindings.findChildViewById(rootView, R.id.native_big_ad_layout);
                                                    if (viewFindChildViewById != null) {
                                                        NativeBigBinding nativeBigBindingBind = NativeBigBinding.bind(viewFindChildViewById);
                                                        missingId = R.id.native_bottom_ad_layout;
                                                        View viewFindChildViewById2 = ViewBindings.findChildViewById(rootView, R.id.native_bottom_ad_layout);
                                                        if (viewFindChildViewById2 != null) {
                                                            // If the included layout lacks a child,
                                                            // NativeSmallBinding.bind throws its own
                                                            // NullPointerException naming one of its IDs. That
                                                            // exception leaves this method before missingId
                                                            // moves on.
                                                            NativeSmallBinding nativeSmallBindingBind = NativeSmallBinding.bind(viewFindChildViewById2);
                                                            missingId = R.id.startmarker;
                                                            MarkerView markerView2 = (MarkerView) ViewBindings.findChildViewById(rootView, R.id.startmarker);
                                                            if (markerView2 != null) {
                                                                missingId = R.id.textView_cancel;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_cancel);
                                                                if (textView != null) {
                                                                    missingId = R.id.textView_info;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_info);
                                                                    if (textView2 != null) {
                                                                        missingId = R.id.textView_save;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_save);
                                                                        if (textView3 != null) {
                                                                            missingId = R.id.textView_title_end;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_title_end);
                                                                            if (textView4 != null) {
                                                                                missingId = R.id.textView_title_start;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_title_start);
                                                                                if (textView5 != null) {
                                                                                    missingId = R.id.view_toolbar;
                                                                                    View viewFindChildViewById3 = ViewBindings.findChildViewById(rootView, R.id.view_toolbar);
                                                                                    if (viewFindChildViewById3 != null) {
                                                                                        ToolbarBinding toolbarBindingBind = ToolbarBinding.bind(viewFindChildViewById3);
                                                                                        missingId = R.id.waveform;
                                                                                        WaveformView waveformView = (WaveformView) ViewBindings.findChildViewById(rootView, R.id.waveform);
                                                                                        if (waveformView != null) {
                                                                                            // Reached only when every lookup is non-null. The
                                                                                            // root cast requires the layout's top view to be a
                                                                                            // ConstraintLayout, otherwise it throws
                                                                                            // ClassCastException.
                                                                                            return new ActivityAudioTrimBinding((ConstraintLayout) rootView, imageButton, cardView, editText, editText2, markerView, imageButton2, imageButton3, linearLayout, linearLayout2, linearLayout3, linearLayout4, nativeBigBindingBind, nativeSmallBindingBind, markerView2, textView, textView2, textView3, textView4, textView5, toolbarBindingBind, waveformView);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName turns the numeric ID into its
        // package:type/entry form for the message, and it throws Resources.NotFoundException for
        // an ID unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates with attachToRoot forced to false, so the inflater returns the layout's own top
     * view rather than the parent. root is still passed so the top view gets layout params
     * generated by that parent.
     */
    @NonNull
    public static ActivityAudioTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View inflate = inflater.inflate(R.layout.activity_audio_trim, root, false);
        // Attaching by hand keeps bind working on the layout's top view. When attachToRoot is
        // true, root must be non-null, or addView throws NullPointerException.
        if (attachToRoot) {
            root.addView(inflate);
        }
        // bind runs after any attach, so a missing view fails after the layout has already been
        // added to root.
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent: the top view gets no parent-derived layout params and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityAudioTrimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
