/*
 * Gives typed access to the ten child views of the music selection screen layout, including the
 * search field, its icons and the list. The two inflate overloads build the layout and delegate to
 * bind, which looks up each child by id and constructs the binding only when all of them are
 * present. If any is absent, bind throws instead of returning a partly filled object, so every
 * public field can be used without null checks. getRoot returns the layout's top-level
 * ConstraintLayout, which callers typically install as the fragment's content view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.R;

import androidx.viewbinding.ViewBindings;

public final class MusicSelectionFragmentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView back;

  @androidx.annotation.NonNull
  public final ImageView icClose;

  @androidx.annotation.NonNull
  public final ImageView ivSearch;

  @androidx.annotation.NonNull
  public final ConstraintLayout laySearch;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final EditText search;

  @androidx.annotation.NonNull
  public final ImageView searchIc;

  @androidx.annotation.NonNull
  public final ImageView searchLine;

  @androidx.annotation.NonNull
  public final TextView textView10;

  @androidx.annotation.NonNull
  public final ConstraintLayout topa;

  /**
   * Private so instances come only from bind, which guarantees that every argument has already
   * been found in the hierarchy.
   */
  private MusicSelectionFragmentBinding(@androidx.annotation.NonNull final ConstraintLayout rootView,
      @androidx.annotation.NonNull final ImageView back, @androidx.annotation.NonNull final ImageView icClose,
      @androidx.annotation.NonNull final ImageView ivSearch, @androidx.annotation.NonNull final ConstraintLayout laySearch,
      @androidx.annotation.NonNull final RecyclerView recyclerView, @androidx.annotation.NonNull final EditText search,
      @androidx.annotation.NonNull final ImageView searchIc, @androidx.annotation.NonNull final ImageView searchLine,
      @androidx.annotation.NonNull final TextView textView10, @androidx.annotation.NonNull final ConstraintLayout topa) {
    this.rootView = rootView;
    this.back = back;
    this.icClose = icClose;
    this.ivSearch = ivSearch;
    this.laySearch = laySearch;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchIc = searchIc;
    this.searchLine = searchLine;
    this.textView10 = textView10;
    this.topa = topa;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MusicSelectionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root receives no parent layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MusicSelectionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with a non-null parent it only uses it to build
    // layout parameters, and attachment is done explicitly by addView when requested.
    final View root = inflater.inflate(R.layout.ure_music_selection_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MusicSelectionFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ten lookups run in the order the fields are declared; each overwrites id before
      // searching, so when the loop breaks out, id holds exactly the first missing child. For
      // example, a layout lacking both search and topa reports search.
      id = R.id.back;
      final ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ic_close;
      final ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      final ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lay_search;
      final ConstraintLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The found view must be a RecyclerView; findChildViewById returns it under the requested
      // generic type, so a view of another class with this id fails with ClassCastException at
      // this assignment.
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      final EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_ic;
      final ImageView searchIc = ViewBindings.findChildViewById(rootView, id);
      if (searchIc == null) {
        break missingId;
      }

      id = R.id.search_line;
      final ImageView searchLine = ViewBindings.findChildViewById(rootView, id);
      if (searchLine == null) {
        break missingId;
      }

      id = R.id.textView10;
      final TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.topa;
      final ConstraintLayout topa = ViewBindings.findChildViewById(rootView, id);
      if (topa == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must itself be a ConstraintLayout
      // for the cast to succeed.
      return new MusicSelectionFragmentBinding((ConstraintLayout) rootView, back, icClose, ivSearch,
          laySearch, recyclerView, search, searchIc, searchLine, textView10, topa);
    }
    // Turns the numeric id left over from the failed lookup into its package:type/entry name so
    // the error names the missing view rather than a number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
