/*
 * Binds the views of the fragment_wallet_transfer layout to typed fields: account and beneficiary
 * display, amount, phone, purpose and note inputs, error texts and the continue button. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up nineteen child
 * ids in a fixed order and throws a NullPointerException naming the first one that is absent. Once
 * bind succeeds, the binding holds all twenty view references plus the root, and none of them
 * change.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.AmountInputCard;
import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentWalletTransferBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout twice, for this field and for rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView accountBalanceText;

  @NonNull
  public final StcTextView accountNameText;

  @NonNull
  public final MaterialCardView accountSelection;

  /**
   * Declared as plain TextView, so any TextView subclass with this id satisfies the lookup. The
   * other message fields demand StcTextView.
   */
  @NonNull
  public final TextView amountErrorMessage;

  @NonNull
  public final AmountInputCard amountFormItem;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final StcButton continueButton;

  /**
   * Bound as a plain View, so the layout can use any widget class for header_view without a cast
   * failure in bind.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final StcTextView nameTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final InputFieldView noteFormItem;

  @NonNull
  public final StcTextView phoneErrorMessage;

  @NonNull
  public final InputFieldView phoneNumber;

  @NonNull
  public final StcTextView phoneTextView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final InputFieldView purposeFormItem;

  @NonNull
  public final StcTextView purposeMessage;

  /**
   * Not a child lookup: bind stores the root view here, so rootLayout, rootView and getRoot all
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found by id under the root, so it is a nested ConstraintLayout, separate from rootLayout, and
   * a missing one fails bind.
   */
  @NonNull
  public final ConstraintLayout selectedBeneficiaryLayout;

  private FragmentWalletTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView accountBalanceText, @NonNull StcTextView accountNameText,
      @NonNull MaterialCardView accountSelection, @NonNull TextView amountErrorMessage,
      @NonNull AmountInputCard amountFormItem, @NonNull LinearLayout avatarBackground,
      @NonNull StcTextView avatarInitials, @NonNull StcButton continueButton,
      @NonNull View headerView, @NonNull StcTextView nameTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull InputFieldView noteFormItem,
      @NonNull StcTextView phoneErrorMessage, @NonNull InputFieldView phoneNumber,
      @NonNull StcTextView phoneTextView, @NonNull ImageView profileImage,
      @NonNull InputFieldView purposeFormItem, @NonNull StcTextView purposeMessage,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout selectedBeneficiaryLayout) {
    this.rootView = rootView;
    this.accountBalanceText = accountBalanceText;
    this.accountNameText = accountNameText;
    this.accountSelection = accountSelection;
    this.amountErrorMessage = amountErrorMessage;
    this.amountFormItem = amountFormItem;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.continueButton = continueButton;
    this.headerView = headerView;
    this.nameTextView = nameTextView;
    this.nestedScrollView = nestedScrollView;
    this.noteFormItem = noteFormItem;
    this.phoneErrorMessage = phoneErrorMessage;
    this.phoneNumber = phoneNumber;
    this.phoneTextView = phoneTextView;
    this.profileImage = profileImage;
    this.purposeFormItem = purposeFormItem;
    this.purposeMessage = purposeMessage;
    this.rootLayout = rootLayout;
    this.selectedBeneficiaryLayout = selectedBeneficiaryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout_* attributes get no layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root, which is what bind needs.
    // Attaching is done separately below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.fragment_wallet_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTransferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id always holds the id of the lookup being tried, so breaking out leaves the failing id for
    // the error message. Checks stop at the first miss. Example: if account_balance_text and
    // account_name_text are found but account_selection is not, the block exits at the third check
    // and the message names account_selection; any later missing views go unreported.
    missingId: {
      id = ViewIds.account_balance_text;
      // The lookup result is cast to the declared type on assignment. A view with the right id but
      // an unrelated class throws a ClassCastException, not a NullPointerException.
      StcTextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceText == null) {
        break missingId;
      }

      id = ViewIds.account_name_text;
      StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = ViewIds.account_selection;
      MaterialCardView accountSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountSelection == null) {
        break missingId;
      }

      id = ViewIds.amount_error_message;
      TextView amountErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (amountErrorMessage == null) {
        break missingId;
      }

      id = ViewIds.amount_form_item;
      AmountInputCard amountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (amountFormItem == null) {
        break missingId;
      }

      id = ViewIds.avatar_background;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.avatar_initials;
      StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = ViewIds.continue_button;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.name_text_view;
      StcTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ViewIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.note_form_item;
      InputFieldView noteFormItem = ViewBindings.findChildViewById(rootView, id);
      if (noteFormItem == null) {
        break missingId;
      }

      id = ViewIds.phone_error_message;
      StcTextView phoneErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorMessage == null) {
        break missingId;
      }

      id = ViewIds.phone_number;
      InputFieldView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = ViewIds.phone_text_view;
      StcTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.purpose_form_item;
      InputFieldView purposeFormItem = ViewBindings.findChildViewById(rootView, id);
      if (purposeFormItem == null) {
        break missingId;
      }

      id = ViewIds.purpose_message;
      StcTextView purposeMessage = ViewBindings.findChildViewById(rootView, id);
      if (purposeMessage == null) {
        break missingId;
      }

      // The root is taken here, after eighteen lookups, so a layout that lacks one of those views
      // reports the missing id before a wrong root type can raise a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // This is the last check. Passing it means every required child was found.
      id = ViewIds.selected_beneficiary_layout;
      ConstraintLayout selectedBeneficiaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedBeneficiaryLayout == null) {
        break missingId;
      }

      // Only reachable with all nineteen lookups non-null. The root is cast once more for the
      // private field.
      return new FragmentWalletTransferBinding((ConstraintLayout) rootView, accountBalanceText,
          accountNameText, accountSelection, amountErrorMessage, amountFormItem, avatarBackground,
          avatarInitials, continueButton, headerView, nameTextView, nestedScrollView, noteFormItem,
          phoneErrorMessage, phoneNumber, phoneTextView, profileImage, purposeFormItem,
          purposeMessage, rootLayout, selectedBeneficiaryLayout);
    }
    // The failing id is converted to its resource name and appended to the text from
    // StringTable.decode(25890). getResourceName throws Resources.NotFoundException if the id has
    // no registered name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(25890).concat(missingId));
  }
}
