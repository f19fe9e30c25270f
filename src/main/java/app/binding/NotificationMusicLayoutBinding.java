/*
 * Binds the notification_music_layout layout, whose top view is a LinearLayout, to fourteen typed
 * fields: seven ImageViews, five TextViews and two nested LinearLayouts. inflate expands the
 * layout and passes it to bind, which looks up each ID in a fixed order and constructs the binding
 * only after every lookup succeeds. No included sub-layouts are involved, so every failure comes
 * from this class's own check and names the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

/**
 * Unlike the other bindings here, getRoot returns a LinearLayout, matching this layout's top view.
 */
public final class NotificationMusicLayoutBinding implements ViewBinding {

    /**
     * Top view of the layout. bind casts the passed view to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnclose;

    @NonNull
    public final ImageView btnnext;

    @NonNull
    public final ImageView btnplay;

    @NonNull
    public final ImageView btnprev;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout7;

    /**
     * notiSwitch is typed as an ImageView, so the cast in bind requires an ImageView or subclass
     * under that ID, whatever the name suggests.
     */
    @NonNull
    public final ImageView notiSwitch;

    /**
     * setname is a TextView and setthumb an ImageView. The names are IDs, not methods.
     */
    @NonNull
    public final TextView setname;

    @NonNull
    public final ImageView setthumb;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView tvBass;

    @NonNull
    public final TextView tvVirtualize;

    /**
     * view6 is also an ImageView, the last ID bind checks.
     */
    @NonNull
    public final ImageView view6;

    /**
     * Assigns all fifteen references. Null checks have already happened in bind.
     */
    private NotificationMusicLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnclose, @NonNull ImageView btnnext, @NonNull ImageView btnplay, @NonNull ImageView btnprev, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout7, @NonNull ImageView notiSwitch, @NonNull TextView setname, @NonNull ImageView setthumb, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView tvBass, @NonNull TextView tvVirtualize, @NonNull ImageView view6) {
        this.rootView = rootView;
        this.btnclose = btnclose;
        this.btnnext = btnnext;
        this.btnplay = btnplay;
        this.btnprev = btnprev;
        this.linearLayout5 = linearLayout5;
        this.linearLayout7 = linearLayout7;
        this.notiSwitch = notiSwitch;
        this.setname = setname;
        this.setthumb = setthumb;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.tvBass = tvBass;
        this.tvVirtualize = tvVirtualize;
        this.view6 = view6;
    }

    /**
     * Walks fourteen IDs from btnclose to view6 in order, setting missingId before each lookup.
     * Trace: if btnclose through linearLayout7 resolve but notiSwitch does not, missingId is
     * R.id.notiSwitch when the method falls out to the throw.
     */
    @NonNull
    public static NotificationMusicLayoutBinding bind(@NonNull View rootView) {
        int missingId = R.id.btnclose;
        // A null result passes the cast and is rejected by the following check. A view of a
        // different type throws ClassCastException here instead of the missing-view message.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnclose);
        if (imageView != null) {
            missingId = R.id.btnnext;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnnext);
            if (imageView2 != null) {
                missingId = R.id.btnplay;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnplay);
                if (imageView3 != null) {
                    missingId = R.id.btnprev;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnprev);
                    if (imageView4 != null) {
                        missingId = R.id.linearLayout5;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout5);
                        if (linearLayout != null) {
                            missingId = R.id.linearLayout7;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout7);
                            if (linearLayout2 != null) {
                                missingId = R.id.notiSwitch;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notiSwitch);
                                if (imageView5 != null) {
                                    missingId = R.id.setname;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.setname);
                                    if (textView != null) {
                                        missingId = R.id.setthumb;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.setthumb);
                                        if (imageView6 != null) {
                                            missingId = R.id.textView12;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView12);
                                            if (textView2 != null) {
                                                missingId = R.id.textView13;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView13);
                                                if (textView3 != null) {
                                                    missingId = R.id.tvBass;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBass);
                                                    if (textView4 != null) {
                                                        missingId = R.id.tvVirtualize;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvVirtualize);
                                                        if (textView5 != null) {
                                                            missingId = R.id.view6;
                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.view6);
                                                            if (imageView7 != null) {
                                                                // Reached only with all fourteen children found. The
                                                                // root cast requires the top view to be a
                                                                // LinearLayout, otherwise ClassCastException.
                                                                return new NotificationMusicLayoutBinding((LinearLayout) rootView, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, imageView5, textView, imageView6, textView2, textView3, textView4, textView5, imageView7);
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
        // Single failure exit. getResourceName turns missingId into its full resource name for the
        // message, and it throws Resources.NotFoundException if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static NotificationMusicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forced to false so inflate returns the layout's own LinearLayout, not
        // the parent. root is passed only for layout params.
        View inflate = inflater.inflate(R.layout.notification_music_layout, root, false);
        if (attachToRoot) {
            // Manual attach. root must be non-null when attachToRoot is true, or this throws
            // NullPointerException.
            root.addView(inflate);
        }
        // Binding happens after any attach, so a missing child fails with the view already added
        // to root.
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent, so the top view gets no parent-derived layout params and is returned unattached.
     */
    @NonNull
    public static NotificationMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
