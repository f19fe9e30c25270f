/*
 * Builds a typed view holder for the qureka layout: a ConstraintLayout root with two
 * RelativeLayout buttons and two images. inflate creates the tree and passes its root to bind.
 * bind finds each child by id, stops at the first missing one, and otherwise returns an instance
 * whose final fields hold the found views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class QurekaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * btnPred and btnQureka are RelativeLayouts rather than Button widgets, so any click handling is
   * attached to these containers.
   */
  @NonNull
  public final RelativeLayout btnPred;

  @NonNull
  public final RelativeLayout btnQureka;

  @NonNull
  public final ImageView imgPred;

  @NonNull
  public final ImageView imgWin;

  private QurekaBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnPred,
      @NonNull RelativeLayout btnQureka, @NonNull ImageView imgPred, @NonNull ImageView imgWin) {
    this.root = rootView;
    this.btnPred = btnPred;
    this.btnQureka = btnQureka;
    this.imgPred = imgPred;
    this.imgWin = imgWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QurekaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QurekaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Adding the view to parent happens in the
    // next step, and parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.qureka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QurekaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // The buttons are checked before the images. If btnQureka and imgWin are both missing, only
      // btnQureka is reported.
      id = R.id.btnPred;
      RelativeLayout btnPred = ViewBindings.findChildViewById(rootView, id);
      if (btnPred == null) {
        break missingId;
      }

      id = R.id.btnQureka;
      RelativeLayout btnQureka = ViewBindings.findChildViewById(rootView, id);
      if (btnQureka == null) {
        break missingId;
      }

      id = R.id.imgPred;
      ImageView imgPred = ViewBindings.findChildViewById(rootView, id);
      if (imgPred == null) {
        break missingId;
      }

      id = R.id.imgWin;
      ImageView imgWin = ViewBindings.findChildViewById(rootView, id);
      if (imgWin == null) {
        break missingId;
      }

      // The constructor takes views in the same order they were looked up. Two pairs share a type,
      // so swapping neighbours would compile and give wrong fields.
      return new QurekaBinding((ConstraintLayout) rootView, btnPred, btnQureka, imgPred, imgWin);
    }
    // getResourceName turns the int held in id into the full resource name, which becomes the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
