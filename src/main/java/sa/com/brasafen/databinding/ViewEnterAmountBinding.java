/*
 * Wraps the view_enter_amount layout, a keypad for typing an amount, in typed references to its
 * sixteen looked-up views. These are an amount container, balance and currency texts, ten digit
 * keys, a decimal key, a cancel control and a done button. inflate puts the layout's views
 * straight into the caller's parent and binds that parent, so getRoot returns the parent rather
 * than a view created by the layout. bind checks the views one by one in field order and throws a
 * NullPointerException naming the first absent id. It builds the binding only when none is
 * missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcFloatingActionButton;
import sa.com.brasafen.ui.view.StcFloatingActionLayout;
import sa.com.brasafen.ui.view.StcTextView;

public final class ViewEnterAmountBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or whatever view was handed to bind; it is not cast, so
   * any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final StcTextView balanceText;

  /**
   * Unlike the digit and decimal keys, the cancel control is a StcFloatingActionLayout, not a
   * StcFloatingActionButton.
   */
  @NonNull
  public final StcFloatingActionLayout cancelFab;

  @NonNull
  public final StcTextView currencyText;

  @NonNull
  public final StcFloatingActionButton decimalFab;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final StcFloatingActionButton eightFab;

  @NonNull
  public final StcFloatingActionButton fiveFab;

  @NonNull
  public final StcFloatingActionButton fourFab;

  @NonNull
  public final StcFloatingActionButton nineFab;

  @NonNull
  public final StcFloatingActionButton oneFab;

  @NonNull
  public final StcFloatingActionButton sevenFab;

  @NonNull
  public final StcFloatingActionButton sixFab;

  @NonNull
  public final StcFloatingActionButton threeFab;

  @NonNull
  public final StcFloatingActionButton twoFab;

  @NonNull
  public final StcFloatingActionButton zeroFab;

  /**
   * Private, so instances exist only after bind has found every view; callers may then use each
   * public field without null checks.
   */
  private ViewEnterAmountBinding(@NonNull View rootView, @NonNull LinearLayout amountLayout,
      @NonNull StcTextView balanceText, @NonNull StcFloatingActionLayout cancelFab,
      @NonNull StcTextView currencyText, @NonNull StcFloatingActionButton decimalFab,
      @NonNull StcButton doneButton, @NonNull StcFloatingActionButton eightFab,
      @NonNull StcFloatingActionButton fiveFab, @NonNull StcFloatingActionButton fourFab,
      @NonNull StcFloatingActionButton nineFab, @NonNull StcFloatingActionButton oneFab,
      @NonNull StcFloatingActionButton sevenFab, @NonNull StcFloatingActionButton sixFab,
      @NonNull StcFloatingActionButton threeFab, @NonNull StcFloatingActionButton twoFab,
      @NonNull StcFloatingActionButton zeroFab) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.balanceText = balanceText;
    this.cancelFab = cancelFab;
    this.currencyText = currencyText;
    this.decimalFab = decimalFab;
    this.doneButton = doneButton;
    this.eightFab = eightFab;
    this.fiveFab = fiveFab;
    this.fourFab = fourFab;
    this.nineFab = nineFab;
    this.oneFab = oneFab;
    this.sevenFab = sevenFab;
    this.sixFab = sixFab;
    this.threeFab = threeFab;
    this.twoFab = twoFab;
    this.zeroFab = zeroFab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // Fails early on a null parent, which the annotation alone does not prevent at run time; the
      // message text comes from StringTable.
      throw new NullPointerException(StringTable.decode(83220));
    }
    // This two-argument inflate attaches to parent, so after it returns the keypad's views are
    // descendants of parent, which bind then searches.
    inflater.inflate(LayoutIds.view_enter_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEnterAmountBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field-name order, so when several ids are missing the exception names the
    // one that comes first in this order, not the first in the layout.
    missingId: {
      id = ViewIds.amount_layout;
      // The result is cast to the declared type at this assignment, so a view that has this id but
      // another class throws a ClassCastException here instead of reaching the missing-id path.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = ViewIds.balance_text;
      StcTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = ViewIds.cancel_fab;
      // The cancel key is looked up as a StcFloatingActionLayout; a view with this id of a
      // different class fails with a ClassCastException.
      StcFloatingActionLayout cancelFab = ViewBindings.findChildViewById(rootView, id);
      if (cancelFab == null) {
        break missingId;
      }

      id = ViewIds.currency_text;
      StcTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = ViewIds.decimal_fab;
      StcFloatingActionButton decimalFab = ViewBindings.findChildViewById(rootView, id);
      if (decimalFab == null) {
        break missingId;
      }

      id = ViewIds.done_button;
      // The done button is the only StcButton in this binding.
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.eight_fab;
      StcFloatingActionButton eightFab = ViewBindings.findChildViewById(rootView, id);
      if (eightFab == null) {
        break missingId;
      }

      id = ViewIds.five_fab;
      StcFloatingActionButton fiveFab = ViewBindings.findChildViewById(rootView, id);
      if (fiveFab == null) {
        break missingId;
      }

      id = ViewIds.four_fab;
      StcFloatingActionButton fourFab = ViewBindings.findChildViewById(rootView, id);
      if (fourFab == null) {
        break missingId;
      }

      id = ViewIds.nine_fab;
      StcFloatingActionButton nineFab = ViewBindings.findChildViewById(rootView, id);
      if (nineFab == null) {
        break missingId;
      }

      id = ViewIds.one_fab;
      StcFloatingActionButton oneFab = ViewBindings.findChildViewById(rootView, id);
      if (oneFab == null) {
        break missingId;
      }

      id = ViewIds.seven_fab;
      StcFloatingActionButton sevenFab = ViewBindings.findChildViewById(rootView, id);
      if (sevenFab == null) {
        break missingId;
      }

      id = ViewIds.six_fab;
      StcFloatingActionButton sixFab = ViewBindings.findChildViewById(rootView, id);
      if (sixFab == null) {
        break missingId;
      }

      id = ViewIds.three_fab;
      StcFloatingActionButton threeFab = ViewBindings.findChildViewById(rootView, id);
      if (threeFab == null) {
        break missingId;
      }

      id = ViewIds.two_fab;
      StcFloatingActionButton twoFab = ViewBindings.findChildViewById(rootView, id);
      if (twoFab == null) {
        break missingId;
      }

      id = ViewIds.zero_fab;
      StcFloatingActionButton zeroFab = ViewBindings.findChildViewById(rootView, id);
      if (zeroFab == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ViewEnterAmountBinding(rootView, amountLayout, balanceText, cancelFab, currencyText,
          decimalFab, doneButton, eightFab, fiveFab, fourFab, nineFab, oneFab, sevenFab, sixFab,
          threeFab, twoFab, zeroFab);
    }
    // The id left from the failed step is resolved to its resource name and appended to the
    // StringTable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(83219).concat(missingId));
  }
}
