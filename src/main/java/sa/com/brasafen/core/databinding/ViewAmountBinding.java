/*
 * Gives typed references to the amount input views. inflate expands the layout, optionally adds it
 * to a parent, and passes the root to bind. bind looks up six children by id in field order:
 * currency text, edit field, label, card background, error text and flag image. It stops at the
 * first that is missing and reports its resource name. The root itself must be a LinearLayout.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.CardBackgroundView;
import app.support.StringTable;

public final class ViewAmountBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; unlike the six child views, it is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountCurrency;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final CardBackgroundView cardBg;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final AppCompatImageView flagCurrency;

  private ViewAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView amountCurrency,
      @NonNull EditText amountEditText, @NonNull TextView amountLabel, @NonNull CardBackgroundView cardBg,
      @NonNull TextView errorMessage, @NonNull AppCompatImageView flagCurrency) {
    this.rootView = rootView;
    this.amountCurrency = amountCurrency;
    this.amountEditText = amountEditText;
    this.amountLabel = amountLabel;
    this.cardBg = cardBg;
    this.errorMessage = errorMessage;
    this.flagCurrency = flagCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own view; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(ActionButtonLayoutIds.amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the first absent child.
    // For example, it holds amountLabel if the currency text and edit field were found but the
    // label was not.
    missingId: {
      id = ButtonIds.amountCurrency;
      TextView amountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountCurrency == null) {
        break missingId;
      }

      id = ButtonIds.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = ButtonIds.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = ButtonIds.cardBg;
      // findChildViewById yields null for an id with no match under the root, and that null is the
      // only condition that breaks out.
      CardBackgroundView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = ButtonIds.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = ButtonIds.flagCurrency;
      AppCompatImageView flagCurrency = ViewBindings.findChildViewById(rootView, id);
      if (flagCurrency == null) {
        break missingId;
      }

      // Built only after all six children were found; the root is cast to LinearLayout here.
      return new ViewAmountBinding((LinearLayout) rootView, amountCurrency, amountEditText,
          amountLabel, cardBg, errorMessage, flagCurrency);
    }
    // Runs only after a break; the failing id becomes its resource name, appended to a StringTable
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(29325).concat(missingId));
  }
}
