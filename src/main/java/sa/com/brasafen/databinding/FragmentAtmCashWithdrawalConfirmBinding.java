/*
 * Inflates or binds the ATM cash-withdrawal confirmation fragment layout and exposes seven child
 * views: four info labels, a button, a formatted amount view and a RelativeLayout. Both inflate
 * overloads build the tree and pass it to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only if all are found. A missing view ends the process with a
 * NullPointerException naming its resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.FormattedAmountView;
import sa.com.brasafen.ui.view.InfoLabelView;
import sa.com.brasafen.ui.view.StcButton;

/**
 * Every public field is non-null on a returned instance, since bind is the only route to the
 * private constructor.
 */
public final class FragmentAtmCashWithdrawalConfirmBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot.
   */
  private final ConstraintLayout rootView;

  public final InfoLabelView accountNameText;

  public final InfoLabelView amountText;

  public final InfoLabelView atmText;

  public final StcButton continueButton;

  public final FormattedAmountView formattedAmountView;

  public final InfoLabelView selectedAccountText;

  public final RelativeLayout sendMoneyLayout;

  /**
   * Stores the seven references in the order bind resolved them; the four InfoLabelView arguments
   * share one type, so swapping their order here would still compile but mislabel the fields.
   */
  private FragmentAtmCashWithdrawalConfirmBinding(ConstraintLayout rootView,
      InfoLabelView accountNameText, InfoLabelView amountText,
      InfoLabelView atmText, StcButton continueButton,
      FormattedAmountView formattedAmountView, InfoLabelView selectedAccountText,
      RelativeLayout sendMoneyLayout) {
    this.rootView = rootView;
    this.accountNameText = accountNameText;
    this.amountText = amountText;
    this.atmText = atmText;
    this.continueButton = continueButton;
    this.formattedAmountView = formattedAmountView;
    this.selectedAccountText = selectedAccountText;
    this.sendMoneyLayout = sendMoneyLayout;
  }

  /**
   * Returns the root as a ConstraintLayout, the same object bind cast from its argument.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAtmCashWithdrawalConfirmBinding inflate(LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static FragmentAtmCashWithdrawalConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so parent only supplies layout params; addView below
    // attaches it, and a true flag with a null parent throws there.
    View root = inflater.inflate(LayoutIds.fragmentAtmCashWithdrawalConfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAtmCashWithdrawalConfirmBinding bind(View rootView) {
    // Reassigned ahead of each lookup so the failure path can name the exact view that was absent.
    int id;
    // A break from any lookup jumps past the return to the throw below; only seven successful
    // lookups reach construction.
    missingId: {
      id = ViewIds.accountNameText;
      // The search covers the root's descendants, and the result is cast to the declared type; a
      // view of another class under this id throws ClassCastException instead of being treated as
      // missing.
      InfoLabelView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      InfoLabelView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.atmText;
      InfoLabelView atmText = ViewBindings.findChildViewById(rootView, id);
      if (atmText == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.formattedAmountView;
      FormattedAmountView formattedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (formattedAmountView == null) {
        break missingId;
      }

      id = ViewIds.selectedAccountText;
      InfoLabelView selectedAccountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountText == null) {
        break missingId;
      }

      id = ViewIds.sendMoneyLayout;
      RelativeLayout sendMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyLayout == null) {
        break missingId;
      }

      // The root cast runs after all lookups and throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new FragmentAtmCashWithdrawalConfirmBinding((ConstraintLayout) rootView,
          accountNameText, amountText, atmText, continueButton, formattedAmountView,
          selectedAccountText, sendMoneyLayout);
    }
    // Example: if atmText is absent, accountNameText and amountText pass, id stays
    // ViewIds.atmText, and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(28382).concat(missingId));
  }
}
