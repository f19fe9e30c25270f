/*
 * Binds the activity_equlizer_start layout to typed fields. The two inflate overloads produce the
 * view tree and defer to bind, which resolves six children by id, turns the three included layouts
 * into nested bindings, and builds the instance only once all are present. Fields are renamed from
 * the ids they hold: topImage is imageView4, startText is start, bottomText is textView14.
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

public final class ActivityEqulizerStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final NativeMediumAdBinding nativeMediamAd;

  @NonNull
  public final NativeSmallBinding nativeSmallAd;

  @NonNull
  public final QurekaBinding qurekaAd;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView bottomText;

  private ActivityEqulizerStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull NativeMediumAdBinding nativeMediam,
      @NonNull NativeSmallBinding nativeSmall, @NonNull QurekaBinding qurekaAd,
      @NonNull TextView start, @NonNull TextView textView14) {
    this.rootView = rootView;
    // Parameters keep the layout id names and are stored here under the renamed fields; start and
    // textView14 are both TextViews, so swapping them in the call from bind would compile and
    // silently exchange startText and bottomText.
    this.topImage = imageView4;
    this.nativeMediamAd = nativeMediam;
    this.nativeSmallAd = nativeSmall;
    this.qurekaAd = qurekaAd;
    this.startText = start;
    this.bottomText = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEqulizerStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqulizerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater returns the layout root, which bind needs; the
    // view is added to parent only when asked, and that step throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_equlizer_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEqulizerStartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Since id is set before each lookup, a break always reports the first id that was not found;
    // with start missing, imageView4 through qurekaAd have already been bound and the message
    // names start.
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
      // Exceptions from nested binds are not caught here, so they propagate to the caller of bind.
      NativeMediumAdBinding binding_nativeMediamAd = NativeMediumAdBinding.bind(nativeMediam);

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      NativeSmallBinding binding_nativeSmallAd = NativeSmallBinding.bind(nativeSmall);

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

      return new ActivityEqulizerStartBinding((ConstraintLayout) rootView, imageView4,
          binding_nativeMediamAd, binding_nativeSmallAd, binding_qurekaAd, start, textView14);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
