/*
 * Wraps an inflated QR-scan layout and keeps typed references to a back image, a barcode scanner
 * view and the root layout. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up the back image and then the scanner by id, stops at the first one missing and
 * throws a NullPointerException naming it. The root is exposed twice, through getRoot and through
 * scanQRLayout, and both refer to the same ConstraintLayout.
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

public final class FragmentLinkEvencardUsingQrscanScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final BarcodeScannerView qrReaderView;

  /**
   * Same object as rootView; it is never looked up by id, so it can never be the view reported
   * missing by bind.
   */
  @NonNull
  public final ConstraintLayout scanQRLayout;

  private FragmentLinkEvencardUsingQrscanScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull BarcodeScannerView qrReaderView,
      @NonNull ConstraintLayout scanQRLayout) {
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
  public static FragmentLinkEvencardUsingQrscanScanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkEvencardUsingQrscanScanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentLinkEvencardUsingQrscanScan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkEvencardUsingQrscanScanBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is set before each lookup so the error path can name the view that was not found; back is
    // checked first, then qrReaderView.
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

      // Taken from the root rather than found by id. The cast fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout scanQRLayout = (ConstraintLayout) rootView;

      return new FragmentLinkEvencardUsingQrscanScanBinding((ConstraintLayout) rootView, back,
          qrReaderView, scanQRLayout);
    }
    // Builds the message from the StringTable text for this key, followed by the missing id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(21367).concat(missingId));
  }
}
