/*
 * Binds the tab-Qattah layout's create button, divider, pager and tab strip to final fields under
 * a ConstraintLayout root. Inflating LayoutIds.tabQattah always ends in bind, so both inflate
 * overloads share its lookup and failure rules. All four views must be present, or a
 * NullPointerException names the first one missing.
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

import sa.com.brasafen.ui.view.DefaultDivider;
import sa.com.brasafen.ui.view.StcButton;

public final class FragmentTabQattahBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton createQattah;

  @NonNull
  public final DefaultDivider divider;

  @NonNull
  public final SwipeableViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentTabQattahBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton createQattah, @NonNull DefaultDivider divider,
      @NonNull SwipeableViewPager pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.createQattah = createQattah;
    this.divider = divider;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabQattahBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabQattahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does it only on request, and a
    // null parent would fail there.
    View root = inflater.inflate(LayoutIds.tabQattah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabQattahBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order createQattah, divider, pager, tabLayout, and the first null stops
    // the rest. When pager is missing, id ends at ViewIds.pager even if tabLayout is also absent,
    // so only one missing view is reported at a time.
    missingId: {
      id = ViewIds.createQattah;
      StcButton createQattah = ViewBindings.findChildViewById(rootView, id);
      if (createQattah == null) {
        break missingId;
      }

      id = ViewIds.divider;
      DefaultDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.pager;
      SwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentTabQattahBinding((ConstraintLayout) rootView, createQattah, divider, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(43221).concat(missingId));
  }
}
