/*
 * Wraps an inflated layout that holds a TabLayout, a SwipeableViewPager, a divider and a button,
 * giving each one a typed field. inflate creates the view tree from its resource and passes the
 * root to bind. bind looks up the four children by id in order and builds the holder only if all
 * are present. Otherwise it throws a NullPointerException with the missing resource's name.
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

public final class FragmentEidyaCatchGameTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultDivider divider;

  /**
   * A SwipeableViewPager found by id. Its type is checked only by the cast in findChildViewById.
   */
  @NonNull
  public final SwipeableViewPager pager;

  @NonNull
  public final StcButton startEidyaGameButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so only bind creates holders, after each of the four lookups has been checked for
   * null.
   */
  private FragmentEidyaCatchGameTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultDivider divider, @NonNull SwipeableViewPager pager,
      @NonNull StcButton startEidyaGameButton, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.pager = pager;
    this.startEidyaGameButton = startEidyaGameButton;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaCatchGameTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaCatchGameTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides only layout-param creation. A requested attach happens below and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentEidyaCatchGameTab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaCatchGameTabBinding bind(@NonNull View rootView) {
    // Stores the id of each lookup as it runs, so the failure path knows which child was missing.
    int id;
    missingId: {
      id = ViewIds.divider;
      DefaultDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.pager;
      // A null from findChildViewById means the root has no descendant with this id, and control
      // jumps to the throw.
      SwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.startEidyaGameButton;
      StcButton startEidyaGameButton = ViewBindings.findChildViewById(rootView, id);
      if (startEidyaGameButton == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentEidyaCatchGameTabBinding((ConstraintLayout) rootView, divider, pager,
          startEidyaGameButton, tabLayout);
    }
    // Resolves the failing id to its package:type/entry name for the message, which is prefixed by
    // StringTable.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(18460).concat(missingId));
  }
}
