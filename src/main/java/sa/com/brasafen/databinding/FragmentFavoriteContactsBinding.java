/*
 * Wraps the favourite-contacts layout in a binding with typed fields. inflate creates the tree
 * from LayoutIds.fragmentFavoriteContacts and passes the root to bind. bind looks up a linear
 * layout, a RecyclerView, two text views and a frame layout by id, in declaration order. A binding
 * is returned only when all five are found; otherwise a NullPointerException names the first
 * missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentFavoriteContactsBinding implements ViewBinding {
  /**
   * This field holds the root given to bind, cast to ConstraintLayout, and is reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addFavorite;

  /**
   * The binding only holds the RecyclerView reference. Adapter and layout manager are not set
   * here.
   */
  @NonNull
  public final RecyclerView favoriteContactsRecyclerView;

  @NonNull
  public final StcTextView favoriteTextView;

  @NonNull
  public final StcTextView phoneText;

  @NonNull
  public final FrameLayout profileImage;

  /**
   * The constructor is private, so every field is filled from a successful lookup in bind.
   */
  private FragmentFavoriteContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFavorite, @NonNull RecyclerView favoriteContactsRecyclerView,
      @NonNull StcTextView favoriteTextView, @NonNull StcTextView phoneText,
      @NonNull FrameLayout profileImage) {
    this.rootView = rootView;
    this.addFavorite = addFavorite;
    this.favoriteContactsRecyclerView = favoriteContactsRecyclerView;
    this.favoriteTextView = favoriteTextView;
    this.phoneText = phoneText;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout parameters. attachToParent
    // true needs a non-null parent, or addView fails.
    View root = inflater.inflate(LayoutIds.fragmentFavoriteContacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteContactsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if addFavorite and
    // favoriteContactsRecyclerView are found but favoriteTextView is not, the break leaves id at
    // ViewIds.favoriteTextView, and phoneText and profileImage are never searched.
    missingId: {
      id = ViewIds.addFavorite;
      LinearLayout addFavorite = ViewBindings.findChildViewById(rootView, id);
      if (addFavorite == null) {
        break missingId;
      }

      id = ViewIds.favoriteContactsRecyclerView;
      RecyclerView favoriteContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContactsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.favoriteTextView;
      StcTextView favoriteTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTextView == null) {
        break missingId;
      }

      id = ViewIds.phoneText;
      StcTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ViewIds.profileImage;
      // profileImage is typed as a FrameLayout, so it holds the container found under that id, not
      // an image view.
      FrameLayout profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five children are found, and it throws
      // ClassCastException for any other root type.
      return new FragmentFavoriteContactsBinding((ConstraintLayout) rootView, addFavorite,
          favoriteContactsRecyclerView, favoriteTextView, phoneText, profileImage);
    }
    // getResourceName turns the failed id into its "package:type/entry" form, which follows a
    // string-table prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(38260).concat(missingId));
  }
}
