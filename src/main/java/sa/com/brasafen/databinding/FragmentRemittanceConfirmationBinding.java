/*
 * Holds typed references to the views of the LayoutIds.fragmentRemittanceConfirmation layout, so
 * callers reach each view without looking it up again. Both inflate methods create that layout and
 * pass its root to bind. bind looks up eighteen child views by id in a fixed order, and it builds
 * an instance only when every lookup succeeds. Otherwise it throws with the resource name of the
 * first id it could not find, so every public field of a finished instance is non-null. The root
 * must be a ConstraintLayout, because bind casts it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRemittanceConfirmationBinding implements ViewBinding {
  /**
   * The inflated root is private and reached only through getRoot, which returns it already typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView accountInfoView;

  @NonNull
  public final LabelValueView amountInfoView;

  @NonNull
  public final StcTextView amountLabel;

  @NonNull
  public final StcTextView amountText;

  @NonNull
  public final LabelValueView beneficiaryCountryInfoView;

  @NonNull
  public final LabelValueView beneficiaryNameInfoView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LabelValueView collectionPointInfoView;

  @NonNull
  public final StcButton confirmButton;

  @NonNull
  public final LabelValueView exchangeRateInfoView;

  @NonNull
  public final StcButton feeButton;

  @NonNull
  public final LinearLayout infoRootLayout;

  @NonNull
  public final LinearLayout questionInfoViewGroup;

  @NonNull
  public final LabelValueView testAnswerInfoView;

  @NonNull
  public final LabelValueView testQuestionInfoView;

  @NonNull
  public final LabelValueView totalAmountReceivedInfoView;

  @NonNull
  public final LabelValueView transferFeeInfoView;

  @NonNull
  public final LabelValueView vatInfoView;

  private FragmentRemittanceConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView accountInfoView, @NonNull LabelValueView amountInfoView,
      @NonNull StcTextView amountLabel, @NonNull StcTextView amountText,
      @NonNull LabelValueView beneficiaryCountryInfoView,
      @NonNull LabelValueView beneficiaryNameInfoView, @NonNull LinearLayout buttonContainer,
      @NonNull LabelValueView collectionPointInfoView, @NonNull StcButton confirmButton,
      @NonNull LabelValueView exchangeRateInfoView, @NonNull StcButton feeButton,
      @NonNull LinearLayout infoRootLayout, @NonNull LinearLayout questionInfoViewGroup,
      @NonNull LabelValueView testAnswerInfoView, @NonNull LabelValueView testQuestionInfoView,
      @NonNull LabelValueView totalAmountReceivedInfoView,
      @NonNull LabelValueView transferFeeInfoView, @NonNull LabelValueView vatInfoView) {
    // Every field is final and set once here, so a binding never changes which views it points to;
    // calling inflate or bind again gives a new instance.
    this.rootView = rootView;
    this.accountInfoView = accountInfoView;
    this.amountInfoView = amountInfoView;
    this.amountLabel = amountLabel;
    this.amountText = amountText;
    this.beneficiaryCountryInfoView = beneficiaryCountryInfoView;
    this.beneficiaryNameInfoView = beneficiaryNameInfoView;
    this.buttonContainer = buttonContainer;
    this.collectionPointInfoView = collectionPointInfoView;
    this.confirmButton = confirmButton;
    this.exchangeRateInfoView = exchangeRateInfoView;
    this.feeButton = feeButton;
    this.infoRootLayout = infoRootLayout;
    this.questionInfoViewGroup = questionInfoViewGroup;
    this.testAnswerInfoView = testAnswerInfoView;
    this.testQuestionInfoView = testQuestionInfoView;
    this.totalAmountReceivedInfoView = totalAmountReceivedInfoView;
    this.transferFeeInfoView = transferFeeInfoView;
    this.vatInfoView = vatInfoView;
  }

  /**
   * Returns the same root object on every call: the view that bind searched for all the children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentRemittanceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit
    // that parent. It still returns the layout's own root and not the parent, which is the view
    // bind needs.
    View root = inflater.inflate(LayoutIds.fragmentRemittanceConfirmation, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * May be called directly on a root inflated elsewhere, as long as that root is a
   * ConstraintLayout holding every id looked up below.
   */
  @NonNull
  public static FragmentRemittanceConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup returns null, id still names
      // that view after the break. For example, if accountInfoView and amountInfoView are found
      // but amountLabel is not, the third check breaks with id equal to ViewIds.amountLabel, and
      // the later lookups never run.
      id = ViewIds.accountInfoView;
      // findChildViewById returns null when no view under rootView has this id. If a view of a
      // different class has the id, this assignment throws ClassCastException instead.
      LabelValueView accountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoView == null) {
        break missingId;
      }

      id = ViewIds.amountInfoView;
      LabelValueView amountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoView == null) {
        break missingId;
      }

      id = ViewIds.amountLabel;
      StcTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.beneficiaryCountryInfoView;
      LabelValueView beneficiaryCountryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryCountryInfoView == null) {
        break missingId;
      }

      id = ViewIds.beneficiaryNameInfoView;
      LabelValueView beneficiaryNameInfoView = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNameInfoView == null) {
        break missingId;
      }

      id = ViewIds.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = ViewIds.collectionPointInfoView;
      LabelValueView collectionPointInfoView = ViewBindings.findChildViewById(rootView, id);
      if (collectionPointInfoView == null) {
        break missingId;
      }

      id = ViewIds.confirmButton;
      StcButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.exchangeRateInfoView;
      LabelValueView exchangeRateInfoView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateInfoView == null) {
        break missingId;
      }

      id = ViewIds.feeButton;
      StcButton feeButton = ViewBindings.findChildViewById(rootView, id);
      if (feeButton == null) {
        break missingId;
      }

      id = ViewIds.infoRootLayout;
      LinearLayout infoRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoRootLayout == null) {
        break missingId;
      }

      id = ViewIds.questionInfoViewGroup;
      LinearLayout questionInfoViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionInfoViewGroup == null) {
        break missingId;
      }

      id = ViewIds.testAnswerInfoView;
      LabelValueView testAnswerInfoView = ViewBindings.findChildViewById(rootView, id);
      if (testAnswerInfoView == null) {
        break missingId;
      }

      id = ViewIds.testQuestionInfoView;
      LabelValueView testQuestionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionInfoView == null) {
        break missingId;
      }

      id = ViewIds.totalAmountReceivedInfoView;
      LabelValueView totalAmountReceivedInfoView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountReceivedInfoView == null) {
        break missingId;
      }

      id = ViewIds.transferFeeInfoView;
      LabelValueView transferFeeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (transferFeeInfoView == null) {
        break missingId;
      }

      id = ViewIds.vatInfoView;
      LabelValueView vatInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vatInfoView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is some other kind of view.
      return new FragmentRemittanceConfirmationBinding((ConstraintLayout) rootView, accountInfoView,
          amountInfoView, amountLabel, amountText, beneficiaryCountryInfoView,
          beneficiaryNameInfoView, buttonContainer, collectionPointInfoView, confirmButton,
          exchangeRateInfoView, feeButton, infoRootLayout, questionInfoViewGroup,
          testAnswerInfoView, testQuestionInfoView, totalAmountReceivedInfoView,
          transferFeeInfoView, vatInfoView);
    }
    // Turns the numeric id into its resource name, so the error names the absent view and does not
    // show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable text followed by that name. It is thrown as a
    // NullPointerException, in line with the null lookup that caused it.
    throw new NullPointerException(StringTable.decode(57397).concat(missingId));
  }
}
