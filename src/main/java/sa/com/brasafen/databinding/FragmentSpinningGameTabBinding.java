/*
 * Binds the spinning-game tab layout: a divider, a swipeable pager, a start button and a
 * TabLayout. The inflate overloads create the root and forward it to bind. bind looks up the four
 * children by id in a fixed order and builds the binding only if all are found; otherwise it
 * throws with the first missing id. The binding cannot change once built.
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

public final class FragmentSpinningGameTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultDivider divider;

  @NonNull
  public final SwipeableViewPager pager;

  @NonNull
  public final StcButton startEidyaGameButton;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentSpinningGameTabBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSpinningGameTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinningGameTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is always the layout root. Attaching is
    // done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentSpinningGameTab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinningGameTabBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step jumps to the throw after the block with id still holding the id that
    // failed, so the views after it are never searched.
    missingId: {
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

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type fails
      // with a ClassCastException even if all four children exist.
      return new FragmentSpinningGameTabBinding((ConstraintLayout) rootView, divider, pager,
          startEidyaGameButton, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(7066).concat(missingId));
  }
}
