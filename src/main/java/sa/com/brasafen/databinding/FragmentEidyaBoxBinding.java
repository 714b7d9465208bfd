/*
 * Gives typed access to six views of an inflated layout, among them an image, two text views, a
 * RecyclerView, a button and a SwipeRefreshLayout. inflate builds the layout from its resource id
 * and hands the root to bind. bind finds each child by id one at a time, stops at the first
 * missing one, and constructs the holder only when all are present. No public field refers to the
 * root itself; the root is reached only through getRoot.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentEidyaBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView eidyaBoxIntroImageView;

  @NonNull
  public final AppCompatTextView eidyaGameBoxDescription;

  @NonNull
  public final AppCompatTextView eidyaGameBoxTitle;

  @NonNull
  public final RecyclerView eidyaRecyclerView;

  @NonNull
  public final StcButton seeHowToPlay;

  /**
   * Found as a descendant by id like the other fields, not taken from the root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private FragmentEidyaBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView eidyaBoxIntroImageView,
      @NonNull AppCompatTextView eidyaGameBoxDescription,
      @NonNull AppCompatTextView eidyaGameBoxTitle, @NonNull RecyclerView eidyaRecyclerView,
      @NonNull StcButton seeHowToPlay, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.eidyaBoxIntroImageView = eidyaBoxIntroImageView;
    this.eidyaGameBoxDescription = eidyaGameBoxDescription;
    this.eidyaGameBoxTitle = eidyaGameBoxTitle;
    this.eidyaRecyclerView = eidyaRecyclerView;
    this.seeHowToPlay = seeHowToPlay;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params. The false argument
    // defers attaching to the check below.
    View root = inflater.inflate(LayoutIds.fragmentEidyaBox, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaBoxBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failure path can report exactly which child
    // was missing.
    int id;
    missingId: {
      id = ViewIds.eidyaBoxIntroImageView;
      // findChildViewById returns null when no descendant of the root has this id. Any null breaks
      // out to the error path below.
      AppCompatImageView eidyaBoxIntroImageView = ViewBindings.findChildViewById(rootView, id);
      if (eidyaBoxIntroImageView == null) {
        break missingId;
      }

      id = ViewIds.eidyaGameBoxDescription;
      AppCompatTextView eidyaGameBoxDescription = ViewBindings.findChildViewById(rootView, id);
      if (eidyaGameBoxDescription == null) {
        break missingId;
      }

      id = ViewIds.eidyaGameBoxTitle;
      AppCompatTextView eidyaGameBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (eidyaGameBoxTitle == null) {
        break missingId;
      }

      id = ViewIds.eidyaRecyclerView;
      RecyclerView eidyaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eidyaRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.seeHowToPlay;
      StcButton seeHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (seeHowToPlay == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      // Last lookup. If it fails, id still holds ViewIds.swipeRefresh when the error message is
      // built.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups. A root that is not a
      // ConstraintLayout therefore shows up as a ClassCastException, not as a missing-id error.
      return new FragmentEidyaBoxBinding((ConstraintLayout) rootView, eidyaBoxIntroImageView,
          eidyaGameBoxDescription, eidyaGameBoxTitle, eidyaRecyclerView, seeHowToPlay,
          swipeRefresh);
    }
    // Resolves the failing id to its package:type/entry resource name and appends it to the prefix
    // from StringTable.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(27594).concat(missingId));
  }
}
