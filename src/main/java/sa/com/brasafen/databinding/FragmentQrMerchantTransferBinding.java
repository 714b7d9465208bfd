/*
 * Binds a transfer screen layout with an amount area, an amount-entry view, name, info, currency
 * and skip texts, a profile image, and pay and cancel buttons, all held in a ConstraintLayout
 * root. Callers inflate the layout through one of the inflate overloads or pass an existing tree
 * to bind. bind resolves ten children by id and takes the root itself as qrTransferLayout. The
 * binding exists only if every child was found; otherwise bind throws a NullPointerException that
 * names the first absent id. getRoot and qrTransferLayout return the same object.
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

import sa.com.brasafen.ui.view.EnterAmountView2;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentQrMerchantTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The amount_layout container. Its child views, such as amountText, are also bound directly,
   * because findChildViewById searches the whole tree under the root.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final StcTextView amountText;

  @NonNull
  public final StcButton cancelButton;

  @NonNull
  public final StcTextView currencyText;

  @NonNull
  public final EnterAmountView2 enterAmountView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final StcTextView infoText;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final StcButton payButton;

  @NonNull
  public final ImageView profileImage;

  /**
   * Same object as rootView. bind takes it from a cast of the root, so it never appears in a
   * missing-id error.
   */
  @NonNull
  public final ConstraintLayout qrTransferLayout;

  @NonNull
  public final StcTextView skipText;

  private FragmentQrMerchantTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull StcTextView amountText,
      @NonNull StcButton cancelButton, @NonNull StcTextView currencyText,
      @NonNull EnterAmountView2 enterAmountView, @NonNull LinearLayout footerLayout,
      @NonNull StcTextView infoText, @NonNull StcTextView nameText, @NonNull StcButton payButton,
      @NonNull ImageView profileImage, @NonNull ConstraintLayout qrTransferLayout,
      @NonNull StcTextView skipText) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountText = amountText;
    this.cancelButton = cancelButton;
    this.currencyText = currencyText;
    this.enterAmountView = enterAmountView;
    this.footerLayout = footerLayout;
    this.infoText = infoText;
    this.nameText = nameText;
    this.payButton = payButton;
    this.profileImage = profileImage;
    this.qrTransferLayout = qrTransferLayout;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrMerchantTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrMerchantTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root that bind needs; addView attaches it
    // afterwards only when requested. A null parent with a true flag throws a NullPointerException
    // at addView.
    View root = inflater.inflate(LayoutIds.fragment_qr_merchant_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrMerchantTransferBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Children are checked in the fixed order shown, and the search stops at the first null. For
    // example, if amount_text and skip_text are both missing, amount_text is reported because it
    // comes second and skip_text last.
    missingId: {
      id = ViewIds.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = ViewIds.amount_text;
      StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.cancel_button;
      StcButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.currency_text;
      StcTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = ViewIds.enter_amount_view;
      // The found view is cast to EnterAmountView2 through the generic return. A different class
      // under enter_amount_view throws ClassCastException rather than a NullPointerException.
      EnterAmountView2 enterAmountView = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountView == null) {
        break missingId;
      }

      id = ViewIds.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.info_text;
      StcTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = ViewIds.name_text;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.pay_button;
      StcButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so id keeps profile_image's value here. That is
      // harmless because no break follows until skip_text reassigns id. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout qrTransferLayout = (ConstraintLayout) rootView;

      id = ViewIds.skip_text;
      StcTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // The arguments must stay in constructor parameter order. Several share the StcTextView or
      // StcButton type, so a swap would still compile but would bind the wrong view to a field.
      return new FragmentQrMerchantTransferBinding((ConstraintLayout) rootView, amountLayout,
          amountText, cancelButton, currencyText, enterAmountView, footerLayout, infoText, nameText,
          payButton, profileImage, qrTransferLayout, skipText);
    }
    // getResourceName gives the missing id's full package:type/entry name, which is appended to a
    // prefix from the string table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(3315).concat(missingId));
  }
}
