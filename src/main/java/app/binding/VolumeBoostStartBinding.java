/*
 * Wraps an inflated or existing volume_boost_start view tree in typed references. inflate creates
 * the tree and hands it to bind. bind looks up each required id in a fixed order, binds the three
 * included layouts through their own bindings, and builds the holder only once every view is
 * found. The first missing id ends the lookup with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

/**
 * Holds the views of R.layout.volume_boost_start: the same ids as the other start screens, with
 * three nested bindings for included layouts.
 */
public final class VolumeBoostStartBinding implements ViewBinding {
  /**
   * The layout's own root; bind gets it by casting the view it is given, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.imageView4.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Wraps the included view found under R.id.nativeMediam.
   */
  @NonNull
  public final NativeMediumAdBinding nativeMedium;

  @NonNull
  public final NativeSmallBinding nativeSmall;

  @NonNull
  public final QurekaBinding qurekaAd;

  /**
   * Holds the view found under R.id.start.
   */
  @NonNull
  public final TextView startText;

  /**
   * Holds the view found under R.id.textView14.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private VolumeBoostStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
      @NonNull NativeMediumAdBinding nativeMediam, @NonNull NativeSmallBinding nativeSmall,
      @NonNull QurekaBinding qurekaAd, @NonNull TextView start, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.imageView = imageView4;
    this.nativeMedium = nativeMediam;
    this.nativeSmall = nativeSmall;
    this.qurekaAd = qurekaAd;
    this.startText = start;
    this.textView = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeBoostStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeBoostStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root; attaching here would
    // return parent instead, and bind could not cast that.
    View root = inflater.inflate(R.layout.volume_boost_start, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeBoostStartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.nativeMediam;
      View nativeMediam = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediam == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding, which can throw for ids missing inside
      // it.
      NativeMediumAdBinding binding_nativeMediam = NativeMediumAdBinding.bind(nativeMediam);

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.qurekaAd;
      View qurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (qurekaAd == null) {
        break missingId;
      }
      QurekaBinding binding_qurekaAd = QurekaBinding.bind(qurekaAd);

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VolumeBoostStartBinding((ConstraintLayout) rootView, imageView4,
          binding_nativeMediam, binding_nativeSmall, binding_qurekaAd, start, textView14);
    }
    // getResourceName gives the full package:type/entry name of the id the lookup stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
