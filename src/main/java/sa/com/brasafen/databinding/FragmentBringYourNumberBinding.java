/*
 * Wraps the fragment_bring_your_number layout, whose only bound child is a BringYourNumberView.
 * Both inflate overloads inflate the layout and call bind. With one view to check, bind tests it
 * directly, without a labeled block, and throws NullPointerException with the view's resource name
 * when it is absent.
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
import app.support.ViewIds;

import sa.com.brasafen.ui.view.BringYourNumberView;

public final class FragmentBringYourNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BringYourNumberView bringYourNumberView;

  private FragmentBringYourNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull BringYourNumberView bringYourNumberView) {
    this.rootView = rootView;
    this.bringYourNumberView = bringYourNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBringYourNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBringYourNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root. If attachToParent
    // is true, the root is then added to the parent, which must not be null.
    View root = inflater.inflate(LayoutIds.fragment_bring_your_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBringYourNumberBinding bind(@NonNull View rootView) {
    int id = ViewIds.bringYourNumberView;
    BringYourNumberView bringYourNumberView = ViewBindings.findChildViewById(rootView, id);
    if (bringYourNumberView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.get(35723).concat(missingId));
    }

    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
    return new FragmentBringYourNumberBinding((ConstraintLayout) rootView, bringYourNumberView);
  }
}
