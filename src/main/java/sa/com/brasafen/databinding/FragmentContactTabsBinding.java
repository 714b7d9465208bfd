/*
 * Binds the contact tabs layout: a ConstraintLayout root, which also serves as confirmationLayout,
 * and a single ViewPager child. bind casts the root first, then looks up the pager and throws with
 * its resource name if it is absent. inflate builds the tree from LayoutIds.fragmentContactTabs
 * and passes it to bind.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentContactTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentContactTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmationLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.confirmationLayout = confirmationLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactTabsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The cast comes before the pager lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before the pager is checked.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      // The only id ever assigned, so a failure message always names the viewPager resource.
      id = ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root fills both rootView and confirmationLayout.
      return new FragmentContactTabsBinding((ConstraintLayout) rootView, confirmationLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(36422).concat(missingId));
  }

  @NonNull
  public static FragmentContactTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects,
    // with attaching done below.
    View root = inflater.inflate(LayoutIds.fragmentContactTabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
