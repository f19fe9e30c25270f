/*
 * Binds its layout, rooted in a ConstraintLayout, to two RelativeLayout buttons and two
 * ImageViews. inflate builds the tree and passes the root to bind, which finds the four children
 * by id in order and constructs the binding only when every one is present.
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

public final class Qureka2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout predictionButton;

  @NonNull
  public final RelativeLayout qurekaButton;

  @NonNull
  public final ImageView predictionImage;

  @NonNull
  public final ImageView winImage;

  /**
   * The two RelativeLayouts and the two ImageViews each share a type, so only the argument order
   * in bind keeps each view in the field listed for it; a swap would still compile.
   */
  private Qureka2Binding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnPred,
      @NonNull RelativeLayout btnQureka, @NonNull ImageView imgPred, @NonNull ImageView imgWin) {
    this.rootView = rootView;
    this.predictionButton = btnPred;
    this.qurekaButton = btnQureka;
    this.predictionImage = imgPred;
    this.winImage = imgWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qureka2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qureka2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root; when attachToParent is true the
    // root is added here and parent must not be null.
    View root = inflater.inflate(R.layout.qureka2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qureka2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // If the first two lookups pass and imgPred is absent, id still holds imgPred, the message
    // names it, and imgWin is never looked up.
    missingId: {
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

      return new Qureka2Binding((ConstraintLayout) rootView, btnPred, btnQureka, imgPred, imgWin);
    }
    // getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
