/*
 * Gives typed access to the views of the tab-Eidya layout: a divider, a swipeable pager, a start
 * button and a tab strip under a ConstraintLayout root. Both inflate overloads load
 * LayoutIds.tabEidya and hand the tree to bind. bind finds each child by id and builds the object
 * only when all four exist; otherwise it throws with the name of the missing id.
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

public final class FragmentTabEidyaBinding implements ViewBinding {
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

  private FragmentTabEidyaBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTabEidyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabEidyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attaching is left
    // to the next step; a true attachToParent needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(LayoutIds.tabEidya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabEidyaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view. If
    // divider and pager are found but the start button is not, id stays at
    // ViewIds.startEidyaGameButton and tabLayout is never looked up.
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

      return new FragmentTabEidyaBinding((ConstraintLayout) rootView, divider, pager,
          startEidyaGameButton, tabLayout);
    }
    // Reached only after a break; the exception message is a StringTable entry followed by the
    // missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(75847).concat(missingId));
  }
}
