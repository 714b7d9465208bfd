/*
 * Binds the remittance send-money success layout to twelve typed view fields. inflate builds the
 * tree from LayoutIds.fragment_remittance_send_money_success and calls bind. bind looks up each
 * child by id in field order, stops at the first one missing and throws with that view's resource
 * name; otherwise the private constructor stores all views along with the root. The steps and
 * rules match the send-money binding and differ only in the layout, the views and the string-table
 * entry used for the error prefix.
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

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.SndImageView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRemittanceSendMoneySuccessBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it, and it is the view that bind searched and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView amountTransferred;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final LinearLayout mtcnLayout;

  @NonNull
  public final LabelValueView mtcnReference;

  @NonNull
  public final LabelValueView qitafPoints;

  @NonNull
  public final LabelValueView recipient;

  @NonNull
  public final StcButton shareButtonText;

  @NonNull
  public final SndImageView sndImage;

  @NonNull
  public final StcTextView successSubtitle;

  @NonNull
  public final StcTextView successTitle;

  @NonNull
  public final StcCardView transactionDetails;

  /**
   * Only bind calls this, after null-checking every view, so no field can hold null.
   */
  private FragmentRemittanceSendMoneySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView amountTransferred, @NonNull ImageView animationView,
      @NonNull StcButton doneButton, @NonNull LinearLayout mtcnLayout,
      @NonNull LabelValueView mtcnReference, @NonNull LabelValueView qitafPoints,
      @NonNull LabelValueView recipient, @NonNull StcButton shareButtonText,
      @NonNull SndImageView sndImage, @NonNull StcTextView successSubtitle,
      @NonNull StcTextView successTitle, @NonNull StcCardView transactionDetails) {
    this.rootView = rootView;
    this.amountTransferred = amountTransferred;
    this.animationView = animationView;
    this.doneButton = doneButton;
    this.mtcnLayout = mtcnLayout;
    this.mtcnReference = mtcnReference;
    this.qitafPoints = qitafPoints;
    this.recipient = recipient;
    this.shareButtonText = shareButtonText;
    this.sndImage = sndImage;
    this.successSubtitle = successSubtitle;
    this.successTitle = successTitle;
    this.transactionDetails = transactionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentRemittanceSendMoneySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceSendMoneySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root instead of parent, which bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_remittance_send_money_success, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which view is named when several are missing. For a tree lacking
   * both mtcn_layout and recipient, only mtcn_layout is reported, because its lookup comes fourth
   * and recipient's seventh.
   */
  @NonNull
  public static FragmentRemittanceSendMoneySuccessBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the missing one.
    int id;
    // Every failed check breaks out of this block to the throw. Success returns from inside the
    // block, so the code after it runs only for a missing view.
    missingId: {
      id = ViewIds.amount_transferred;
      // A view with this id but another class fails here with ClassCastException at the
      // assignment, not with the missing-view exception.
      LabelValueView amountTransferred = ViewBindings.findChildViewById(rootView, id);
      if (amountTransferred == null) {
        break missingId;
      }

      id = ViewIds.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIds.done_button;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.mtcn_layout;
      LinearLayout mtcnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtcnLayout == null) {
        break missingId;
      }

      id = ViewIds.mtcn_reference;
      LabelValueView mtcnReference = ViewBindings.findChildViewById(rootView, id);
      if (mtcnReference == null) {
        break missingId;
      }

      id = ViewIds.qitaf_points;
      LabelValueView qitafPoints = ViewBindings.findChildViewById(rootView, id);
      if (qitafPoints == null) {
        break missingId;
      }

      id = ViewIds.recipient;
      LabelValueView recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = ViewIds.share_button_text;
      StcButton shareButtonText = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonText == null) {
        break missingId;
      }

      id = ViewIds.snd_image;
      SndImageView sndImage = ViewBindings.findChildViewById(rootView, id);
      if (sndImage == null) {
        break missingId;
      }

      id = ViewIds.success_subtitle;
      StcTextView successSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (successSubtitle == null) {
        break missingId;
      }

      id = ViewIds.success_title;
      StcTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = ViewIds.transaction_details;
      StcCardView transactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetails == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException, and only after all twelve lookups succeed.
      return new FragmentRemittanceSendMoneySuccessBinding((ConstraintLayout) rootView,
          amountTransferred, animationView, doneButton, mtcnLayout, mtcnReference, qitafPoints,
          recipient, shareButtonText, sndImage, successSubtitle, successTitle, transactionDetails);
    }
    // Resolves the id held at the break into a name such as package:id/snd_image, which is what
    // lets the error identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes that name with a string-table entry, so the absent view is reported here instead of
    // leaving a null field.
    throw new NullPointerException(StringTable.get(35442).concat(missingId));
  }
}
