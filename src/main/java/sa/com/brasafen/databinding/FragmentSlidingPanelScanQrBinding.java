/*
 * Binds a layout whose ConstraintLayout root holds one LinearLayout container, looked up by id in
 * bind after inflate builds and optionally attaches the tree. A missing container makes bind throw
 * with the view's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentSlidingPanelScanQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout scanQRViewContainer;

  private FragmentSlidingPanelScanQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout scanQRViewContainer) {
    this.rootView = rootView;
    this.scanQRViewContainer = scanQRViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlidingPanelScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlidingPanelScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own
    // ConstraintLayout. It is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentSlidingPanelScanQr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlidingPanelScanQrBinding bind(@NonNull View rootView) {
    int id;
    // With only one view to find, the break here always means scanQRViewContainer was not among
    // the root's descendants.
    missingId: {
      id = ViewIds.scanQRViewContainer;
      LinearLayout scanQRViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanQRViewContainer == null) {
        break missingId;
      }

      return new FragmentSlidingPanelScanQrBinding((ConstraintLayout) rootView,
          scanQRViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's resource name is appended to the decoded prefix to form the exception
    // message.
    throw new NullPointerException(StringTable.decode(109).concat(missingId));
  }
}
