/*
 * Binds the gift transfer detail layout: three text views, a formatted amount view, an envelope
 * image and two buttons, under a ConstraintLayout root. Callers get an instance from inflate,
 * which creates the tree and delegates to bind, or call bind on a root they already have. bind
 * resolves all seven children before constructing anything, so a binding either has every
 * reference or is never created.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.FormattedAmountView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentGiftTransferDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView contactName;

  @NonNull
  public final FormattedAmountView formattedAmountView;

  @NonNull
  public final ImageView giftEnvelopeImage;

  @NonNull
  public final StcTextView giftMessage;

  @NonNull
  public final StcButton okButton;

  @NonNull
  public final StcButton thankYouButton;

  @NonNull
  public final StcTextView transferFrom;

  /**
   * Private; only bind calls it, with arguments it has already checked for null.
   */
  private FragmentGiftTransferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView contactName, @NonNull FormattedAmountView formattedAmountView,
      @NonNull ImageView giftEnvelopeImage, @NonNull StcTextView giftMessage,
      @NonNull StcButton okButton, @NonNull StcButton thankYouButton,
      @NonNull StcTextView transferFrom) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.formattedAmountView = formattedAmountView;
    this.giftEnvelopeImage = giftEnvelopeImage;
    this.giftMessage = giftMessage;
    this.okButton = okButton;
    this.thankYouButton = thankYouButton;
    this.transferFrom = transferFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no parent to build params from, and the
   * view is returned unattached.
   */
  @NonNull
  public static FragmentGiftTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching, if asked, follows as a
    // separate step.
    View root = inflater.inflate(LayoutIds.fragment_gift_transfer_detail, parent, false);
    // parent must be non-null here; a null parent with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftTransferDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    // Every lookup writes id first, so the code after the block always knows which view was
    // absent. If contact_name and formatted_amount_view are found but gift_envelope_image is not,
    // the break leaves id at ViewIds.gift_envelope_image and the message names it.
    missingId: {
      id = ViewIds.contact_name;
      StcTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = ViewIds.formatted_amount_view;
      FormattedAmountView formattedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (formattedAmountView == null) {
        break missingId;
      }

      id = ViewIds.gift_envelope_image;
      ImageView giftEnvelopeImage = ViewBindings.findChildViewById(rootView, id);
      if (giftEnvelopeImage == null) {
        break missingId;
      }

      id = ViewIds.gift_message;
      StcTextView giftMessage = ViewBindings.findChildViewById(rootView, id);
      if (giftMessage == null) {
        break missingId;
      }

      // Both buttons must exist in the layout under their own ids; a view that is merely hidden is
      // still found and passes the check.
      id = ViewIds.ok_button;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.thank_you_button;
      StcButton thankYouButton = ViewBindings.findChildViewById(rootView, id);
      if (thankYouButton == null) {
        break missingId;
      }

      id = ViewIds.transfer_from;
      StcTextView transferFrom = ViewBindings.findChildViewById(rootView, id);
      if (transferFrom == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups pass.
      return new FragmentGiftTransferDetailBinding((ConstraintLayout) rootView, contactName,
          formattedAmountView, giftEnvelopeImage, giftMessage, okButton, thankYouButton,
          transferFrom);
    }
    // Converts the failing id into its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(75135).concat(missingId));
  }
}
