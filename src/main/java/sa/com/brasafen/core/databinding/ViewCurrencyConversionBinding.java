/*
 * Binds a currency conversion layout, exposing a rate card and text, a divider, and two amount
 * inputs each paired with a currency label. The layout is inflated directly into a required
 * parent, and that parent is then handed to bind as the root, so getRoot returns the caller's own
 * container. bind finds all seven children by id before building the instance.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.BackgroundColorView;
import app.support.ButtonIds;
import app.support.StringTable;

public final class ViewCurrencyConversionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView conversionRateCard;

  @NonNull
  public final TextView conversionRateText;

  @NonNull
  public final BackgroundColorView currencyDivider;

  @NonNull
  public final EditText fromAmount;

  @NonNull
  public final TextView fromCurrency;

  @NonNull
  public final EditText toAmount;

  @NonNull
  public final TextView toCurrency;

  private ViewCurrencyConversionBinding(@NonNull View rootView,
      @NonNull CardView conversionRateCard, @NonNull TextView conversionRateText,
      @NonNull BackgroundColorView currencyDivider, @NonNull EditText fromAmount,
      @NonNull TextView fromCurrency, @NonNull EditText toAmount, @NonNull TextView toCurrency) {
    this.rootView = rootView;
    this.conversionRateCard = conversionRateCard;
    this.conversionRateText = conversionRateText;
    this.currencyDivider = currencyDivider;
    this.fromAmount = fromAmount;
    this.fromCurrency = fromCurrency;
    this.toAmount = toAmount;
    this.toCurrency = toCurrency;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a parent and no attach flag attaches the views to parent, which is why parent,
   * not an inflated view, is bound. A null parent fails at once with a NullPointerException.
   */
  @NonNull
  public static ViewCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(3998));
    }
    inflater.inflate(ActionButtonLayoutIds.viewCurrencyConversion, parent);
    return bind(parent);
  }

  /**
   * Checks the seven ids in field order and reports only the first one missing; the root may be
   * any View, so there is no cast here to fail.
   */
  @NonNull
  public static ViewCurrencyConversionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break here skips the return and reaches the throw with id holding the failed lookup, for
    // example toAmount when conversionRateCard through fromCurrency were all found.
    missingId: {
      id = ButtonIds.conversionRateCard;
      CardView conversionRateCard = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateCard == null) {
        break missingId;
      }

      id = ButtonIds.conversionRateText;
      TextView conversionRateText = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateText == null) {
        break missingId;
      }

      id = ButtonIds.currencyDivider;
      BackgroundColorView currencyDivider = ViewBindings.findChildViewById(rootView, id);
      if (currencyDivider == null) {
        break missingId;
      }

      id = ButtonIds.fromAmount;
      EditText fromAmount = ViewBindings.findChildViewById(rootView, id);
      if (fromAmount == null) {
        break missingId;
      }

      id = ButtonIds.fromCurrency;
      TextView fromCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fromCurrency == null) {
        break missingId;
      }

      id = ButtonIds.toAmount;
      EditText toAmount = ViewBindings.findChildViewById(rootView, id);
      if (toAmount == null) {
        break missingId;
      }

      id = ButtonIds.toCurrency;
      TextView toCurrency = ViewBindings.findChildViewById(rootView, id);
      if (toCurrency == null) {
        break missingId;
      }

      return new ViewCurrencyConversionBinding(rootView, conversionRateCard, conversionRateText,
          currencyDivider, fromAmount, fromCurrency, toAmount, toCurrency);
    }
    // The resource name, rather than the raw integer id, is appended to the decoded StringTable
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(3997).concat(missingId));
  }
}
