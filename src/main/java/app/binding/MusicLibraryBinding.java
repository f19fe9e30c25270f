/*
 * Holds typed references to the music library screen: a back button, an image, two relative
 * layouts, a tab strip, a ViewPager and an embedded small native section. The inflate overloads
 * build the tree from R.layout.activity_rkappzia_music_library and pass it to bind. bind resolves
 * seven children in a fixed order and throws, naming the id, at the first one missing. The
 * nativeSmall entry is not a single widget but an included subtree wrapped in its own
 * NativeSmallBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnerel.boostmusic.equalizertools.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnQureka;

  @NonNull
  public final ImageView imgWin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout libraryTabs;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.nativeSmall.
   */
  @NonNull
  public final NativeSmallBinding nativeSmall;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ViewPager viewPager;

  private MusicLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnQureka,
      @NonNull ImageView imgWin, @NonNull ImageView ivBack, @NonNull TabLayout libraryTabs,
      @NonNull NativeSmallBinding nativeSmall, @NonNull RelativeLayout relativeLayout2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnQureka = btnQureka;
    this.imgWin = imgWin;
    this.ivBack = ivBack;
    this.libraryTabs = libraryTabs;
    this.nativeSmall = nativeSmall;
    this.relativeLayout2 = relativeLayout2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below adds it only when requested, after
    // layout params have been computed against parent.
    View root = inflater.inflate(R.layout.activity_rkappzia_music_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicLibraryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookup order decides only which missing id gets reported: with both imgWin and viewPager
    // absent, the block breaks at imgWin and the message names that id.
    missingId: {
      id = R.id.btnQureka;
      RelativeLayout btnQureka = ViewBindings.findChildViewById(rootView, id);
      if (btnQureka == null) {
        break missingId;
      }

      id = R.id.imgWin;
      ImageView imgWin = ViewBindings.findChildViewById(rootView, id);
      if (imgWin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.library_tabs;
      TabLayout libraryTabs = ViewBindings.findChildViewById(rootView, id);
      if (libraryTabs == null) {
        break missingId;
      }

      id = R.id.nativeSmall;
      // Fetched as a plain View and then handed to NativeSmallBinding.bind as the root of that
      // included subtree; this null check still reports R.id.nativeSmall if the include itself is
      // absent.
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MusicLibraryBinding((ConstraintLayout) rootView, btnQureka, imgWin, ivBack,
          libraryTabs, binding_nativeSmall, relativeLayout2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
