/*
 * Binds the QR container layout, whose root ConstraintLayout is also exposed as qrContainer. The
 * included QR view is wrapped in its own ViewMyQrBinding instead of being exposed as a raw view.
 * bind finds the included view, delegates its binding to ViewMyQrBinding.bind, then looks up the
 * progress bar. It throws on the first id of this layout that is missing. inflate builds the tree
 * from LayoutIds.layout_qr_container and ends in bind.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class LayoutQrContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout qrContainer;

  /**
   * A nested binding covering the included QR layout's own children, not a single view.
   */
  @NonNull
  public final ViewMyQrBinding qrLayout;

  @NonNull
  public final ProgressBar qrProgress;

  private LayoutQrContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout qrContainer, @NonNull ViewMyQrBinding qrLayout,
      @NonNull ProgressBar qrProgress) {
    this.rootView = rootView;
    this.qrContainer = qrContainer;
    this.qrLayout = qrLayout;
    this.qrProgress = qrProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_qr_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root directly involves no id, so this step cannot reach the missing-view path.
      // A root of another type throws ClassCastException.
      ConstraintLayout qrContainer = (ConstraintLayout) rootView;

      id = ViewIds.qr_layout;
      View qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }
      // Runs before qr_progress is looked up, so any exception from the nested bind propagates
      // before the progress bar is checked.
      ViewMyQrBinding binding_qrLayout = ViewMyQrBinding.bind(qrLayout);

      id = ViewIds.qr_progress;
      ProgressBar qrProgress = ViewBindings.findChildViewById(rootView, id);
      if (qrProgress == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw qr_layout view, in the qrLayout field.
      return new LayoutQrContainerBinding((ConstraintLayout) rootView, qrContainer,
          binding_qrLayout, qrProgress);
    }
    // Only qr_layout and qr_progress can be named here, each by its resource name after a
    // StringTable prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(79991).concat(missingId));
  }
}
