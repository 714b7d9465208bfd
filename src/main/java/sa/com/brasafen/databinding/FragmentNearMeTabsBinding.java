/*
 * Binds the near-me tabs fragment layout: a TabLayout and ViewPager, a FragmentContainerView for
 * the map, a MerchantFilterView, a divider, and an included location-detail popup kept as its own
 * ViewLocationDetailBottomPopupBinding. inflate creates the tree from LayoutIds.fragmentNearMeTabs
 * and passes it to bind. bind resolves each child in a fixed order, wraps the included popup
 * before continuing, and returns an instance only when every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.tabs.TabLayout;

import sa.com.brasafen.ui.view.MerchantFilterView;

public final class FragmentNearMeTabsBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundColorView divider;

  /**
   * Only the container view is bound here; any fragment placed inside it is managed outside this
   * binding.
   */
  @NonNull
  public final FragmentContainerView mapContainer;

  /**
   * A nested binding for the included popup layout, so its children are reached through this
   * object instead of by a further lookup.
   */
  @NonNull
  public final ViewLocationDetailBottomPopupBinding merchantDetailPopup;

  @NonNull
  public final MerchantFilterView merchantFilterView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNearMeTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundColorView divider, @NonNull FragmentContainerView mapContainer,
      @NonNull ViewLocationDetailBottomPopupBinding merchantDetailPopup,
      @NonNull MerchantFilterView merchantFilterView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.mapContainer = mapContainer;
    this.merchantDetailPopup = merchantDetailPopup;
    this.merchantFilterView = merchantFilterView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearMeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearMeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; the branch below
    // attaches it by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentNearMeTabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearMeTabsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a check breaks out it holds the id that returned null
    // and the code after the block reports exactly that child.
    missingId: {
      id = ViewIds.divider;
      BackgroundColorView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = ViewIds.merchantDetailPopup;
      // Found as a plain View and checked for null before its binding is built, so
      // ViewLocationDetailBottomPopupBinding.bind never receives null.
      View merchantDetailPopup = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailPopup == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it raises surfaces before
      // merchantFilterView, tabLayout and viewPager are checked.
      ViewLocationDetailBottomPopupBinding binding_merchantDetailPopup = ViewLocationDetailBottomPopupBinding.bind(merchantDetailPopup);

      id = ViewIds.merchantFilterView;
      MerchantFilterView merchantFilterView = ViewBindings.findChildViewById(rootView, id);
      if (merchantFilterView == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the nested popup binding, not the raw popup view, and the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNearMeTabsBinding((ConstraintLayout) rootView, divider, mapContainer,
          binding_merchantDetailPopup, merchantFilterView, tabLayout, viewPager);
    }
    // For example, if every lookup succeeds except viewPager, id still holds ViewIds.viewPager
    // here, and its resource name is appended to the StringTable.decode prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(2262).concat(missingId));
  }
}
