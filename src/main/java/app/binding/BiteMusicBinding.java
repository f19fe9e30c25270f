/*
 * Wraps an inflated bite_music layout. inflate builds the view tree, and attaches it to a parent
 * only when asked; then bind looks up each required child by id and stores it in a final field.
 * The nativeSmall child is wrapped by NativeSmallBinding.bind, so the views inside it are checked
 * as well. If any required id is missing, bind stops with a NullPointerException that names that
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

/**
 * Holds the views of R.layout.bite_music that BeatMainActivity reads through the binding; the
 * pads, deck and record controls it finds by id itself.
 */
public final class BiteMusicBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts the passed view to FrameLayout to fill
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnQureka;

  @NonNull
  public final ConstraintLayout constraintLayoutDemo;

  @NonNull
  public final ImageView imgWin;

  @NonNull
  public final LinearLayout linearLayoutBottomButton;

  @NonNull
  public final NativeSmallBinding nativeSmall;

  @NonNull
  public final TextView tittlee;

  @NonNull
  public final TextView tvGotIt;

  private BiteMusicBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout btnQureka,
      @NonNull ConstraintLayout constraintLayoutDemo, @NonNull ImageView imgWin,
      @NonNull LinearLayout linearLayoutBottomButton, @NonNull NativeSmallBinding nativeSmall,
      @NonNull TextView tittlee, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.btnQureka = btnQureka;
    this.constraintLayoutDemo = constraintLayoutDemo;
    this.imgWin = imgWin;
    this.linearLayoutBottomButton = linearLayoutBottomButton;
    this.nativeSmall = nativeSmall;
    this.tittlee = tittlee;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiteMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiteMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so inflate returns the layout's own root rather
    // than the parent. A true attachToParent needs a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.bite_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiteMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id set to the first missing view; the
    // code after the block turns that id into the error message. The lookups run from btnQureka to
    // tvGotIt.
    missingId: {
      id = R.id.btnQureka;
      RelativeLayout btnQureka = ViewBindings.findChildViewById(rootView, id);
      if (btnQureka == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDemo;
      ConstraintLayout constraintLayoutDemo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDemo == null) {
        break missingId;
      }

      id = R.id.imgWin;
      ImageView imgWin = ViewBindings.findChildViewById(rootView, id);
      if (imgWin == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottomButton;
      LinearLayout linearLayoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottomButton == null) {
        break missingId;
      }

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      // The nested bind runs before tittlee and tvGotIt are looked up, so a missing view inside
      // nativeSmall is reported first.
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.tittlee;
      TextView tittlee = ViewBindings.findChildViewById(rootView, id);
      if (tittlee == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only when every lookup succeeded; a root of any other type
      // throws ClassCastException here.
      return new BiteMusicBinding((FrameLayout) rootView, btnQureka, constraintLayoutDemo, imgWin,
          linearLayoutBottomButton, binding_nativeSmall, tittlee, tvGotIt);
    }
    // getResourceName gives the full name, for example "<package>:id/imgWin", so the message shows
    // the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
