/*
 * Binds a dialog layout with a CardView root and two required text views, exposed as
 * noWallpaperText and yesWallpaperText. inflate creates the views from
 * R.layout.edge_set_default_wallpaper_dialog and passes the root to bind. bind checks each child
 * in a fixed order and throws on the first one that is absent, so callers can attach listeners to
 * both fields without null checks.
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

public final class EdgeSetDefaultWallpaperDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView noWallpaperText;

  @NonNull
  public final TextView yesWallpaperText;

  /**
   * Parameter names follow the layout ids, while the public fields add a Text suffix.
   */
  private EdgeSetDefaultWallpaperDialogBinding(@NonNull CardView rootView,
      @NonNull TextView noWallpaper, @NonNull TextView yesWallpaper) {
    this.rootView = rootView;
    this.noWallpaperText = noWallpaper;
    this.yesWallpaperText = yesWallpaper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EdgeSetDefaultWallpaperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeSetDefaultWallpaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses parent for layout params; the addView below does
    // the attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.edge_set_default_wallpaper_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeSetDefaultWallpaperDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.noWallpaper;
      TextView noWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (noWallpaper == null) {
        break missingId;
      }

      // If noWallpaper is found but yesWallpaper is not, id still holds R.id.yesWallpaper when the
      // break runs, so the error names yesWallpaper.
      id = R.id.yesWallpaper;
      TextView yesWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (yesWallpaper == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the layout root is of another class.
      return new EdgeSetDefaultWallpaperDialogBinding((CardView) rootView, noWallpaper,
          yesWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
