/*
 * Binds the views of the gift transfer amount layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up twelve child views in a fixed alphabetical order and stops at the first absent one, throwing
 * with its resource name. Otherwise it builds the instance through the private constructor, so
 * every field is set once and is never null.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.nex3z.flowlayout.FlowLayout;

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentGiftTransferAmountBinding implements ViewBinding {
  /**
   * The inflated layout root, held privately and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView amountFormItem;

  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView currencyText;

  @NonNull
  public final StcTextView everyContactMessage;

  @NonNull
  public final StcTextView predefinedAmount;

  @NonNull
  public final RecyclerView receiverRecyclerView;

  @NonNull
  public final StcTextView receiverTitle;

  @NonNull
  public final StcTextView totalAmountText;

  @NonNull
  public final StcTextView totalAmountTitle;

  @NonNull
  public final FlowLayout validityContainer;

  @NonNull
  public final StcTextView validityTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself does no checks.
   */
  private FragmentGiftTransferAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView amountFormItem, @NonNull RecyclerView amountRecyclerView,
      @NonNull StcButton continueButton, @NonNull StcTextView currencyText,
      @NonNull StcTextView everyContactMessage, @NonNull StcTextView predefinedAmount,
      @NonNull RecyclerView receiverRecyclerView, @NonNull StcTextView receiverTitle,
      @NonNull StcTextView totalAmountText, @NonNull StcTextView totalAmountTitle,
      @NonNull FlowLayout validityContainer, @NonNull StcTextView validityTitle) {
    this.rootView = rootView;
    this.amountFormItem = amountFormItem;
    this.amountRecyclerView = amountRecyclerView;
    this.continueButton = continueButton;
    this.currencyText = currencyText;
    this.everyContactMessage = everyContactMessage;
    this.predefinedAmount = predefinedAmount;
    this.receiverRecyclerView = receiverRecyclerView;
    this.receiverTitle = receiverTitle;
    this.totalAmountText = totalAmountText;
    this.totalAmountTitle = totalAmountTitle;
    this.validityContainer = validityContainer;
    this.validityTitle = validityTitle;
  }

  /**
   * Returns the same view that was given to bind, typed as ConstraintLayout because bind cast it
   * to one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build params from, and
   * the view is returned unattached for the caller to add.
   */
  @NonNull
  public static FragmentGiftTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true, LayoutInflater would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(LayoutIds.fragment_gift_transfer_amount, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids; the root itself must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentGiftTransferAmountBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    // The labeled block is a single exit for failures: each lookup sets id first, so after any
    // break id holds exactly the id that was not found. For example, if amount_form_item is found
    // but amount_recycler_view is not, the block exits at the second check with id equal to
    // ViewIds.amount_recycler_view.
    missingId: {
      id = ViewIds.amount_form_item;
      // findChildViewById searches only descendants of rootView and returns null when nothing
      // matches. A view of another class under this id fails the implicit cast with
      // ClassCastException rather than being reported as missing.
      FormItemView amountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (amountFormItem == null) {
        break missingId;
      }

      id = ViewIds.amount_recycler_view;
      RecyclerView amountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amountRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.continue_button;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.currency_text;
      StcTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = ViewIds.every_contact_message;
      StcTextView everyContactMessage = ViewBindings.findChildViewById(rootView, id);
      if (everyContactMessage == null) {
        break missingId;
      }

      id = ViewIds.predefined_amount;
      StcTextView predefinedAmount = ViewBindings.findChildViewById(rootView, id);
      if (predefinedAmount == null) {
        break missingId;
      }

      id = ViewIds.receiver_recycler_view;
      RecyclerView receiverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (receiverRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.receiver_title;
      StcTextView receiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverTitle == null) {
        break missingId;
      }

      id = ViewIds.total_amount_text;
      StcTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = ViewIds.total_amount_title;
      StcTextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitle == null) {
        break missingId;
      }

      id = ViewIds.validity_container;
      FlowLayout validityContainer = ViewBindings.findChildViewById(rootView, id);
      if (validityContainer == null) {
        break missingId;
      }

      id = ViewIds.validity_title;
      StcTextView validityTitle = ViewBindings.findChildViewById(rootView, id);
      if (validityTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentGiftTransferAmountBinding((ConstraintLayout) rootView, amountFormItem,
          amountRecyclerView, continueButton, currencyText, everyContactMessage, predefinedAmount,
          receiverRecyclerView, receiverTitle, totalAmountText, totalAmountTitle, validityContainer,
          validityTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result honest: a caller never
    // receives a partly filled binding.
    throw new NullPointerException(StringTable.decode(6294).concat(missingId));
  }
}
