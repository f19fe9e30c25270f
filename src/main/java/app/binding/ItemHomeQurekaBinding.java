package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.m0_2;
import c.o0_2;
import com.galnerel.boostmusic.equalizertools.R;
import t0.c_2;
import t0.d_2;

/**
 * Holds the views of R.layout.item_home_qureka. Instances come only from bind, after all six
 * children were found.
 */
public final class ItemHomeQurekaBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ConstraintLayout clMain;

  @m0_2
  public final ImageView image;

  @m0_2
  public final TextView textView17;

  @m0_2
  public final TextView title;

  @m0_2
  public final View view;

  @m0_2
  public final View view7;

  private ItemHomeQurekaBinding(@m0_2 ConstraintLayout rootView, @m0_2 ConstraintLayout clMain,
      @m0_2 ImageView image, @m0_2 TextView textView17, @m0_2 TextView title,
      @m0_2 View view, @m0_2 View view7) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.image = image;
    this.textView17 = textView17;
    this.title = title;
    this.view = view;
    this.view7 = view7;
  }

  @Override
  @m0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @m0_2
  public static ItemHomeQurekaBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemHomeQurekaBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return is the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_qureka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemHomeQurekaBinding bind(@m0_2 View rootView) {
    // Stops at the first missing view; its ID is reported below the block.
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = (ConstraintLayout) d_2.a(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) d_2.a(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      // view and view7 are typed as plain View, so any view class at these IDs is accepted and
      // only its presence is checked.
      View view = d_2.a(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = d_2.a(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. This cast runs only after all children were
      // found and throws ClassCastException otherwise.
      return new ItemHomeQurekaBinding((ConstraintLayout) rootView, clMain, image, textView17,
          title, view, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
