/*
 * Binds the receiver detail layout, which has an initials badge and name, label/value rows for the
 * receiver's country, currency, date of birth, delivery option, nationality and relationship,
 * delete and send-money buttons, a status text, and a success layout with a delete-success text.
 * Either inflate overload inflates the layout and passes its root to bind. bind checks seventeen
 * children by id and takes the root itself by cast, then hands all of them to the private
 * constructor. The first missing child stops binding and is reported by resource name. All fields
 * are final, so the binding reflects the view tree as it was when bound.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;
import app.support.LabelValueView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRemittanceReceiverDetailBinding implements ViewBinding {
  /**
   * The root ConstraintLayout returned by getRoot; rootLayout below refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and found by id, distinct from both rootView and
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout beneficiaryDetailsContainer;

  @NonNull
  public final StcButton deleteButton;

  @NonNull
  public final StcTextView deleteSuccessText;

  @NonNull
  public final CardView initialsCircle;

  @NonNull
  public final TextView initialsText;

  /**
   * Six of the receiver rows share the LabelValueView type, so only the field name tells them
   * apart.
   */
  @NonNull
  public final LabelValueView receiverCountry;

  @NonNull
  public final LabelValueView receiverCurrency;

  @NonNull
  public final LabelValueView receiverDateOfBirth;

  @NonNull
  public final LabelValueView receiverDeliveryOption;

  @NonNull
  public final LinearLayout receiverDetailsContainer;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final LabelValueView receiverNationality;

  @NonNull
  public final LabelValueView receiverRelationship;

  /**
   * Holds the same object as rootView, set by the cast in bind rather than by a lookup, so code
   * may use either field for the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found by id under scroll_view; bind fails if the layout declares a different class under that
   * id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StcButton sendMoneyButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout successLayout;

  /**
   * Many parameters share the type LabelValueView, so swapping two in this list would still
   * compile but bind the wrong rows. The order must match both the field list and the call in
   * bind.
   */
  private FragmentRemittanceReceiverDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout beneficiaryDetailsContainer, @NonNull StcButton deleteButton,
      @NonNull StcTextView deleteSuccessText, @NonNull CardView initialsCircle,
      @NonNull TextView initialsText, @NonNull LabelValueView receiverCountry,
      @NonNull LabelValueView receiverCurrency, @NonNull LabelValueView receiverDateOfBirth,
      @NonNull LabelValueView receiverDeliveryOption,
      @NonNull LinearLayout receiverDetailsContainer, @NonNull TextView receiverName,
      @NonNull LabelValueView receiverNationality, @NonNull LabelValueView receiverRelationship,
      @NonNull ConstraintLayout rootLayout, @NonNull ScrollView scrollView,
      @NonNull StcButton sendMoneyButton, @NonNull TextView statusText,
      @NonNull RelativeLayout successLayout) {
    this.rootView = rootView;
    this.beneficiaryDetailsContainer = beneficiaryDetailsContainer;
    this.deleteButton = deleteButton;
    this.deleteSuccessText = deleteSuccessText;
    this.initialsCircle = initialsCircle;
    this.initialsText = initialsText;
    this.receiverCountry = receiverCountry;
    this.receiverCurrency = receiverCurrency;
    this.receiverDateOfBirth = receiverDateOfBirth;
    this.receiverDeliveryOption = receiverDeliveryOption;
    this.receiverDetailsContainer = receiverDetailsContainer;
    this.receiverName = receiverName;
    this.receiverNationality = receiverNationality;
    this.receiverRelationship = receiverRelationship;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sendMoneyButton = sendMoneyButton;
    this.statusText = statusText;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittanceReceiverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceReceiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_remittance_receiver_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittanceReceiverDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // The first thirteen lookups run from beneficiary_details_container to receiver_relationship,
    // then the remaining ones follow after the root cast. For example, if receiver_currency is
    // missing, six lookups succeed, the seventh breaks out and id still holds
    // ViewIds.receiver_currency for the message.
    missingId: {
      id = ViewIds.beneficiary_details_container;
      ConstraintLayout beneficiaryDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryDetailsContainer == null) {
        break missingId;
      }

      id = ViewIds.delete_button;
      StcButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ViewIds.delete_success_text;
      StcTextView deleteSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (deleteSuccessText == null) {
        break missingId;
      }

      id = ViewIds.initials_circle;
      CardView initialsCircle = ViewBindings.findChildViewById(rootView, id);
      if (initialsCircle == null) {
        break missingId;
      }

      id = ViewIds.initials_text;
      TextView initialsText = ViewBindings.findChildViewById(rootView, id);
      if (initialsText == null) {
        break missingId;
      }

      id = ViewIds.receiver_country;
      LabelValueView receiverCountry = ViewBindings.findChildViewById(rootView, id);
      if (receiverCountry == null) {
        break missingId;
      }

      id = ViewIds.receiver_currency;
      LabelValueView receiverCurrency = ViewBindings.findChildViewById(rootView, id);
      if (receiverCurrency == null) {
        break missingId;
      }

      id = ViewIds.receiver_date_of_birth;
      LabelValueView receiverDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (receiverDateOfBirth == null) {
        break missingId;
      }

      id = ViewIds.receiver_delivery_option;
      LabelValueView receiverDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (receiverDeliveryOption == null) {
        break missingId;
      }

      id = ViewIds.receiver_details_container;
      LinearLayout receiverDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverDetailsContainer == null) {
        break missingId;
      }

      id = ViewIds.receiver_name;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = ViewIds.receiver_nationality;
      LabelValueView receiverNationality = ViewBindings.findChildViewById(rootView, id);
      if (receiverNationality == null) {
        break missingId;
      }

      id = ViewIds.receiver_relationship;
      LabelValueView receiverRelationship = ViewBindings.findChildViewById(rootView, id);
      if (receiverRelationship == null) {
        break missingId;
      }

      // The root gets no lookup, because it is the view being searched. The cast happens here, so
      // a root that is not a ConstraintLayout throws ClassCastException before scroll_view and the
      // later views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The remaining four lookups continue the alphabetical order after the root cast.
      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.send_money_button;
      StcButton sendMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyButton == null) {
        break missingId;
      }

      id = ViewIds.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.success_layout;
      RelativeLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside rootLayout, so both constructor arguments are
      // the same root object.
      return new FragmentRemittanceReceiverDetailBinding((ConstraintLayout) rootView,
          beneficiaryDetailsContainer, deleteButton, deleteSuccessText, initialsCircle, initialsText,
          receiverCountry, receiverCurrency, receiverDateOfBirth, receiverDeliveryOption,
          receiverDetailsContainer, receiverName, receiverNationality, receiverRelationship,
          rootLayout, scrollView, sendMoneyButton, statusText, successLayout);
    }
    // getResourceName turns the failed id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable prefix followed by that name; binding produces no instance
    // when any child is missing.
    throw new NullPointerException(StringTable.decode(11978).concat(missingId));
  }
}
