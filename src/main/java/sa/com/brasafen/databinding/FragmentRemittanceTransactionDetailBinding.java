/*
 * Binds the views of the remittance transaction detail layout to typed public fields, so callers
 * reach each view without their own lookups. Either inflate overload inflates the layout named by
 * LayoutIds and hands the root to bind. bind finds each of the 33 child views by its ViewIds id,
 * in field order, and only then calls the private constructor. If any lookup comes back null, bind
 * throws instead of returning, so any binding that exists has every field non-null. getRoot
 * returns the same root that bind received.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.SquareButtonView;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.chip.Chip;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRemittanceTransactionDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, the same object passed to bind and cast there to ConstraintLayout.
   * It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundColorView actionsDivider;

  @NonNull
  public final LabelValueView amountInSarInfoView;

  @NonNull
  public final LabelValueView amountText;

  @NonNull
  public final LabelValueView beneficiaryCountryInfoView;

  @NonNull
  public final LabelValueView beneficiaryNameInfoView;

  @NonNull
  public final LabelValueView beneficiaryNameText;

  @NonNull
  public final SquareButtonView cancelButton;

  @NonNull
  public final LabelValueView deliveryOptionInfoView;

  /**
   * Typed as StcCardView rather than a button class. The field type must match the class of the
   * view with this id in the layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final StcCardView doneButton;

  @NonNull
  public final LabelValueView exchangeRateInfoView;

  @NonNull
  public final ImageView icAdditionalInfo;

  @NonNull
  public final StcCardView infoCard;

  @NonNull
  public final LinearLayout infoRootLayout;

  @NonNull
  public final StcCardView lyAdditionalInfo;

  @NonNull
  public final LabelValueView mtcnText;

  @NonNull
  public final TextView quickActionsTitle;

  @NonNull
  public final SquareButtonView repeatButtonText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SquareButtonView shareButtonText;

  @NonNull
  public final Chip statusText;

  @NonNull
  public final Button successDoneButton;

  @NonNull
  public final ImageView successImage;

  /**
   * A nested ConstraintLayout found by id below the root, and a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final StcTextView successText;

  @NonNull
  public final BackgroundColorView testAnswerDivider;

  @NonNull
  public final LabelValueView testAnswerInfoView;

  @NonNull
  public final BackgroundColorView testQuestionDivider;

  @NonNull
  public final LabelValueView testQuestionInfoView;

  @NonNull
  public final LabelValueView totalAmountInfoView;

  @NonNull
  public final LabelValueView transferFeeInfoView;

  @NonNull
  public final StcTextView tvAdditionalInfoMessage;

  @NonNull
  public final StcTextView tvAdditionalInfoStatus;

  @NonNull
  public final LabelValueView vatInfoView;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it for
   * null. The body only stores references and does no lookups of its own.
   */
  private FragmentRemittanceTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundColorView actionsDivider, @NonNull LabelValueView amountInSarInfoView,
      @NonNull LabelValueView amountText, @NonNull LabelValueView beneficiaryCountryInfoView,
      @NonNull LabelValueView beneficiaryNameInfoView, @NonNull LabelValueView beneficiaryNameText,
      @NonNull SquareButtonView cancelButton, @NonNull LabelValueView deliveryOptionInfoView,
      @NonNull StcCardView doneButton, @NonNull LabelValueView exchangeRateInfoView,
      @NonNull ImageView icAdditionalInfo, @NonNull StcCardView infoCard,
      @NonNull LinearLayout infoRootLayout, @NonNull StcCardView lyAdditionalInfo,
      @NonNull LabelValueView mtcnText, @NonNull TextView quickActionsTitle,
      @NonNull SquareButtonView repeatButtonText, @NonNull ScrollView scrollView,
      @NonNull SquareButtonView shareButtonText, @NonNull Chip statusText,
      @NonNull Button successDoneButton, @NonNull ImageView successImage,
      @NonNull ConstraintLayout successLayout, @NonNull StcTextView successText,
      @NonNull BackgroundColorView testAnswerDivider, @NonNull LabelValueView testAnswerInfoView,
      @NonNull BackgroundColorView testQuestionDivider,
      @NonNull LabelValueView testQuestionInfoView, @NonNull LabelValueView totalAmountInfoView,
      @NonNull LabelValueView transferFeeInfoView, @NonNull StcTextView tvAdditionalInfoMessage,
      @NonNull StcTextView tvAdditionalInfoStatus, @NonNull LabelValueView vatInfoView) {
    this.rootView = rootView;
    this.actionsDivider = actionsDivider;
    this.amountInSarInfoView = amountInSarInfoView;
    this.amountText = amountText;
    this.beneficiaryCountryInfoView = beneficiaryCountryInfoView;
    this.beneficiaryNameInfoView = beneficiaryNameInfoView;
    this.beneficiaryNameText = beneficiaryNameText;
    this.cancelButton = cancelButton;
    this.deliveryOptionInfoView = deliveryOptionInfoView;
    this.doneButton = doneButton;
    this.exchangeRateInfoView = exchangeRateInfoView;
    this.icAdditionalInfo = icAdditionalInfo;
    this.infoCard = infoCard;
    this.infoRootLayout = infoRootLayout;
    this.lyAdditionalInfo = lyAdditionalInfo;
    this.mtcnText = mtcnText;
    this.quickActionsTitle = quickActionsTitle;
    this.repeatButtonText = repeatButtonText;
    this.scrollView = scrollView;
    this.shareButtonText = shareButtonText;
    this.statusText = statusText;
    this.successDoneButton = successDoneButton;
    this.successImage = successImage;
    this.successLayout = successLayout;
    this.successText = successText;
    this.testAnswerDivider = testAnswerDivider;
    this.testAnswerInfoView = testAnswerInfoView;
    this.testQuestionDivider = testQuestionDivider;
    this.testQuestionInfoView = testQuestionInfoView;
    this.totalAmountInfoView = totalAmountInfoView;
    this.transferFeeInfoView = transferFeeInfoView;
    this.tvAdditionalInfoMessage = tvAdditionalInfoMessage;
    this.tvAdditionalInfoStatus = tvAdditionalInfoStatus;
    this.vatInfoView = vatInfoView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not turn the
   * root element's layout_ attributes into layout params, so whoever adds the root to a container
   * later must supply them.
   */
  @NonNull
  public static FragmentRemittanceTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater but always with attachToRoot false, so parent only serves to
   * build layout params for the root. Attaching, when asked, is done by the explicit addView
   * below. bind therefore always receives the inflated root itself, not the parent that
   * LayoutInflater returns when it attaches.
   */
  @NonNull
  public static FragmentRemittanceTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_remittance_transaction_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree that carries this layout's ids, not only one built by
   * inflate. rootView must be a ConstraintLayout, because the cast at construction throws
   * ClassCastException otherwise. That cast comes only after all lookups succeed, so a tree
   * missing a view reports the missing id first.
   */
  @NonNull
  public static FragmentRemittanceTransactionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported. For example, if both cancel_button and vat_info_view are missing, the message
      // names cancel_button.
      id = ViewIds.actions_divider;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when the id is absent or rootView is not a ViewGroup. Its generic
      // result is cast to the local variable's type on assignment.
      BackgroundColorView actionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionsDivider == null) {
        break missingId;
      }

      id = ViewIds.amount_in_sar_info_view;
      LabelValueView amountInSarInfoView = ViewBindings.findChildViewById(rootView, id);
      if (amountInSarInfoView == null) {
        break missingId;
      }

      id = ViewIds.amount_text;
      LabelValueView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.beneficiary_country_info_view;
      LabelValueView beneficiaryCountryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryCountryInfoView == null) {
        break missingId;
      }

      id = ViewIds.beneficiary_name_info_view;
      LabelValueView beneficiaryNameInfoView = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNameInfoView == null) {
        break missingId;
      }

      id = ViewIds.beneficiary_name_text;
      LabelValueView beneficiaryNameText = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNameText == null) {
        break missingId;
      }

      id = ViewIds.cancel_button;
      SquareButtonView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.delivery_option_info_view;
      LabelValueView deliveryOptionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionInfoView == null) {
        break missingId;
      }

      // The same ViewIds.done_button is typed differently in other bindings. This works because
      // each binding resolves the id only within its own view tree.
      id = ViewIds.done_button;
      StcCardView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.exchange_rate_info_view;
      LabelValueView exchangeRateInfoView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateInfoView == null) {
        break missingId;
      }

      id = ViewIds.ic_additional_info;
      ImageView icAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (icAdditionalInfo == null) {
        break missingId;
      }

      id = ViewIds.info_card;
      StcCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = ViewIds.info_root_layout;
      LinearLayout infoRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoRootLayout == null) {
        break missingId;
      }

      id = ViewIds.ly_additional_info;
      StcCardView lyAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyAdditionalInfo == null) {
        break missingId;
      }

      id = ViewIds.mtcn_text;
      LabelValueView mtcnText = ViewBindings.findChildViewById(rootView, id);
      if (mtcnText == null) {
        break missingId;
      }

      id = ViewIds.quick_actions_title;
      TextView quickActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickActionsTitle == null) {
        break missingId;
      }

      id = ViewIds.repeat_button_text;
      SquareButtonView repeatButtonText = ViewBindings.findChildViewById(rootView, id);
      if (repeatButtonText == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.share_button_text;
      SquareButtonView shareButtonText = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonText == null) {
        break missingId;
      }

      id = ViewIds.status_text;
      Chip statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.success_done_button;
      Button successDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (successDoneButton == null) {
        break missingId;
      }

      id = ViewIds.success_image;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = ViewIds.success_layout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = ViewIds.success_text;
      StcTextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = ViewIds.test_answer_divider;
      BackgroundColorView testAnswerDivider = ViewBindings.findChildViewById(rootView, id);
      if (testAnswerDivider == null) {
        break missingId;
      }

      id = ViewIds.test_answer_info_view;
      LabelValueView testAnswerInfoView = ViewBindings.findChildViewById(rootView, id);
      if (testAnswerInfoView == null) {
        break missingId;
      }

      id = ViewIds.test_question_divider;
      BackgroundColorView testQuestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionDivider == null) {
        break missingId;
      }

      id = ViewIds.test_question_info_view;
      LabelValueView testQuestionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionInfoView == null) {
        break missingId;
      }

      id = ViewIds.total_amount_info_view;
      LabelValueView totalAmountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountInfoView == null) {
        break missingId;
      }

      id = ViewIds.transfer_fee_info_view;
      LabelValueView transferFeeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (transferFeeInfoView == null) {
        break missingId;
      }

      id = ViewIds.tv_additional_info_message;
      StcTextView tvAdditionalInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfoMessage == null) {
        break missingId;
      }

      id = ViewIds.tv_additional_info_status;
      StcTextView tvAdditionalInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfoStatus == null) {
        break missingId;
      }

      id = ViewIds.vat_info_view;
      LabelValueView vatInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vatInfoView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many parameters share
      // the type LabelValueView, so swapping two of them would still compile but bind views to the
      // wrong fields.
      return new FragmentRemittanceTransactionDetailBinding((ConstraintLayout) rootView,
          actionsDivider, amountInSarInfoView, amountText, beneficiaryCountryInfoView,
          beneficiaryNameInfoView, beneficiaryNameText, cancelButton, deliveryOptionInfoView,
          doneButton, exchangeRateInfoView, icAdditionalInfo, infoCard, infoRootLayout,
          lyAdditionalInfo, mtcnText, quickActionsTitle, repeatButtonText, scrollView,
          shareButtonText, statusText, successDoneButton, successImage, successLayout, successText,
          testAnswerDivider, testAnswerInfoView, testQuestionDivider, testQuestionInfoView,
          totalAmountInfoView, transferFeeInfoView, tvAdditionalInfoMessage, tvAdditionalInfoStatus,
          vatInfoView);
    }
    // Reached only through a break, with id still holding the id whose lookup failed.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringTable.decode followed by the resource name. The exception
    // propagates to the caller of bind or inflate, and no binding is created.
    throw new NullPointerException(StringTable.decode(37076).concat(missingId));
  }
}
