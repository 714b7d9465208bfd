/*
 * Binds the gift box list layout: a NestedScrollView content container, an empty-state
 * LinearLayout and a RecyclerView, all under a ConstraintLayout root. inflate inflates the layout
 * and hands the root to bind. bind resolves the three children in that order and returns the
 * holder, or throws naming the first id it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentGiftBoxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGiftBoxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root. If attachToParent is true, the
    // root is added to parent, which must not be null.
    View root = inflater.inflate(LayoutIds.giftBoxList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBoxListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed null check breaks out of this block, so the throw below always sees the id of
    // the lookup that failed. For example, with contentLayout present and emptyLayout missing, id
    // equals ViewIds.emptyLayout.
    missingId: {
      id = ViewIds.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      // findChildViewById calls findViewById on each child of rootView, so this view is found even
      // when it sits deeper, for example inside contentLayout.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentGiftBoxListBinding((ConstraintLayout) rootView, contentLayout, emptyLayout,
          recyclerView);
    }
    // Appends the failing id's resource name to a StringTable prefix and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    String __format = StringTable.decode(72763);
    throw new NullPointerException(__format.concat(missingId));
  }
}
