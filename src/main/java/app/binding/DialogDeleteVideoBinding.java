/*
 * Binds the dialog_delete_video tree, a LinearLayout root with three required TextViews, and
 * exposes them as fields. inflate creates the tree and passes it to bind, which checks each id in
 * turn and throws a NullPointerException naming the first one it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class DialogDeleteVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewNo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewYes;

  /**
   * Reached only from bind, after all three TextViews were found.
   */
  private DialogDeleteVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewNo,
      @NonNull TextView textViewTitle, @NonNull TextView textViewYes) {
    this.rootView = rootView;
    this.textViewNo = textViewNo;
    this.textViewTitle = textViewTitle;
    this.textViewYes = textViewYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_video, parent, false);
    if (attachToParent) {
      // Attachment is done here rather than by the inflater; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.textView_no;
      // A view with this id that is not a TextView throws ClassCastException at this assignment.
      TextView textViewNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewNo == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_yes;
      TextView textViewYes = ViewBindings.findChildViewById(rootView, id);
      if (textViewYes == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new DialogDeleteVideoBinding((LinearLayout) rootView, textViewNo, textViewTitle,
          textViewYes);
    }
    // For example, a missing textView_yes gives a message ending in the resource name
    // id/textView_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
