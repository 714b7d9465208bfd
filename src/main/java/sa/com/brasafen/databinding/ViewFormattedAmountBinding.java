/*
 * Binds the view_formatted_amount layout, which shows an amount split across three StcTextView
 * children: the amount, its currency and a remainder text. inflate attaches the layout to the
 * given parent and binds that parent, making it the binding's root. bind looks the three children
 * up in order and returns the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class ViewFormattedAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StcTextView formattedAmountText;

  @NonNull
  public final StcTextView formattedCurrencyText;

  @NonNull
  public final StcTextView formattedRemainderText;

  /**
   * Private, so instances come only from bind once all three text views have been found.
   */
  private ViewFormattedAmountBinding(@NonNull View rootView,
      @NonNull StcTextView formattedAmountText, @NonNull StcTextView formattedCurrencyText,
      @NonNull StcTextView formattedRemainderText) {
    this.rootView = rootView;
    this.formattedAmountText = formattedAmountText;
    this.formattedCurrencyText = formattedCurrencyText;
    this.formattedRemainderText = formattedRemainderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormattedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops a null parent before inflating, as @NonNull alone does not prevent one; the message is
    // taken from StringTable.
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(16677));
    }
    // The inflated views become children of parent, so parent is what bind searches.
    inflater.inflate(LayoutIds.view_formatted_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormattedAmountBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child, control breaks past the return with id still naming that child.
    missingId: {
      id = ViewIds.formatted_amount_text;
      // A view with this id that is not a StcTextView throws a ClassCastException at this
      // assignment, not the missing-id exception.
      StcTextView formattedAmountText = ViewBindings.findChildViewById(rootView, id);
      if (formattedAmountText == null) {
        break missingId;
      }

      id = ViewIds.formatted_currency_text;
      StcTextView formattedCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (formattedCurrencyText == null) {
        break missingId;
      }

      id = ViewIds.formatted_remainder_text;
      StcTextView formattedRemainderText = ViewBindings.findChildViewById(rootView, id);
      if (formattedRemainderText == null) {
        break missingId;
      }

      return new ViewFormattedAmountBinding(rootView, formattedAmountText, formattedCurrencyText,
          formattedRemainderText);
    }
    // The last id tried is the one that failed; its resource name finishes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(16676).concat(missingId));
  }
}
