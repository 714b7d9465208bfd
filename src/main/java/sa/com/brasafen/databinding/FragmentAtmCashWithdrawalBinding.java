/*
 * Inflates or binds the ATM cash-withdrawal fragment layout and exposes two buttons, a footer
 * LinearLayout and a RelativeLayout as fields beside the ConstraintLayout root. inflate creates
 * the tree and calls bind. bind resolves the four children by id in order and throws a
 * NullPointerException naming the first missing resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

/**
 * Instances come only from bind, so all four view fields are non-null once one is returned.
 */
public final class FragmentAtmCashWithdrawalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final StcButton atmNearMeButton;

  public final LinearLayout footerLayout;

  public final StcButton scanQrButton;

  public final RelativeLayout sendMoneyLayout;

  /**
   * Stores the references bind found; being private, it cannot receive nulls from other callers.
   */
  private FragmentAtmCashWithdrawalBinding(ConstraintLayout rootView,
      StcButton atmNearMeButton, LinearLayout footerLayout,
      StcButton scanQrButton, RelativeLayout sendMoneyLayout) {
    this.rootView = rootView;
    this.atmNearMeButton = atmNearMeButton;
    this.footerLayout = footerLayout;
    this.scanQrButton = scanQrButton;
    this.sendMoneyLayout = sendMoneyLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAtmCashWithdrawalBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static FragmentAtmCashWithdrawalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only provides layout params, and addView attaches
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentAtmCashWithdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAtmCashWithdrawalBinding bind(View rootView) {
    // Holds the id of the current lookup for the failure message.
    int id;
    // Any failed lookup breaks out here, skipping construction.
    missingId: {
      id = ViewIds.atmNearMeButton;
      // Only views beneath the root are searched, and the result is cast to the declared type, so
      // a view of another class under this id throws ClassCastException.
      StcButton atmNearMeButton = ViewBindings.findChildViewById(rootView, id);
      if (atmNearMeButton == null) {
        break missingId;
      }

      id = ViewIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.scanQrButton;
      StcButton scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = ViewIds.sendMoneyLayout;
      RelativeLayout sendMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyLayout == null) {
        break missingId;
      }

      return new FragmentAtmCashWithdrawalBinding((ConstraintLayout) rootView, atmNearMeButton,
          footerLayout, scanQrButton, sendMoneyLayout);
    }
    // Example: if footerLayout is missing, id holds ViewIds.footerLayout when the break happens,
    // and its resource name is appended to the StringTable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(23276).concat(missingId));
  }
}
