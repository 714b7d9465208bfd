/*
 * Gives typed access to the views of a contact row that also carries a dimming overlay, a
 * not-verified label and a clickable icon. inflate creates the LinearLayout root detached, adds it
 * to the parent only when asked, and hands it to bind. bind resolves eight children by id in
 * order. The first missing child aborts binding with a NullPointerException naming its resource,
 * so a returned instance has all fields set.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterDownGradeUserContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  /**
   * An AppCompatImageView rather than a plain ImageView; the lookup in bind is typed to match.
   */
  @NonNull
  public final AppCompatImageView clickContact;

  @NonNull
  public final LinearLayout contactItemView;

  /**
   * Declared as View, so any view type under dimmed_view binds.
   */
  @NonNull
  public final View dimmedView;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final TextView notVerified;

  @NonNull
  public final StcTextView phoneText;

  @NonNull
  public final ImageView profileImage;

  private AdapterDownGradeUserContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull AppCompatImageView clickContact, @NonNull LinearLayout contactItemView,
      @NonNull View dimmedView, @NonNull StcTextView nameText, @NonNull TextView notVerified,
      @NonNull StcTextView phoneText, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.clickContact = clickContact;
    this.contactItemView = contactItemView;
    this.dimmedView = dimmedView;
    this.nameText = nameText;
    this.notVerified = notVerified;
    this.phoneText = phoneText;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDownGradeUserContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDownGradeUserContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.adapter_down_grade_user_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDownGradeUserContactItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Break target for every failed lookup. id is reassigned before each search, so it names the
    // view that came back null.
    missingId: {
      id = ViewIds.avatar_background;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.avatar_initials;
      StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = ViewIds.click_contact;
      AppCompatImageView clickContact = ViewBindings.findChildViewById(rootView, id);
      if (clickContact == null) {
        break missingId;
      }

      // Set by casting the root, because findChildViewById searches only below the root. It can't
      // trigger the missing-view path, but a root that isn't a LinearLayout throws
      // ClassCastException here.
      LinearLayout contactItemView = (LinearLayout) rootView;

      id = ViewIds.dimmed_view;
      View dimmedView = ViewBindings.findChildViewById(rootView, id);
      if (dimmedView == null) {
        break missingId;
      }

      id = ViewIds.name_text;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.not_verified;
      TextView notVerified = ViewBindings.findChildViewById(rootView, id);
      if (notVerified == null) {
        break missingId;
      }

      id = ViewIds.phone_text;
      StcTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new AdapterDownGradeUserContactItemBinding((LinearLayout) rootView, avatarBackground,
          avatarInitials, clickContact, contactItemView, dimmedView, nameText, notVerified,
          phoneText, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with not_verified absent, the earlier lookups such as dimmed_view and name_text
    // succeed, id becomes ViewIds.not_verified, and the message ends with that view's resource
    // name.
    throw new NullPointerException(StringTable.decode(45620).concat(missingId));
  }
}
