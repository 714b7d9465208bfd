/*
 * Binds the near-me map fragment layout: a RecyclerViewPager of locations, a MapContainerView and
 * a search StcButton, with a ConstraintLayout root. inflate builds the tree from
 * LayoutIds.fragmentNearMeMap and calls bind. bind looks up the three children in order and
 * returns an instance only when all of them exist; otherwise it throws naming the first one that
 * is absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.MapContainerView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.RecyclerViewPager;
import sa.com.brasafen.ui.view.StcButton;

public final class FragmentNearMeMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers attach or detach the whole screen through this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewPager locationsPager;

  @NonNull
  public final MapContainerView mapView;

  @NonNull
  public final StcButton searchButton;

  private FragmentNearMeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewPager locationsPager, @NonNull MapContainerView mapView,
      @NonNull StcButton searchButton) {
    this.rootView = rootView;
    this.locationsPager = locationsPager;
    this.mapView = mapView;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearMeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearMeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentNearMeMap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearMeMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id here, so after a break the variable names the failing child;
    // if only mapView is absent, locationsPager has already passed and searchButton is never
    // looked up.
    missingId: {
      id = ViewIds.locationsPager;
      RecyclerViewPager locationsPager = ViewBindings.findChildViewById(rootView, id);
      if (locationsPager == null) {
        break missingId;
      }

      id = ViewIds.mapView;
      MapContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.searchButton;
      StcButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentNearMeMapBinding((ConstraintLayout) rootView, locationsPager, mapView,
          searchButton);
    }
    // getResourceName converts the failing id into its resource name, which is appended to the
    // prefix from StringTable.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(26189).concat(missingId));
  }
}
