/*
 * Inflates or binds the ATM cash-withdrawal amounts fragment layout and keeps six of its child
 * views as public fields: a button, a formatted amount view, text views, an info container and a
 * RecyclerView. Both inflate overloads produce the view tree and defer to bind. bind checks each
 * child id in order and returns a binding only when all six are present. The first absent one ends
 * the lookup and is reported by resource name in a NullPointerException.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.FormattedAmountView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Fields are set once by the private constructor, and because bind checks each lookup first, none
 * is null on a returned instance.
 */
public final class FragmentAtmCashWithdrawalAmountsBinding implements ViewBinding {
  /**
   * Outer layout of the tree, returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final StcButton continueButton;

  public final FormattedAmountView formattedAmountView;

  public final StcTextView insufficientBalanceDescText;

  public final LinearLayout insufficientBalanceInfoContainer;

  public final StcTextView minNoteText;

  public final RecyclerView rvRadioButtons;

  /**
   * Private, so a binding can only come from bind after its null checks.
   */
  private FragmentAtmCashWithdrawalAmountsBinding(ConstraintLayout rootView,
      StcButton continueButton, FormattedAmountView formattedAmountView,
      StcTextView insufficientBalanceDescText,
      LinearLayout insufficientBalanceInfoContainer, StcTextView minNoteText,
      RecyclerView rvRadioButtons) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.formattedAmountView = formattedAmountView;
    this.insufficientBalanceDescText = insufficientBalanceDescText;
    this.insufficientBalanceInfoContainer = insufficientBalanceInfoContainer;
    this.minNoteText = minNoteText;
    this.rvRadioButtons = rvRadioButtons;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAtmCashWithdrawalAmountsBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentAtmCashWithdrawalAmountsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachToParent is forced to false;
    // attaching is left to addView below, which throws if parent is null.
    View root = inflater.inflate(LayoutIds.fragmentAtmCashWithdrawalAmounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAtmCashWithdrawalAmountsBinding bind(View rootView) {
    // Tracks the id being looked up, so after a break it names the view that was not found.
    int id;
    // A break from anywhere in this block skips the return and falls through to the throw.
    missingId: {
      id = ViewIds.continueButton;
      // The lookup searches the root's descendants and casts to the declared type; a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.formattedAmountView;
      FormattedAmountView formattedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (formattedAmountView == null) {
        break missingId;
      }

      id = ViewIds.insufficientBalanceDescText;
      StcTextView insufficientBalanceDescText = ViewBindings.findChildViewById(rootView, id);
      if (insufficientBalanceDescText == null) {
        break missingId;
      }

      id = ViewIds.insufficientBalanceInfoContainer;
      LinearLayout insufficientBalanceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (insufficientBalanceInfoContainer == null) {
        break missingId;
      }

      id = ViewIds.minNoteText;
      StcTextView minNoteText = ViewBindings.findChildViewById(rootView, id);
      if (minNoteText == null) {
        break missingId;
      }

      id = ViewIds.rvRadioButtons;
      RecyclerView rvRadioButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvRadioButtons == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAtmCashWithdrawalAmountsBinding((ConstraintLayout) rootView, continueButton,
          formattedAmountView, insufficientBalanceDescText, insufficientBalanceInfoContainer,
          minNoteText, rvRadioButtons);
    }
    // Example: if minNoteText is missing, the four earlier lookups pass, id holds
    // ViewIds.minNoteText, and rvRadioButtons is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(29497).concat(missingId));
  }
}
