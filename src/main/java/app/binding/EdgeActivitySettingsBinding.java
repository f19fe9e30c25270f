/*
 * Binds the edge_activity_settings layout to typed fields: a back ImageView, two SwitchCompat
 * toggles, a ScrollView, an appcompat Toolbar, and three included sub-layouts wrapped in their own
 * binding classes. inflate expands the layout and passes it to bind, which resolves every ID in a
 * fixed order. An instance is built only when all eight are present; otherwise bind throws a
 * NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class EdgeActivitySettingsBinding implements ViewBinding {

    /**
     * Top view of the layout, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backPress;

    @NonNull
    public final SwitchCompat enableOverlay;

    @NonNull
    public final SwitchCompat enableWallpaper;

    /**
     * Included sub-layout at nativeBig, held as its binding so its children are reachable through
     * it.
     */
    @NonNull
    public final NativeBigBinding nativeBig;

    @NonNull
    public final NativeSmallBinding nativeSmall;

    /**
     * Third included sub-layout, wrapped by its own binding class's bind from the view found at
     * this ID.
     */
    @NonNull
    public final QurekaBinding qurekaAd;

    @NonNull
    public final ScrollView scrollView3;

    /**
     * This is the androidx appcompat Toolbar, not the platform one. The cast in bind needs that
     * class or a subclass under the toolbar ID.
     */
    @NonNull
    public final Toolbar toolbar;

    private EdgeActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backPress, @NonNull SwitchCompat enableOverlay, @NonNull SwitchCompat enableWallpaper, @NonNull NativeBigBinding nativeBig, @NonNull NativeSmallBinding nativeSmall, @NonNull QurekaBinding qurekaAd, @NonNull ScrollView scrollView3, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backPress = backPress;
        this.enableOverlay = enableOverlay;
        this.enableWallpaper = enableWallpaper;
        this.nativeBig = nativeBig;
        this.nativeSmall = nativeSmall;
        this.qurekaAd = qurekaAd;
        this.scrollView3 = scrollView3;
        this.toolbar = toolbar;
    }

    @NonNull
    public static EdgeActivitySettingsBinding bind(@NonNull View rootView) {
        // missingId always names the ID about to be searched. For example, if backPress and
        // enableOverlay resolve but enableWallpaper does not, the message names enableWallpaper.
        int missingId = R.id.backPress;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backPress);
        if (imageView != null) {
            missingId = R.id.enableOverlay;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.enableOverlay);
            if (switchCompat != null) {
                missingId = R.id.enableWallpaper;
                SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.enableWallpaper);
                if (switchCompat2 != null) {
                    missingId = R.id.nativeBig;
                    View viewFindChildViewById = ViewBindings.findChildViewById(rootView, R.id.nativeBig);
                    if (viewFindChildViewById != null) {
                        // Each included layout is bound as soon as its view is found. A child
                        // missing inside it can therefore throw from its own bind before later IDs
                        // here are checked.
                        NativeBigBinding nativeBigBindingBind = NativeBigBinding.bind(viewFindChildViewById);
                        missingId = R.id.nativeSmall;
                        View viewFindChildViewById2 = ViewBindings.findChildViewById(rootView, R.id.nativeSmall);
                        if (viewFindChildViewById2 != null) {
                            NativeSmallBinding nativeSmallBindingBind = NativeSmallBinding.bind(viewFindChildViewById2);
                            missingId = R.id.qurekaAd;
                            View viewFindChildViewById3 = ViewBindings.findChildViewById(rootView, R.id.qurekaAd);
                            if (viewFindChildViewById3 != null) {
                                QurekaBinding qurekaBindingBind = QurekaBinding.bind(viewFindChildViewById3);
                                missingId = R.id.scrollView3;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView3);
                                if (scrollView != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                    if (toolbar != null) {
                                        // Reached only after all eight lookups succeed. The root
                                        // cast requires the layout's top view to be a
                                        // ConstraintLayout.
                                        return new EdgeActivitySettingsBinding((ConstraintLayout) rootView, imageView, switchCompat, switchCompat2, nativeBigBindingBind, nativeSmallBindingBind, qurekaBindingBind, scrollView, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure exit for every nested check. The resource name of missingId makes the
        // message readable instead of showing a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static EdgeActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached so the returned view is the layout's top view, while root still
        // supplies layout params.
        View inflate = inflater.inflate(R.layout.edge_activity_settings, root, false);
        if (attachToRoot) {
            // Manual attach. With attachToRoot true and a null root, this line throws
            // NullPointerException.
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
    public static EdgeActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }
}
