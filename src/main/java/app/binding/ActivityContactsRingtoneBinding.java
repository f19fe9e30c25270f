/*
 * Binds the activity_contacts_ringtone layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up seven required children by id and wraps the two included
 * layouts in their own binding classes. The private constructor is reached only from bind and sets
 * every final field once, so an instance exists only when all views were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class ActivityContactsRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNotFound;

  @NonNull
  public final ConstraintLayout layoutDateNotFound;

  @NonNull
  public final NativeSmallBinding nativeBottomAdLayout;

  @NonNull
  public final ProgressBar progressBarVideoLoading;

  @NonNull
  public final RecyclerView recyclerViewContact;

  @NonNull
  public final TextView textViewNotFound;

  @NonNull
  public final ToolbarBinding viewToolbar;

  private ActivityContactsRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNotFound, @NonNull ConstraintLayout layoutDateNotFound,
      @NonNull NativeSmallBinding nativeBottomAdLayout,
      @NonNull ProgressBar progressBarVideoLoading, @NonNull RecyclerView recyclerViewContact,
      @NonNull TextView textViewNotFound, @NonNull ToolbarBinding viewToolbar) {
    this.rootView = rootView;
    this.imageViewNotFound = imageViewNotFound;
    this.layoutDateNotFound = layoutDateNotFound;
    this.nativeBottomAdLayout = nativeBottomAdLayout;
    this.progressBarVideoLoading = progressBarVideoLoading;
    this.recyclerViewContact = recyclerViewContact;
    this.textViewNotFound = textViewNotFound;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs. Passing parent still lets it build matching
    // layout params, and a true flag with a null parent throws NullPointerException in addView
    // below.
    View root = inflater.inflate(R.layout.activity_contacts_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsRingtoneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookups run in a fixed order and id holds the one being tried, so a break reports the first
    // missing view: if imageView_not_found exists but layout_date_not_found does not, the message
    // names layout_date_not_found and later ids go unchecked.
    missingId: {
      id = R.id.imageView_not_found;
      ImageView imageViewNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotFound == null) {
        break missingId;
      }

      id = R.id.layout_date_not_found;
      ConstraintLayout layoutDateNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateNotFound == null) {
        break missingId;
      }

      id = R.id.native_bottom_ad_layout;
      View nativeBottomAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBottomAdLayout == null) {
        break missingId;
      }
      // An exception from the nested bind passes straight out of this method; because it runs
      // before the remaining lookups, a later missing view throws away the nested binding already
      // built.
      NativeSmallBinding binding_nativeBottomAdLayout = NativeSmallBinding.bind(nativeBottomAdLayout);

      id = R.id.progressBar_video_loading;
      ProgressBar progressBarVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideoLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView_contact;
      RecyclerView recyclerViewContact = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContact == null) {
        break missingId;
      }

      id = R.id.textView_not_found;
      TextView textViewNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotFound == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_viewToolbar = ToolbarBinding.bind(viewToolbar);

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityContactsRingtoneBinding((ConstraintLayout) rootView, imageViewNotFound,
          layoutDateNotFound, binding_nativeBottomAdLayout, progressBarVideoLoading,
          recyclerViewContact, textViewNotFound, binding_viewToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
