/*
 * Gives typed access to the views of the top-up confirmation layout: five LabelValueView rows for
 * account, amount, name on card, fee and tax, two plain views and the confirm button. inflate
 * builds the tree and hands it to bind, which checks each id in order and throws naming the first
 * one not found. Only a complete set of views yields an instance, and the root must be a
 * ConstraintLayout, which is also exposed as confirmationLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentRiyadhSeasonCardTopupConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like feeText, nameOnCardTextView, taxText and topupAmountTextView, this field is only found
   * and held here; its content is set by whoever uses the binding.
   */
  @NonNull
  public final LabelValueView accountTextView;

  /**
   * accountView and amountView are typed as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View accountView;

  @NonNull
  public final View amountView;

  @NonNull
  public final StcButton confirmButton;

  /**
   * Same object as rootView; bind fills it with the cast root, not with a child lookup.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final LabelValueView feeText;

  @NonNull
  public final LabelValueView nameOnCardTextView;

  @NonNull
  public final LabelValueView taxText;

  @NonNull
  public final LabelValueView topupAmountTextView;

  private FragmentRiyadhSeasonCardTopupConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView accountTextView, @NonNull View accountView,
      @NonNull View amountView, @NonNull StcButton confirmButton,
      @NonNull ConstraintLayout confirmationLayout, @NonNull LabelValueView feeText,
      @NonNull LabelValueView nameOnCardTextView, @NonNull LabelValueView taxText,
      @NonNull LabelValueView topupAmountTextView) {
    this.rootView = rootView;
    this.accountTextView = accountTextView;
    this.accountView = accountView;
    this.amountView = amountView;
    this.confirmButton = confirmButton;
    this.confirmationLayout = confirmationLayout;
    this.feeText = feeText;
    this.nameOnCardTextView = nameOnCardTextView;
    this.taxText = taxText;
    this.topupAmountTextView = topupAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiyadhSeasonCardTopupConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiyadhSeasonCardTopupConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is false so the inflated root
    // itself comes back, and it is added below only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragmentRiyadhSeasonCardTopupConfirmation, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiyadhSeasonCardTopupConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // On an early break out of this block, id holds the id of the first view that was not found.
    missingId: {
      id = ViewIds.accountTextView;
      LabelValueView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = ViewIds.accountView;
      View accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = ViewIds.amountView;
      View amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = ViewIds.confirmButton;
      StcButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root doubles as confirmationLayout; id is not changed, and a root of another type
      // fails here with ClassCastException, before the fee and tax rows are looked up.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.feeText;
      LabelValueView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = ViewIds.nameOnCardTextView;
      LabelValueView nameOnCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardTextView == null) {
        break missingId;
      }

      id = ViewIds.taxText;
      LabelValueView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = ViewIds.topupAmountTextView;
      LabelValueView topupAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (topupAmountTextView == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned a view.
      return new FragmentRiyadhSeasonCardTopupConfirmationBinding((ConstraintLayout) rootView,
          accountTextView, accountView, amountView, confirmButton, confirmationLayout, feeText,
          nameOnCardTextView, taxText, topupAmountTextView);
    }
    // For example, a tree missing only taxText passes seven checks, breaks at taxText with id
    // equal to ViewIds.taxText, and that resource name follows the StringTable text in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(203).concat(missingId));
  }
}
