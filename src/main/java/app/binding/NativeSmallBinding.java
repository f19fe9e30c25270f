/*
 * Binds the native_small layout: a call-to-action button, an icon image inside a RelativeLayout,
 * two text views, a shimmer container, and two container layouts. It is used on its own through
 * inflate and also as a nested binding, since the two other activity bindings here pass an
 * included view to its bind. bind checks all eight IDs in order and throws NullPointerException
 * naming the first absent one. When bind is called from an outer binding, that exception
 * propagates out of the outer bind as well.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeSmallBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout. When the layout is used as an include,
     * this is the include's top view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonCallToAction;

    @NonNull
    public final ImageView imageAdIcon;

    @NonNull
    public final RelativeLayout layoutIcon;

    /**
     * A ConstraintLayout looked up below the root by the main_layout ID, held separately from the
     * root reference.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final LinearLayout nativeAdLayout;

    /**
     * ShimmerFrameLayout from the shimmer library. The cast in bind needs that class under
     * shimmer_view_container.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextView textAdTitle;

    @NonNull
    public final TextView textTitle;

    /**
     * Stores the already-checked references and does nothing else.
     */
    private NativeSmallBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonCallToAction, @NonNull ImageView imageAdIcon, @NonNull RelativeLayout layoutIcon, @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout nativeAdLayout, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonCallToAction = buttonCallToAction;
        this.imageAdIcon = imageAdIcon;
        this.layoutIcon = layoutIcon;
        this.mainLayout = mainLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.textAdTitle = textAdTitle;
        this.textTitle = textTitle;
    }

    /**
     * Same pattern as the outer bindings: missingId is set before each lookup. Trace: if the first
     * three IDs resolve but main_layout does not, the exception names main_layout, and any outer
     * bind that called this one stops there too.
     */
    @NonNull
    public static NativeSmallBinding bind(@NonNull View rootView) {
        int missingId = R.id.button_call_to_action;
        // A null result passes the cast and is caught by the check below. A view of another type
        // under this ID throws ClassCastException.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_call_to_action);
        if (appCompatButton != null) {
            missingId = R.id.image_ad_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_ad_icon);
            if (imageView != null) {
                missingId = R.id.layout_icon;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_icon);
                if (relativeLayout != null) {
                    missingId = R.id.main_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout);
                    if (constraintLayout != null) {
                        missingId = R.id.native_ad_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.native_ad_layout);
                        if (linearLayout != null) {
                            missingId = R.id.shimmer_view_container;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
                            if (shimmerFrameLayout != null) {
                                missingId = R.id.text_ad_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_ad_title);
                                if (textView != null) {
                                    missingId = R.id.text_title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_title);
                                    if (textView2 != null) {
                                        // The root cast means a view passed in from an outer
                                        // include must itself be a ConstraintLayout, so the
                                        // include's top view type matters as much as its children.
                                        return new NativeSmallBinding((ConstraintLayout) rootView, appCompatButton, imageView, relativeLayout, constraintLayout, linearLayout, shimmerFrameLayout, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first absent ID by resource name. An outer caller sees this exception and
        // not its own missing-view message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static NativeSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached and attaches by hand below, so bind always receives this layout's top
        // view.
        View inflate = inflater.inflate(R.layout.native_small, root, false);
        if (attachToRoot) {
            // Requires a non-null root whenever attachToRoot is true.
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless, unattached inflation.
        return inflate(inflater, null, false);
    }
}
