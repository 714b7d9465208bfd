/*
 * Collects the seven child views of the business-payment send-money layout into one object with
 * typed, non-null, final fields. Callers either inflate the layout with one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child by id in a fixed order and creates the binding only when every lookup succeeds.
 * The first missing view ends the search with a NullPointerException that names that view's
 * resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBusinessPaymentSendMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that bind
   * received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView amountFormItem;

  @NonNull
  public final ImageView businessLogo;

  @NonNull
  public final StcButton cancelButton;

  @NonNull
  public final StcTextView currencyText;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final FormItemView noteFormItem;

  @NonNull
  public final StcButton payButton;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument was found before calling it.
   */
  private FragmentBusinessPaymentSendMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView amountFormItem, @NonNull ImageView businessLogo,
      @NonNull StcButton cancelButton, @NonNull StcTextView currencyText,
      @NonNull LinearLayout fieldsContainer, @NonNull FormItemView noteFormItem,
      @NonNull StcButton payButton) {
    this.rootView = rootView;
    this.amountFormItem = amountFormItem;
    this.businessLogo = businessLogo;
    this.cancelButton = cancelButton;
    this.currencyText = currencyText;
    this.fieldsContainer = fieldsContainer;
    this.noteFormItem = noteFormItem;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessPaymentSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessPaymentSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. A given parent still lets the
    // inflater build the root's layout params from it, and the attach itself is done by hand
    // below.
    View root = inflater.inflate(LayoutIds.fragmentBusinessPaymentSendMoney, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent may be null whenever that flag is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessPaymentSendMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, and the
    // code after the block uses it to name the missing view. Order decides the report: if both
    // cancelButton and payButton were absent, cancelButton is named because it is checked third
    // and payButton last.
    missingId: {
      id = ViewIds.amountFormItem;
      FormItemView amountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (amountFormItem == null) {
        break missingId;
      }

      id = ViewIds.businessLogo;
      ImageView businessLogo = ViewBindings.findChildViewById(rootView, id);
      if (businessLogo == null) {
        break missingId;
      }

      id = ViewIds.cancelButton;
      StcButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.currencyText;
      StcTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = ViewIds.fieldsContainer;
      LinearLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = ViewIds.noteFormItem;
      FormItemView noteFormItem = ViewBindings.findChildViewById(rootView, id);
      if (noteFormItem == null) {
        break missingId;
      }

      id = ViewIds.payButton;
      StcButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentBusinessPaymentSendMoneyBinding((ConstraintLayout) rootView,
          amountFormItem, businessLogo, cancelButton, currencyText, fieldsContainer, noteFormItem,
          payButton);
    }
    // getResourceName turns the numeric id into its full resource name, and the exception message
    // is the decoded StringTable prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(84410).concat(missingId));
  }
}
