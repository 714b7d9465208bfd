/*
 * Holds typed references to the views of one participant row whose root is a LinearLayout. The
 * binding is built either by inflating the participant item layout or by binding a view that is
 * already inflated. Both inflate overloads end in bind, which looks up each required child by id,
 * stops at the first absent one and throws with that id's resource name. contactItemView and
 * getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterCreateQattahParticipantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountIndividual;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  /**
   * Not looked up by id: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout contactItemView;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final StcTextView phoneText;

  @NonNull
  public final ImageView profileImage;

  private AdapterCreateQattahParticipantItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountIndividual, @NonNull LinearLayout avatarBackground,
      @NonNull StcTextView avatarInitials, @NonNull LinearLayout contactItemView,
      @NonNull StcTextView nameText, @NonNull StcTextView phoneText,
      @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.amountIndividual = amountIndividual;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.contactItemView = contactItemView;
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
  public static AdapterCreateQattahParticipantItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateQattahParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so parent only supplies
    // layout params. The addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.adapter_create_qattah_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateQattahParticipantItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the constructor is skipped and the throw below runs. For example, if avatar_initials is
    // absent, the error names ViewIds.avatar_initials.
    missingId: {
      id = ViewIds.amount_individual;
      TextView amountIndividual = ViewBindings.findChildViewById(rootView, id);
      if (amountIndividual == null) {
        break missingId;
      }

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

      // findChildViewById searches below the root, not the root itself, so the root is cast
      // instead. A root that isn't a LinearLayout throws ClassCastException here.
      LinearLayout contactItemView = (LinearLayout) rootView;

      id = ViewIds.name_text;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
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

      return new AdapterCreateQattahParticipantItemBinding((LinearLayout) rootView,
          amountIndividual, avatarBackground, avatarInitials, contactItemView, nameText, phoneText,
          profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix joined with the resource name, which getResourceName
    // gives in package:type/entry form.
    throw new NullPointerException(StringTable.decode(53839).concat(missingId));
  }
}
