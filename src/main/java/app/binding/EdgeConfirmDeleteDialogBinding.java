/*
 * Binds the edge_confirm_delete_dialog layout, whose root is a CardView, to three TextView fields.
 * inflate creates the tree and calls bind, which finds the three children by id in order and
 * constructs the binding only when all exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class EdgeConfirmDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the view with id YesDelete; cancelDeleteButton holds cancelDelete and deleteText holds
   * deleteTxt.
   */
  @NonNull
  public final TextView yesDeleteButton;

  @NonNull
  public final TextView cancelDeleteButton;

  @NonNull
  public final TextView deleteText;

  private EdgeConfirmDeleteDialogBinding(@NonNull CardView rootView,
      @NonNull TextView YesDelete, @NonNull TextView cancelDelete,
      @NonNull TextView deleteTxt) {
    // All three parameters are TextViews, so the argument order in bind alone decides which view
    // lands in which field; the compiler would not catch a swap.
    this.rootView = rootView;
    this.yesDeleteButton = YesDelete;
    this.cancelDeleteButton = cancelDelete;
    this.deleteText = deleteTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EdgeConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, keeping the returned view the CardView root; attachment happens
    // by hand, and a true flag with no parent throws NullPointerException.
    View root = inflater.inflate(R.layout.edge_confirm_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeConfirmDeleteDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.YesDelete;
      TextView YesDelete = ViewBindings.findChildViewById(rootView, id);
      if (YesDelete == null) {
        break missingId;
      }

      id = R.id.cancelDelete;
      TextView cancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (cancelDelete == null) {
        break missingId;
      }

      id = R.id.deleteTxt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups pass, so a wrong root type
      // throws ClassCastException.
      return new EdgeConfirmDeleteDialogBinding((CardView) rootView, YesDelete,
          cancelDelete, deleteTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
