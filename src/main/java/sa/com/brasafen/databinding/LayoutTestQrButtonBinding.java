/*
 * Binds seven views from a layout that is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. inflate requires a non-null parent, inflates the
 * layout into it, then calls bind on that parent. bind looks up each of the seven ids beneath the
 * parent in order and throws a NullPointerException naming the first id it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class LayoutTestQrButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to inflate, not a view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * All seven child fields are plain View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View atmQr;

  @NonNull
  public final View cashWithdrawalQr;

  @NonNull
  public final View differentUserQr;

  @NonNull
  public final View invalidQr;

  @NonNull
  public final View merchantDynamicQr;

  @NonNull
  public final View merchantDynamicQrBigAmount;

  @NonNull
  public final View merchantStaticQr;

  private LayoutTestQrButtonBinding(@NonNull View rootView, @NonNull View atmQr,
      @NonNull View cashWithdrawalQr, @NonNull View differentUserQr, @NonNull View invalidQr,
      @NonNull View merchantDynamicQr, @NonNull View merchantDynamicQrBigAmount,
      @NonNull View merchantStaticQr) {
    this.rootView = rootView;
    this.atmQr = atmQr;
    this.cashWithdrawalQr = cashWithdrawalQr;
    this.differentUserQr = differentUserQr;
    this.invalidQr = invalidQr;
    this.merchantDynamicQr = merchantDynamicQr;
    this.merchantDynamicQrBigAmount = merchantDynamicQrBigAmount;
    this.merchantStaticQr = merchantStaticQr;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestQrButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with its own message rather than inside the
    // inflater. The annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(83747));
    }
    // The two-argument inflate attaches the layout's views to parent, which is why the ids are
    // searched for beneath parent.
    inflater.inflate(LayoutIds.testQrButton, parent);
    // bind receives parent, not a separate inflated root. If parent already holds other views with
    // the same ids, findChildViewById returns the match from the first child subtree that has one.
    return bind(parent);
  }

  @NonNull
  public static LayoutTestQrButtonBinding bind(@NonNull View rootView) {
    // A missing required view leaves this block and is reported below.
    int id;
    missingId: {
      id = ViewIds.atmQr;
      View atmQr = ViewBindings.findChildViewById(rootView, id);
      if (atmQr == null) {
        break missingId;
      }

      id = ViewIds.cashWithdrawalQr;
      View cashWithdrawalQr = ViewBindings.findChildViewById(rootView, id);
      if (cashWithdrawalQr == null) {
        break missingId;
      }

      id = ViewIds.differentUserQr;
      View differentUserQr = ViewBindings.findChildViewById(rootView, id);
      if (differentUserQr == null) {
        break missingId;
      }

      id = ViewIds.invalidQr;
      View invalidQr = ViewBindings.findChildViewById(rootView, id);
      if (invalidQr == null) {
        break missingId;
      }

      id = ViewIds.merchantDynamicQr;
      View merchantDynamicQr = ViewBindings.findChildViewById(rootView, id);
      if (merchantDynamicQr == null) {
        break missingId;
      }

      id = ViewIds.merchantDynamicQrBigAmount;
      View merchantDynamicQrBigAmount = ViewBindings.findChildViewById(rootView, id);
      if (merchantDynamicQrBigAmount == null) {
        break missingId;
      }

      id = ViewIds.merchantStaticQr;
      View merchantStaticQr = ViewBindings.findChildViewById(rootView, id);
      if (merchantStaticQr == null) {
        break missingId;
      }

      // rootView is stored uncast, since the parent may be any view type.
      return new LayoutTestQrButtonBinding(rootView, atmQr, cashWithdrawalQr, differentUserQr,
          invalidQr, merchantDynamicQr, merchantDynamicQrBigAmount, merchantStaticQr);
    }
    // id reports the first failed lookup; for example, it is ViewIds.invalidQr when the first
    // three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(83746).concat(missingId));
  }
}
