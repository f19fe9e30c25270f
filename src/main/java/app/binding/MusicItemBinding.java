/*
 * Binds one item_music row. inflate inflates the layout against the given parent and attaches it
 * only when attachToParent is true. bind then finds checkBox, timeSize and titleText by id and
 * keeps them in final fields. A missing id ends in a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

/**
 * Holds the views of one R.layout.item_music row: title, duration and size line, and a checkbox
 * that only the checkable list shows.
 */
public final class MusicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView timeSize;

  @NonNull
  public final TextView titleText;

  private MusicItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView timeSize, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.timeSize = timeSize;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the row that parent's layout params. With
    // attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found, checked in
    // the order checkBox, timeSize, titleText.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.timeSize;
      TextView timeSize = ViewBindings.findChildViewById(rootView, id);
      if (timeSize == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The LinearLayout cast only runs after all three views were found.
      return new MusicItemBinding((LinearLayout) rootView, checkBox, timeSize, titleText);
    }
    // The resource name, such as "<package>:id/titleText", makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
