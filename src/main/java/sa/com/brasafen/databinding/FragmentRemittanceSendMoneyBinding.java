/*
 * Holds typed references to the views of the remittance send-money layout, so callers need no
 * repeated id lookups. Either inflate overload builds the view tree from
 * LayoutIds.fragment_remittance_send_money and hands its root to bind. bind can also be called
 * directly on a tree inflated elsewhere: it finds the twenty-one child views by id in a fixed
 * order and passes them to the private constructor. An instance can only come from bind, so every
 * public field refers to a found view, and getRoot returns the same root that was searched. A
 * missing view ends construction with an exception instead of a partly filled binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.BalanceView;
import app.support.CurrencyConversionView;
import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRemittanceSendMoneyBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed through getRoot, and it is the
   * view that bind searched and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView accountBalanceFormItem;

  @NonNull
  public final CurrencyConversionView amountCard;

  @NonNull
  public final TextView amountErrorMessage;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView exchangeRateDescText;

  @NonNull
  public final BackgroundColorView includeFeeDivider;

  @NonNull
  public final CheckBox includeFeeSwitch;

  @NonNull
  public final StcTextView includeFeeText;

  @NonNull
  public final ImageView includeFreeMoreInfo;

  @NonNull
  public final StcCardView promoCard;

  @NonNull
  public final EditText promoCodeFormItem;

  @NonNull
  public final StcTextView promoTitle;

  @NonNull
  public final InputFieldView purposeFormItem;

  @NonNull
  public final CheckBox saveReceiverSwitch;

  @NonNull
  public final StcTextView saveReceiverText;

  @NonNull
  public final CheckBox termsAndConditionsSwitch;

  @NonNull
  public final StcTextView termsAndConditionsText;

  @NonNull
  public final InputFieldView testAnswer;

  @NonNull
  public final BackgroundColorView testDivider;

  @NonNull
  public final InputFieldView testQuestion;

  @NonNull
  public final LinearLayout testQuestionLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument; the constructor itself only stores them and checks nothing.
   */
  private FragmentRemittanceSendMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BalanceView accountBalanceFormItem, @NonNull CurrencyConversionView amountCard,
      @NonNull TextView amountErrorMessage, @NonNull StcButton continueButton,
      @NonNull StcTextView exchangeRateDescText, @NonNull BackgroundColorView includeFeeDivider,
      @NonNull CheckBox includeFeeSwitch, @NonNull StcTextView includeFeeText,
      @NonNull ImageView includeFreeMoreInfo, @NonNull StcCardView promoCard,
      @NonNull EditText promoCodeFormItem, @NonNull StcTextView promoTitle,
      @NonNull InputFieldView purposeFormItem, @NonNull CheckBox saveReceiverSwitch,
      @NonNull StcTextView saveReceiverText, @NonNull CheckBox termsAndConditionsSwitch,
      @NonNull StcTextView termsAndConditionsText, @NonNull InputFieldView testAnswer,
      @NonNull BackgroundColorView testDivider, @NonNull InputFieldView testQuestion,
      @NonNull LinearLayout testQuestionLayout) {
    this.rootView = rootView;
    this.accountBalanceFormItem = accountBalanceFormItem;
    this.amountCard = amountCard;
    this.amountErrorMessage = amountErrorMessage;
    this.continueButton = continueButton;
    this.exchangeRateDescText = exchangeRateDescText;
    this.includeFeeDivider = includeFeeDivider;
    this.includeFeeSwitch = includeFeeSwitch;
    this.includeFeeText = includeFeeText;
    this.includeFreeMoreInfo = includeFreeMoreInfo;
    this.promoCard = promoCard;
    this.promoCodeFormItem = promoCodeFormItem;
    this.promoTitle = promoTitle;
    this.purposeFormItem = purposeFormItem;
    this.saveReceiverSwitch = saveReceiverSwitch;
    this.saveReceiverText = saveReceiverText;
    this.termsAndConditionsSwitch = termsAndConditionsSwitch;
    this.termsAndConditionsText = termsAndConditionsText;
    this.testAnswer = testAnswer;
    this.testDivider = testDivider;
    this.testQuestion = testQuestion;
    this.testQuestionLayout = testQuestionLayout;
  }

  /**
   * Satisfies ViewBinding by returning the stored root field itself, the same object bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentRemittanceSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attachment is
    // always false here and is done by hand below, so the returned view is the layout's own root
    // rather than parent, which is what bind must search and cast.
    View root = inflater.inflate(LayoutIds.fragment_remittance_send_money, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, however it was created. Lookups run in field
   * order and the first null stops the search, so only one absent view is reported even if several
   * are missing.
   */
  @NonNull
  public static FragmentRemittanceSendMoneyBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the missing one.
    int id;
    // The labeled block gives every failed lookup one exit: each null check breaks out to the
    // throw below. The success path returns inside the block, so the throw is reached only through
    // a break.
    missingId: {
      id = ViewIds.account_balance_form_item;
      // findChildViewById searches below rootView and returns null when no view has this id. The
      // result type comes from the variable, so a view of another class with this id fails here
      // with ClassCastException rather than yielding null.
      BalanceView accountBalanceFormItem = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceFormItem == null) {
        break missingId;
      }

      id = ViewIds.amount_card;
      CurrencyConversionView amountCard = ViewBindings.findChildViewById(rootView, id);
      if (amountCard == null) {
        break missingId;
      }

      id = ViewIds.amount_error_message;
      TextView amountErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (amountErrorMessage == null) {
        break missingId;
      }

      id = ViewIds.continue_button;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.exchange_rate_desc_text;
      StcTextView exchangeRateDescText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateDescText == null) {
        break missingId;
      }

      id = ViewIds.include_fee_divider;
      BackgroundColorView includeFeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (includeFeeDivider == null) {
        break missingId;
      }

      id = ViewIds.include_fee_switch;
      CheckBox includeFeeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (includeFeeSwitch == null) {
        break missingId;
      }

      id = ViewIds.include_fee_text;
      StcTextView includeFeeText = ViewBindings.findChildViewById(rootView, id);
      if (includeFeeText == null) {
        break missingId;
      }

      id = ViewIds.include_free_more_info;
      ImageView includeFreeMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeFreeMoreInfo == null) {
        break missingId;
      }

      id = ViewIds.promo_card;
      StcCardView promoCard = ViewBindings.findChildViewById(rootView, id);
      if (promoCard == null) {
        break missingId;
      }

      id = ViewIds.promo_code_form_item;
      EditText promoCodeFormItem = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeFormItem == null) {
        break missingId;
      }

      id = ViewIds.promo_title;
      StcTextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = ViewIds.purpose_form_item;
      InputFieldView purposeFormItem = ViewBindings.findChildViewById(rootView, id);
      if (purposeFormItem == null) {
        break missingId;
      }

      id = ViewIds.save_receiver_switch;
      CheckBox saveReceiverSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveReceiverSwitch == null) {
        break missingId;
      }

      id = ViewIds.save_receiver_text;
      StcTextView saveReceiverText = ViewBindings.findChildViewById(rootView, id);
      if (saveReceiverText == null) {
        break missingId;
      }

      id = ViewIds.terms_and_conditions_switch;
      CheckBox termsAndConditionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsSwitch == null) {
        break missingId;
      }

      id = ViewIds.terms_and_conditions_text;
      StcTextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      // The test question, answer, divider and layout are required like every other view, so
      // removing any of them from the layout makes bind throw.
      id = ViewIds.test_answer;
      InputFieldView testAnswer = ViewBindings.findChildViewById(rootView, id);
      if (testAnswer == null) {
        break missingId;
      }

      id = ViewIds.test_divider;
      BackgroundColorView testDivider = ViewBindings.findChildViewById(rootView, id);
      if (testDivider == null) {
        break missingId;
      }

      id = ViewIds.test_question;
      InputFieldView testQuestion = ViewBindings.findChildViewById(rootView, id);
      if (testQuestion == null) {
        break missingId;
      }

      id = ViewIds.test_question_layout;
      LinearLayout testQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all twenty-one lookups have passed.
      return new FragmentRemittanceSendMoneyBinding((ConstraintLayout) rootView,
          accountBalanceFormItem, amountCard, amountErrorMessage, continueButton,
          exchangeRateDescText, includeFeeDivider, includeFeeSwitch, includeFeeText,
          includeFreeMoreInfo, promoCard, promoCodeFormItem, promoTitle, purposeFormItem,
          saveReceiverSwitch, saveReceiverText, termsAndConditionsSwitch, termsAndConditionsText,
          testAnswer, testDivider, testQuestion, testQuestionLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, when the tenth lookup fails the name ends in id/promo_card. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a string-table prefix followed by that name, so a missing view surfaces here
    // as an exception and never as a null field.
    throw new NullPointerException(StringTable.get(29679).concat(missingId));
  }
}
