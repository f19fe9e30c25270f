/*
 * Builds a typed view holder for the activity_exit layout. inflate creates the view tree and
 * passes its root to bind, which finds the nested ad view and the two text views by id and stores
 * them in final fields. After that, callers use these fields and getRoot instead of searching the
 * tree again. bind also accepts a tree inflated elsewhere, as long as every required id is inside
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the wrapper for the nested ad layout, created by NativeBigBinding.bind from the view
   * found under R.id.nativeBig.
   */
  @NonNull
  public final NativeBigBinding nativeBig;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull NativeBigBinding nativeBig,
      @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.root = rootView;
    this.nativeBig = nativeBig;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params but leaves adding the view to the
    // next step. A caller that sets attachToParent to true must therefore pass a non-null parent,
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.nativeBig;
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects that to be the layout's top-level
      // view type and throws ClassCastException for any other root.
      return new ActivityExitBinding((ConstraintLayout) rootView, binding_nativeBig, tvNo, tvYes);
    }
    // id still holds the lookup that failed. If tvNo is absent, for example, the message carries
    // the full resource name ending in id/tvNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
