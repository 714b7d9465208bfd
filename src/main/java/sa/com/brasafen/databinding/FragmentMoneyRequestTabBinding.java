/*
 * Holds typed references into the fragment_money_request_tab layout: a divider, a button, a
 * TabLayout and a ViewPager, all under a ConstraintLayout root. inflate creates the views and
 * hands the root to bind. bind either fills every field or throws, so code using the binding never
 * sees a null reference. Nothing here links the TabLayout to the ViewPager.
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
import androidx.viewpager.widget.ViewPager;

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.tabs.TabLayout;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentMoneyRequestTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundColorView divider;

  @NonNull
  public final StcButton newMoneyRequestButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked each view for null.
   */
  private FragmentMoneyRequestTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundColorView divider, @NonNull StcButton newMoneyRequestButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.newMoneyRequestButton = newMoneyRequestButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyRequestTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyRequestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the attachment below happens at
    // most once.
    View root = inflater.inflate(LayoutIds.fragment_money_request_tab, parent, false);
    // A true flag with a null parent fails on this call, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyRequestTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, newMoneyRequestButton, tabLayout, viewPager. If divider is
    // absent, the break leaves id equal to ViewIds.divider and the later lookups are skipped.
    missingId: {
      id = ViewIds.divider;
      BackgroundColorView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.newMoneyRequestButton;
      StcButton newMoneyRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (newMoneyRequestButton == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMoneyRequestTabBinding((ConstraintLayout) rootView, divider,
          newMoneyRequestButton, tabLayout, viewPager);
    }
    // The exception message is a decoded prefix followed by the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(52471).concat(missingId));
  }
}
