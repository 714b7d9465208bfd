/*
 * Binds a layout made of a single ImageView with no child lookups. Both inflate overloads end in
 * bind, which null-checks the view and wraps it cast to ImageView.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

public final class ItemCashWithdrawalLogoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemCashWithdrawalLogoBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashWithdrawalLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashWithdrawalLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_cash_withdrawal_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashWithdrawalLogoBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with a StringTable message before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(75145));
    }

    // The layout has no child ids to check, so the root alone is wrapped. A non-ImageView root
    // throws ClassCastException here.
    return new ItemCashWithdrawalLogoBinding((ImageView) rootView);
  }
}
