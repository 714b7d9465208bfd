/*
 * Binds the views of one inflated layout to typed fields so callers can reach them without doing
 * their own id lookups. Callers can start at either inflate overload, which inflates
 * LayoutIds.fragmentPhoneNumberNeedVerification and passes the root to bind. They can also call
 * bind directly on a root that is already inflated. bind looks up ten children by id and wraps one
 * of them in an AlertInformationSectionBinding. It builds the object only when every lookup
 * succeeds; otherwise it throws, naming the first id that was absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentPhoneNumberNeedVerificationBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout because bind casts the view it receives to that
   * class; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView completeVerificationButton;

  @NonNull
  public final StcTextView countDownTime;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final StcTextView descriptionTitle;

  @NonNull
  public final ImageView idNotVerifiedImage;

  /**
   * Holds a nested binding rather than a view: bind finds the included child by id and passes it
   * to AlertInformationSectionBinding.bind, so the inner views are reached through this object.
   */
  @NonNull
  public final AlertInformationSectionBinding mobileNumberVerifiedSection;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout timeCountDownLayout;

  @NonNull
  public final StcTextView timeTitle;

  @NonNull
  public final StcButton verifyLater;

  /**
   * Private, so instances come only from bind, which calls it after every argument has passed its
   * null check.
   */
  private FragmentPhoneNumberNeedVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView completeVerificationButton, @NonNull StcTextView countDownTime,
      @NonNull StcTextView description, @NonNull StcTextView descriptionTitle,
      @NonNull ImageView idNotVerifiedImage,
      @NonNull AlertInformationSectionBinding mobileNumberVerifiedSection,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout timeCountDownLayout,
      @NonNull StcTextView timeTitle, @NonNull StcButton verifyLater) {
    this.rootView = rootView;
    this.completeVerificationButton = completeVerificationButton;
    this.countDownTime = countDownTime;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.idNotVerifiedImage = idNotVerifiedImage;
    this.mobileNumberVerifiedSection = mobileNumberVerifiedSection;
    this.scroll = scroll;
    this.timeCountDownLayout = timeCountDownLayout;
    this.timeTitle = timeTitle;
    this.verifyLater = verifyLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberNeedVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberNeedVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and always passes
    // false for attaching, so the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(LayoutIds.fragmentPhoneNumberNeedVerification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberNeedVerificationBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // the labeled block, id still holds the one that was missing and the code after the block can
    // report it.
    int id;
    missingId: {
      id = ViewIds.completeVerificationButton;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id; the result is assigned to the declared type, so a view of another class with this
      // id would fail with ClassCastException.
      StcTextView completeVerificationButton = ViewBindings.findChildViewById(rootView, id);
      if (completeVerificationButton == null) {
        break missingId;
      }

      id = ViewIds.countDownTime;
      StcTextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = ViewIds.description;
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.descriptionTitle;
      StcTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = ViewIds.idNotVerifiedImage;
      ImageView idNotVerifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (idNotVerifiedImage == null) {
        break missingId;
      }

      id = ViewIds.mobileNumberVerifiedSection;
      View mobileNumberVerifiedSection = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberVerifiedSection == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives the found view,
      // never null.
      AlertInformationSectionBinding binding_mobileNumberVerifiedSection = AlertInformationSectionBinding.bind(mobileNumberVerifiedSection);

      id = ViewIds.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIds.timeCountDownLayout;
      LinearLayout timeCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeCountDownLayout == null) {
        break missingId;
      }

      id = ViewIds.timeTitle;
      StcTextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = ViewIds.verifyLater;
      StcButton verifyLater = ViewBindings.findChildViewById(rootView, id);
      if (verifyLater == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPhoneNumberNeedVerificationBinding((ConstraintLayout) rootView,
          completeVerificationButton, countDownTime, description, descriptionTitle,
          idNotVerifiedImage, binding_mobileNumberVerifiedSection, scroll, timeCountDownLayout,
          timeTitle, verifyLater);
    }
    // Runs only after a break; getResourceName turns the failing id into its package:type/entry
    // name, so if verifyLater were the first absent view the message would end with that id's name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is a StringTable.decode
    // text followed by the resource name.
    throw new NullPointerException(StringTable.decode(9955).concat(missingId));
  }
}
