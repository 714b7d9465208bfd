/*
 * Binds the views of LayoutIds.fragmentPhoneNumberOwnershipVerificationSuccess to typed fields.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up five
 * children by id and fails with the name of the first one that is missing. contentContainer is not
 * looked up at all: it is the root view itself, so the field and getRoot() return the same object.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentPhoneNumberOwnershipVerificationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind sets it by casting the root, so no lookup can ever report it
   * missing.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final StcTextView doneButton;

  @NonNull
  public final ImageView successAnimationView;

  @NonNull
  public final StcTextView successDescription;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final StcTextView successTitle;

  private FragmentPhoneNumberOwnershipVerificationSuccessBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentContainer,
      @NonNull StcTextView doneButton, @NonNull ImageView successAnimationView,
      @NonNull StcTextView successDescription, @NonNull LinearLayout successLayout,
      @NonNull StcTextView successTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.doneButton = doneButton;
    this.successAnimationView = successAnimationView;
    this.successDescription = successDescription;
    this.successLayout = successLayout;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberOwnershipVerificationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberOwnershipVerificationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind gets the layout root even when a parent is given; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentPhoneNumberOwnershipVerificationSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberOwnershipVerificationSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root rather than looked up, so no null check guards it; the cast
      // throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it holds the view id that was absent.
      id = ViewIds.doneButton;
      StcTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.successAnimationView;
      ImageView successAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (successAnimationView == null) {
        break missingId;
      }

      id = ViewIds.successDescription;
      StcTextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = ViewIds.successLayout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = ViewIds.successTitle;
      StcTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // rootView and contentContainer receive the same root instance.
      return new FragmentPhoneNumberOwnershipVerificationSuccessBinding((ConstraintLayout) rootView,
          contentContainer, doneButton, successAnimationView, successDescription, successLayout,
          successTitle);
    }
    // If successTitle were the only missing view, the four earlier lookups pass, id is left at
    // ViewIds.successTitle, and its resource name is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(33539).concat(missingId));
  }
}
