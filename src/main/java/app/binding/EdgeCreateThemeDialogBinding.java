/*
 * Binds the edge_create_theme_dialog layout, rooted in a CardView, to two TextView buttons and an
 * EditText. inflate builds the tree and passes its root to bind, which looks up the three children
 * by id and fails on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class EdgeCreateThemeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelCreateButton;

  @NonNull
  public final TextView createThemeButton;

  /**
   * The EditText with id editThemeName; the other two fields hold cancel_createTheme and
   * createTheme_button.
   */
  @NonNull
  public final EditText themeNameInput;

  private EdgeCreateThemeDialogBinding(@NonNull CardView rootView,
      @NonNull TextView cancelCreateTheme, @NonNull TextView createThemeButton,
      @NonNull EditText editThemeName) {
    this.rootView = rootView;
    this.cancelCreateButton = cancelCreateTheme;
    this.createThemeButton = createThemeButton;
    this.themeNameInput = editThemeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EdgeCreateThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeCreateThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the CardView root and not the parent;
    // attachment is done afterwards and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.edge_create_theme_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeCreateThemeDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id tracks the current lookup: if cancel_createTheme and createTheme_button are found but
    // editThemeName is not, the exception names editThemeName.
    missingId: {
      id = R.id.cancel_createTheme;
      TextView cancelCreateTheme = ViewBindings.findChildViewById(rootView, id);
      if (cancelCreateTheme == null) {
        break missingId;
      }

      id = R.id.createTheme_button;
      TextView createThemeButton = ViewBindings.findChildViewById(rootView, id);
      if (createThemeButton == null) {
        break missingId;
      }

      id = R.id.editThemeName;
      EditText editThemeName = ViewBindings.findChildViewById(rootView, id);
      if (editThemeName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a CardView.
      return new EdgeCreateThemeDialogBinding((CardView) rootView, cancelCreateTheme,
          createThemeButton, editThemeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
