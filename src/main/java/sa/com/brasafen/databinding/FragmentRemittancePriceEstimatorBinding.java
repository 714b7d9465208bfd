/*
 * Binds the LayoutIds.fragmentRemittancePriceEstimator layout: a calculate button, a
 * CurrencyConversionView, three InputTextView form items and a ScrollView. inflate builds the
 * layout and passes its root to bind. bind looks up the six children in a fixed order and returns
 * an instance only if every one exists. Otherwise it throws a NullPointerException naming the
 * first missing id, so every field of an instance is non-null.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.CurrencyConversionView;
import app.support.InputTextView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentRemittancePriceEstimatorBinding implements ViewBinding {
  /**
   * The inflated root, reached through getRoot. bind casts it, so it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton calculateButton;

  @NonNull
  public final CurrencyConversionView conversionCard;

  @NonNull
  public final InputTextView countryFormItem;

  @NonNull
  public final InputTextView currencyFormItem;

  @NonNull
  public final InputTextView deliveryOptionFormItem;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private constructor, reached only from bind once all six views have been found.
   */
  private FragmentRemittancePriceEstimatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton calculateButton, @NonNull CurrencyConversionView conversionCard,
      @NonNull InputTextView countryFormItem, @NonNull InputTextView currencyFormItem,
      @NonNull InputTextView deliveryOptionFormItem, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.calculateButton = calculateButton;
    this.conversionCard = conversionCard;
    this.countryFormItem = countryFormItem;
    this.currencyFormItem = currencyFormItem;
    this.deliveryOptionFormItem = deliveryOptionFormItem;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittancePriceEstimatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittancePriceEstimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false yields layout params from parent while returning the
    // layout's root. The manual addView then needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.fragmentRemittancePriceEstimator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittancePriceEstimatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup. If calculateButton and conversionCard are found but
      // countryFormItem is not, the third check leaves id as ViewIds.countryFormItem.
      id = ViewIds.calculateButton;
      StcButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = ViewIds.conversionCard;
      // A view with this id but a different class throws ClassCastException at this assignment.
      CurrencyConversionView conversionCard = ViewBindings.findChildViewById(rootView, id);
      if (conversionCard == null) {
        break missingId;
      }

      id = ViewIds.countryFormItem;
      InputTextView countryFormItem = ViewBindings.findChildViewById(rootView, id);
      if (countryFormItem == null) {
        break missingId;
      }

      id = ViewIds.currencyFormItem;
      InputTextView currencyFormItem = ViewBindings.findChildViewById(rootView, id);
      if (currencyFormItem == null) {
        break missingId;
      }

      id = ViewIds.deliveryOptionFormItem;
      InputTextView deliveryOptionFormItem = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionFormItem == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Runs only after all six checks pass. The root cast throws ClassCastException if the root
      // is another type.
      return new FragmentRemittancePriceEstimatorBinding((ConstraintLayout) rootView,
          calculateButton, conversionCard, countryFormItem, currencyFormItem,
          deliveryOptionFormItem, scrollView);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the StringTable prefix followed by that name.
    throw new NullPointerException(StringTable.decode(77595).concat(missingId));
  }
}
