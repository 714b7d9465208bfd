/*
 * Binds a small avatar item rooted in a ConstraintLayout with an avatar background, an initials
 * text and a profile image. inflate creates the root detached, attaches it only when asked and
 * calls bind. bind looks up the three children in order and throws naming the first missing one.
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

public final class AdapterEidyaGameParticipantContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final ImageView profileImage;

  private AdapterEidyaGameParticipantContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEidyaGameParticipantContactItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEidyaGameParticipantContactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below does that when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.adapter_eidya_game_participant_contact_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEidyaGameParticipantContactItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id left on that view's id. For example, if only profile_image
    // is absent, both avatar lookups pass and the error names profile_image.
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

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root isn't a ConstraintLayout.
      return new AdapterEidyaGameParticipantContactItemBinding((ConstraintLayout) rootView,
          avatarBackground, avatarInitials, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix followed by the missing view's resource name.
    throw new NullPointerException(StringTable.decode(81268).concat(missingId));
  }
}
