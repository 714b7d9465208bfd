/*
 * Maps the fragment_scan_qr layout to typed fields for its back image and its FrameLayout
 * container. The single-argument inflate delegates to the three-argument one, which delegates to
 * bind. bind checks back before scanQRViewContainer and builds the binding only when both exist.
 * Otherwise it throws NullPointerException carrying the resource name of the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentScanQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout scanQRViewContainer;

  private FragmentScanQrBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull FrameLayout scanQRViewContainer) {
    this.rootView = rootView;
    this.back = back;
    this.scanQRViewContainer = scanQRViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the inflated view gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached and only added afterwards, so an attachToParent of true
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id,
    // skipping the constructor call.
    missingId: {
      id = ViewIds.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.scanQRViewContainer;
      FrameLayout scanQRViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanQRViewContainer == null) {
        break missingId;
      }

      // The root is not looked up by id. It must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentScanQrBinding((ConstraintLayout) rootView, back, scanQRViewContainer);
    }
    String missingId = StringTable.decode(83102).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
