/*
 * Binds the city selector layout, a ConstraintLayout with a RecyclerView and a StcSearchView, so
 * callers get both as final typed fields. inflate produces the tree and hands it to bind, which
 * finds the two children by id before calling the private constructor.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcSearchView;

public final class FragmentCardCitySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StcSearchView stcSearchView;

  private FragmentCardCitySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StcSearchView stcSearchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stcSearchView = stcSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null. Otherwise the parent only supplies
    // layout params, since attaching is done by the explicit addView.
    View root = inflater.inflate(LayoutIds.fragment_card_city_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recyclerView is checked first, so when both children are absent the error names recyclerView,
   * not stcSearchView.
   */
  @NonNull
  public static FragmentCardCitySelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.stcSearchView;
      StcSearchView stcSearchView = ViewBindings.findChildViewById(rootView, id);
      if (stcSearchView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A tree whose top view is not a ConstraintLayout throws
      // ClassCastException here even when both children are present.
      return new FragmentCardCitySelectorBinding((ConstraintLayout) rootView, recyclerView,
          stcSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(72708).concat(missingId));
  }
}
