/*
 * Binds one contact row: an avatar background with initials, a profile image, name and phone
 * texts, an invite button and a clickable icon. The root LinearLayout is also exposed as
 * contactItemView. inflate creates the row and forwards it to bind. bind looks up seven children
 * in order, takes the root by cast, and builds the holder only when every lookup succeeds. The
 * first missing child ends the search and is named in a NullPointerException, so a failing layout
 * reports one id at a time.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final AppCompatImageView clickContact;

  /**
   * Same object as rootView, exposed as a separate public field; bind does not look it up.
   */
  @NonNull
  public final LinearLayout contactItemView;

  @NonNull
  public final StcButton inviteButton;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final StcTextView phoneText;

  @NonNull
  public final ImageView profileImage;

  private AdapterContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull AppCompatImageView clickContact, @NonNull LinearLayout contactItemView,
      @NonNull StcButton inviteButton, @NonNull StcTextView nameText, @NonNull StcTextView phoneText,
      @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.clickContact = clickContact;
    this.contactItemView = contactItemView;
    this.inviteButton = inviteButton;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The manual addView below means attachToParent
    // true needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.adapterContactItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.avatarBackground;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.avatarInitials;
      StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = ViewIds.clickContact;
      AppCompatImageView clickContact = ViewBindings.findChildViewById(rootView, id);
      if (clickContact == null) {
        break missingId;
      }

      // The root is cast here, between the icon and button lookups. A root that is not a
      // LinearLayout throws ClassCastException at this point rather than a missing-view error, and
      // the later children are never searched.
      LinearLayout contactItemView = (LinearLayout) rootView;

      id = ViewIds.inviteButton;
      StcButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.phoneText;
      StcTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // Last lookup. If the name and phone texts exist but the image does not, id equals
      // ViewIds.profileImage when the block is left.
      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new AdapterContactItemBinding((LinearLayout) rootView, avatarBackground, avatarInitials,
          clickContact, contactItemView, inviteButton, nameText, phoneText, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing id's resource name, in package:type/entry form, completes the message.
    throw new NullPointerException(StringTable.decode(65270).concat(missingId));
  }
}
