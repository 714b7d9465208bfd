/*
 * Binds the fragment_trust_device layout, whose single required child is a ComposeView, to a typed
 * reference. The inflate overloads inflate the layout and delegate to bind. bind returns a binding
 * only when compose_view is found below the root; otherwise it throws a NullPointerException
 * carrying that id's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentTrustDeviceBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ComposeView composeView;

  private FragmentTrustDeviceBinding(ConstraintLayout rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTrustDeviceBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentTrustDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_trust_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTrustDeviceBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; getRoot then returns it with
      // that narrower type.
      return new FragmentTrustDeviceBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(47189).concat(missingId));
  }
}
