/*
 * Binds the card info and PIN layout, whose root is a ConstraintLayout, so the fifteen child views
 * it names become final typed fields. inflate produces the tree and hands it to bind, and bind can
 * also be given a tree inflated elsewhere. bind looks the ids up one after another and calls the
 * private constructor only when every lookup succeeds, so no field is left null. getRoot returns
 * the ConstraintLayout.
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

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.PinCodeView2;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCardInfoPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView cardCvvText;

  @NonNull
  public final StcTextView cardCvvTitle;

  @NonNull
  public final StcTextView cardExpirationText;

  @NonNull
  public final StcTextView cardExpirationTitle;

  @NonNull
  public final StcTextView cardHolderText;

  @NonNull
  public final StcTextView cardHolderTitle;

  @NonNull
  public final StcTextView cardNumberText;

  @NonNull
  public final StcTextView cardNumberTitle;

  /**
   * An ImageView, unlike the StcTextView fields around it. A view of another class under this id
   * makes the lookup in bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView copyCardNumber;

  /**
   * divider1 and divider2 are BackgroundColorView, so the lookup needs a view of that class or a
   * subclass under each id.
   */
  @NonNull
  public final BackgroundColorView divider1;

  @NonNull
  public final BackgroundColorView divider2;

  /**
   * infoContainer and pinCodeContainer are typed as LinearLayout, giving callers the ViewGroup
   * methods for their children without casting.
   */
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout pinCodeContainer;

  @NonNull
  public final StcTextView pinCodeDesc;

  @NonNull
  public final PinCodeView2 pinCodeView;

  /**
   * Arguments come in the same order as the lookups in bind, which follow the id names
   * alphabetically. A new view needs its field, this parameter list and the call in bind changed
   * together.
   */
  private FragmentCardInfoPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView cardCvvText, @NonNull StcTextView cardCvvTitle,
      @NonNull StcTextView cardExpirationText, @NonNull StcTextView cardExpirationTitle,
      @NonNull StcTextView cardHolderText, @NonNull StcTextView cardHolderTitle,
      @NonNull StcTextView cardNumberText, @NonNull StcTextView cardNumberTitle,
      @NonNull ImageView copyCardNumber, @NonNull BackgroundColorView divider1,
      @NonNull BackgroundColorView divider2, @NonNull LinearLayout infoContainer,
      @NonNull LinearLayout pinCodeContainer, @NonNull StcTextView pinCodeDesc,
      @NonNull PinCodeView2 pinCodeView) {
    this.rootView = rootView;
    this.cardCvvText = cardCvvText;
    this.cardCvvTitle = cardCvvTitle;
    this.cardExpirationText = cardExpirationText;
    this.cardExpirationTitle = cardExpirationTitle;
    this.cardHolderText = cardHolderText;
    this.cardHolderTitle = cardHolderTitle;
    this.cardNumberText = cardNumberText;
    this.cardNumberTitle = cardNumberTitle;
    this.copyCardNumber = copyCardNumber;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.infoContainer = infoContainer;
    this.pinCodeContainer = pinCodeContainer;
    this.pinCodeDesc = pinCodeDesc;
    this.pinCodeView = pinCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInfoPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInfoPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so root is the layout's top view and the
    // cast in bind sees the ConstraintLayout itself.
    View root = inflater.inflate(LayoutIds.fragment_card_info_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fifteen lookups run in field order. Each result is narrowed to its declared type, so a
   * view of the wrong class under a valid id throws ClassCastException at that step instead of
   * reaching the error below.
   */
  @NonNull
  public static FragmentCardInfoPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress. If the first eight text views are found but
      // copyCardNumber is not, id is ViewIds.copyCardNumber when the block is left.
      id = ViewIds.cardCvvText;
      StcTextView cardCvvText = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvText == null) {
        break missingId;
      }

      id = ViewIds.cardCvvTitle;
      StcTextView cardCvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvTitle == null) {
        break missingId;
      }

      id = ViewIds.cardExpirationText;
      StcTextView cardExpirationText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationText == null) {
        break missingId;
      }

      id = ViewIds.cardExpirationTitle;
      StcTextView cardExpirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationTitle == null) {
        break missingId;
      }

      id = ViewIds.cardHolderText;
      StcTextView cardHolderText = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderText == null) {
        break missingId;
      }

      id = ViewIds.cardHolderTitle;
      StcTextView cardHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderTitle == null) {
        break missingId;
      }

      id = ViewIds.cardNumberText;
      StcTextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = ViewIds.cardNumberTitle;
      StcTextView cardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTitle == null) {
        break missingId;
      }

      id = ViewIds.copyCardNumber;
      ImageView copyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (copyCardNumber == null) {
        break missingId;
      }

      id = ViewIds.divider1;
      BackgroundColorView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.divider2;
      BackgroundColorView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ViewIds.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = ViewIds.pinCodeContainer;
      LinearLayout pinCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeContainer == null) {
        break missingId;
      }

      id = ViewIds.pinCodeDesc;
      StcTextView pinCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDesc == null) {
        break missingId;
      }

      // Last lookup: control reaches the constructor call only once pinCodeView is found.
      id = ViewIds.pinCodeView;
      PinCodeView2 pinCodeView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeView == null) {
        break missingId;
      }

      return new FragmentCardInfoPinBinding((ConstraintLayout) rootView, cardCvvText, cardCvvTitle,
          cardExpirationText, cardExpirationTitle, cardHolderText, cardHolderTitle, cardNumberText,
          cardNumberTitle, copyCardNumber, divider1, divider2, infoContainer, pinCodeContainer,
          pinCodeDesc, pinCodeView);
    }
    // Reached only by a break. The message is the StringTable.decode text for this code with the
    // failed id's resource name appended, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(22992).concat(missingId));
  }
}
