/*
 * Binds a layout whose ConstraintLayout root holds a TabLayout and a swipeable view pager. inflate
 * creates the views, and bind fetches both children by id, throwing with the missing id's resource
 * name if either is absent.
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
import app.support.StringTable;
import app.support.SwipeableViewPager;
import app.support.ViewIds;

import com.google.android.material.tabs.TabLayout;

public final class FragmentBrasafenCardProductSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SwipeableViewPager viewPager;

  private FragmentBrasafenCardProductSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull SwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrasafenCardProductSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrasafenCardProductSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_brasafen_card_product_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other root type fails at the cast below with
   * ClassCastException even when both children are found.
   */
  @NonNull
  public static FragmentBrasafenCardProductSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabLayout is checked first, so when both views are missing the error names tabLayout.
      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      SwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBrasafenCardProductSelectorBinding((ConstraintLayout) rootView, tabLayout,
          viewPager);
    }
    // getResourceName turns the integer id back into its package:type/entry name, which is
    // appended to the prefix string from StringTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(43293).concat(missingId));
  }
}
