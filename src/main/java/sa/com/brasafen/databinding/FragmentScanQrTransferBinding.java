/*
 * Gives typed access to the fragment_scan_qr_transfer layout: a back image, a BarcodeScannerView
 * and the root ConstraintLayout, which is exposed twice. inflate always inflates detached,
 * optionally adds the view to the parent, and then hands the root to bind. bind resolves back and
 * then qrReaderView. It returns the filled binding, or throws NullPointerException with the name
 * of the first id absent from the tree.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BarcodeScannerView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentScanQrTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final BarcodeScannerView qrReaderView;

  /**
   * This holds the root view itself, so it is always identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout scanQRLayout;

  private FragmentScanQrTransferBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull BarcodeScannerView qrReaderView, @NonNull ConstraintLayout scanQRLayout) {
    this.rootView = rootView;
    this.back = back;
    this.qrReaderView = qrReaderView;
    this.scanQRLayout = scanQRLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here on purpose. The explicit addView below does the attaching, so a
    // true flag with a null parent ends in NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_scan_qr_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrTransferBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing child. For example, with both children absent, only back is
    // reported.
    missingId: {
      id = ViewIds.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.qrReaderView;
      BarcodeScannerView qrReaderView = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderView == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants, so the layout's own root is taken by cast
      // instead. A non-ConstraintLayout root fails with ClassCastException.
      ConstraintLayout scanQRLayout = (ConstraintLayout) rootView;

      return new FragmentScanQrTransferBinding((ConstraintLayout) rootView, back, qrReaderView, scanQRLayout);
    }
    // The lookup of the resource name uses the id left over from the failed step, which is why
    // each step assigns id before searching.
    String missingId = StringTable.decode(47739).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
