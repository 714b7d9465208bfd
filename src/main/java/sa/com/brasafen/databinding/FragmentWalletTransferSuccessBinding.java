/*
 * Binds the views of the fragment_wallet_transfer_success layout to typed fields: a
 * LottieAnimationView, label-value rows, two AppCompatTextView texts, a scroll view, and done and
 * share controls. Both inflate overloads build the view tree and pass its root to bind. bind
 * checks ten child ids in order and throws a NullPointerException that names the first absent one.
 * getRoot returns the root that bind received.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentWalletTransferSuccessBinding implements ViewBinding {
  /**
   * Inflated root, returned by getRoot. bind only accepts a ConstraintLayout here and throws a
   * ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView amountSentTextView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds the root itself, not a looked-up child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final LabelValueView contactNameTextView;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final LinearLayout infoLinearLayout;

  @NonNull
  public final LabelValueView phoneNumberTextView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound with the LinearLayout type, so the view with share_button must be a LinearLayout or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final AppCompatTextView thankYouTextView;

  @NonNull
  public final AppCompatTextView transferSuccessTextView;

  private FragmentWalletTransferSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView amountSentTextView, @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout completeLayout, @NonNull LabelValueView contactNameTextView,
      @NonNull StcButton doneButton, @NonNull LinearLayout infoLinearLayout,
      @NonNull LabelValueView phoneNumberTextView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout shareButton, @NonNull AppCompatTextView thankYouTextView,
      @NonNull AppCompatTextView transferSuccessTextView) {
    this.rootView = rootView;
    this.amountSentTextView = amountSentTextView;
    this.animationView = animationView;
    this.completeLayout = completeLayout;
    this.contactNameTextView = contactNameTextView;
    this.doneButton = doneButton;
    this.infoLinearLayout = infoLinearLayout;
    this.phoneNumberTextView = phoneNumberTextView;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.thankYouTextView = thankYouTextView;
    this.transferSuccessTextView = transferSuccessTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The result is detached, and its root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, so bind gets the
    // right view. addView then attaches the root on request, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_wallet_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTransferSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Setting id before each lookup leaves the failing id in place after a break. Example: if
    // amount_sent_text_view and animation_view exist but contact_name_text_view does not,
    // completeLayout is already assigned, id becomes contact_name_text_view, and that name goes
    // into the message.
    missingId: {
      id = ViewIds.amount_sent_text_view;
      LabelValueView amountSentTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountSentTextView == null) {
        break missingId;
      }

      id = ViewIds.animation_view;
      // The requested type is applied on assignment, so a view with this id that is not a
      // LottieAnimationView throws a ClassCastException here.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root is assigned by cast with no lookup, so id still holds animation_view's id and
      // nothing is checked for null.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.contact_name_text_view;
      LabelValueView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = ViewIds.done_button;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.info_linear_layout;
      LinearLayout infoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.phone_number_text_view;
      LabelValueView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ViewIds.thank_you_text_view;
      AppCompatTextView thankYouTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTextView == null) {
        break missingId;
      }

      id = ViewIds.transfer_success_text_view;
      AppCompatTextView transferSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferSuccessTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups return views. The root is passed both as the private
      // root and as completeLayout.
      return new FragmentWalletTransferSuccessBinding((ConstraintLayout) rootView,
          amountSentTextView, animationView, completeLayout, contactNameTextView, doneButton,
          infoLinearLayout, phoneNumberTextView, scrollView, shareButton, thankYouTextView,
          transferSuccessTextView);
    }
    // Builds the error text from StringTable.decode(50998) followed by the resource name of the
    // missing view's id. A nameless id makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(50998).concat(missingId));
  }
}
