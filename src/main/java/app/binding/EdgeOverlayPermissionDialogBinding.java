/*
 * Wraps a dialog layout whose card root holds one required text view. inflate builds the view tree
 * from R.layout.edge_overlay_permission_dialog and hands the root to bind. bind looks up the text
 * view, then either builds the binding or throws. The constructor is private and is called only
 * from bind, so any instance holds both views.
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

public final class EdgeOverlayPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView allowOverlayPermissionText;

  private EdgeOverlayPermissionDialogBinding(@NonNull CardView rootView,
      @NonNull TextView allowOverlayPermission) {
    this.rootView = rootView;
    this.allowOverlayPermissionText = allowOverlayPermission;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EdgeOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the root; attaching is done by hand below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.edge_overlay_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeOverlayPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allowOverlayPermission;
      TextView allowOverlayPermission = ViewBindings.findChildViewById(rootView, id);
      if (allowOverlayPermission == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root class throws
      // ClassCastException here.
      return new EdgeOverlayPermissionDialogBinding((CardView) rootView, allowOverlayPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, for example ending in
    // id/allowOverlayPermission.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
