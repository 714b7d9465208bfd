/*
 * Turns the fragment_scan_me_qr_scan layout into a holder of typed references to its back image,
 * its BarcodeScannerView and its root ConstraintLayout. Both inflate overloads lead into bind,
 * which looks up the two children by id, back first and then qrReaderView. It returns a binding
 * holding every view, or throws NullPointerException naming the first id it could not find.
 * Instances keep only these final references and no other state.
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

public final class FragmentScanMeQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final BarcodeScannerView qrReaderView;

  /**
   * This is the same object as rootView: bind passes the root itself here rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout scanQRLayout;

  private FragmentScanMeQrScanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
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
  public static FragmentScanMeQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanMeQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false so that the parent only supplies layout params. Attaching is
    // left to addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(LayoutIds.fragment_scan_me_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanMeQrScanBinding bind(@NonNull View rootView) {
    // The id variable always holds the id being tried, so after a break it names the view that was
    // missing.
    int id;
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

      // findChildViewById only searches below the root, so the root is cast directly. A root of
      // any other type throws ClassCastException here.
      ConstraintLayout scanQRLayout = (ConstraintLayout) rootView;

      return new FragmentScanMeQrScanBinding((ConstraintLayout) rootView, back, qrReaderView, scanQRLayout);
    }
    // The message is the StringTable.decode prefix followed by the resource name of the id that
    // failed.
    String missingId = StringTable.decode(43116).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
