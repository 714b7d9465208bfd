/*
 * Builds an object that holds the root of a profile-creation layout and eight of its child views,
 * each in a final field typed to match the layout. The inflate overloads inflate the layout,
 * optionally add the root to a parent, then pass it to bind. bind looks up each child by id in a
 * fixed order and constructs the binding only when every lookup succeeds. Otherwise it throws
 * before any binding exists, so callers never receive a partly filled one.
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

import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * The constructor is private, so instances come only from bind; every field is final, so a binding
 * keeps pointing at the same view tree for its whole life.
 */
public final class FragmentEidyaCreateProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addProfileImage;

  @NonNull
  public final MaterialCardView avatarCardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StcTextView continueButton;

  @NonNull
  public final ImageView editProfileImage;

  @NonNull
  public final InputFieldView nicknameInputView;

  @NonNull
  public final StcTextView textAvatar;

  @NonNull
  public final StcTextView title;

  /**
   * bind passes views in parameter order; since addProfileImage and editProfileImage share a type,
   * as do the three text views, reordering arguments would silently swap them.
   */
  private FragmentEidyaCreateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addProfileImage, @NonNull MaterialCardView avatarCardView,
      @NonNull ConstraintLayout contentLayout, @NonNull StcTextView continueButton,
      @NonNull ImageView editProfileImage, @NonNull InputFieldView nicknameInputView,
      @NonNull StcTextView textAvatar, @NonNull StcTextView title) {
    this.rootView = rootView;
    this.addProfileImage = addProfileImage;
    this.avatarCardView = avatarCardView;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.editProfileImage = editProfileImage;
    this.nicknameInputView = nicknameInputView;
    this.textAvatar = textAvatar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root rather than the
    // parent, which is the view bind expects; the parent is touched only when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.fragmentEidyaCreateProfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaCreateProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id whose lookup
    // returned null, and later lookups are skipped.
    missingId: {
      id = ViewIds.addProfileImage;
      ImageView addProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (addProfileImage == null) {
        break missingId;
      }

      id = ViewIds.avatarCardView;
      MaterialCardView avatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCardView == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.editProfileImage;
      ImageView editProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = ViewIds.nicknameInputView;
      InputFieldView nicknameInputView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInputView == null) {
        break missingId;
      }

      id = ViewIds.textAvatar;
      StcTextView textAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textAvatar == null) {
        break missingId;
      }

      id = ViewIds.title;
      StcTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentEidyaCreateProfileBinding((ConstraintLayout) rootView, addProfileImage,
          avatarCardView, contentLayout, continueButton, editProfileImage, nicknameInputView,
          textAvatar, title);
    }
    // getResourceName returns the name in package:type/entry form; if editProfileImage is absent,
    // id equals ViewIds.editProfileImage here and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A fixed prefix from the string table is joined in front of the resource name to form the
    // exception message.
    throw new NullPointerException(StringTable.decode(54484).concat(missingId));
  }
}
