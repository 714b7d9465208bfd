/*
 * Binds the views of the fragment_wallet_confirmation layout to typed fields, so code using the
 * screen can fill its label-value rows and handle its continue button without repeated lookups.
 * Both inflate overloads build the tree and pass its root to bind. bind checks thirteen child ids
 * in a fixed order and throws a NullPointerException for the first one that is absent. getRoot
 * returns the root that was passed to bind.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentWalletConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It must be a ConstraintLayout, because bind
   * casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView accountTextView;

  /**
   * Typed only as View, so a view of any class with the account_view id passes the lookup.
   * amountView, notesView and purposeView follow the same rule.
   */
  @NonNull
  public final View accountView;

  @NonNull
  public final LabelValueView amountTextView;

  @NonNull
  public final View amountView;

  /**
   * Points at the root itself, not at a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView imageTitleTextView;

  @NonNull
  public final LabelValueView nameTextView;

  @NonNull
  public final LabelValueView notesTextView;

  @NonNull
  public final View notesView;

  @NonNull
  public final LabelValueView phoneNumberTextView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LabelValueView purposeTextView;

  @NonNull
  public final View purposeView;

  private FragmentWalletConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView accountTextView, @NonNull View accountView,
      @NonNull LabelValueView amountTextView, @NonNull View amountView,
      @NonNull ConstraintLayout confirmationLayout, @NonNull StcButton continueButton,
      @NonNull StcTextView imageTitleTextView, @NonNull LabelValueView nameTextView,
      @NonNull LabelValueView notesTextView, @NonNull View notesView,
      @NonNull LabelValueView phoneNumberTextView, @NonNull ImageView picture,
      @NonNull LabelValueView purposeTextView, @NonNull View purposeView) {
    this.rootView = rootView;
    this.accountTextView = accountTextView;
    this.accountView = accountView;
    this.amountTextView = amountTextView;
    this.amountView = amountView;
    this.confirmationLayout = confirmationLayout;
    this.continueButton = continueButton;
    this.imageTitleTextView = imageTitleTextView;
    this.nameTextView = nameTextView;
    this.notesTextView = notesTextView;
    this.notesView = notesView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.picture = picture;
    this.purposeTextView = purposeTextView;
    this.purposeView = purposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The root then gets no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so inflate returns the new root rather than the parent. bind
    // relies on that, because it searches below the view it is given. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.fragment_wallet_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each lookup records its id first, so the error path can name the view that broke the chain.
    // Example: if every view up to amount_view exists but continue_button does not,
    // confirmationLayout has already been taken from the root, id becomes continue_button, the
    // lookup yields null, and the message names continue_button.
    missingId: {
      id = ViewIds.account_text_view;
      LabelValueView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = ViewIds.account_view;
      // Asking for a plain View means no class mismatch can happen here. Only a missing id makes
      // this null.
      View accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = ViewIds.amount_text_view;
      LabelValueView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ViewIds.amount_view;
      View amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // The root comes from a cast, not from a lookup, so id keeps its last value and nothing is
      // checked for null. A root that is not a ConstraintLayout throws a ClassCastException at
      // this point.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.continue_button;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.image_title_text_view;
      StcTextView imageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.name_text_view;
      LabelValueView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ViewIds.notes_text_view;
      LabelValueView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = ViewIds.notes_view;
      View notesView = ViewBindings.findChildViewById(rootView, id);
      if (notesView == null) {
        break missingId;
      }

      id = ViewIds.phone_number_text_view;
      LabelValueView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = ViewIds.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = ViewIds.purpose_text_view;
      LabelValueView purposeTextView = ViewBindings.findChildViewById(rootView, id);
      if (purposeTextView == null) {
        break missingId;
      }

      id = ViewIds.purpose_view;
      View purposeView = ViewBindings.findChildViewById(rootView, id);
      if (purposeView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. The first argument and
      // confirmationLayout are the same root object.
      return new FragmentWalletConfirmationBinding((ConstraintLayout) rootView, accountTextView,
          accountView, amountTextView, amountView, confirmationLayout, continueButton,
          imageTitleTextView, nameTextView, notesTextView, notesView, phoneNumberTextView, picture,
          purposeTextView, purposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Its message is the text from
    // StringTable.decode(44528) followed by the resource name of the id that failed.
    throw new NullPointerException(StringTable.decode(44528).concat(missingId));
  }
}
