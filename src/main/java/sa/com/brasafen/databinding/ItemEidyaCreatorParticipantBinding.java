/*
 * Wraps an inflated participant row under a ConstraintLayout root, giving typed access to its
 * avatar, image and text views. The inflate overloads create the view tree and pass its root to
 * bind, which looks up five children in a fixed order. Only when every lookup succeeds does bind
 * call the private constructor, so each public field is always non-null. The first child that
 * cannot be found stops the search and raises a NullPointerException carrying that child's
 * resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemEidyaCreatorParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after all five views were found.
   */
  private ItemEidyaCreatorParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull ImageView profileImage, @NonNull TextView tvAmount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.profileImage = profileImage;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEidyaCreatorParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout_ attributes on the root are left unresolved until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEidyaCreatorParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes the layout
    // parameters, and addView below attaches when asked.
    View root = inflater.inflate(LayoutIds.item_eidya_creator_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEidyaCreatorParticipantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here jumps past the return to the throw with id set to the failed lookup: if
    // avatar_background and avatar_initials are found but profile_image is not, id holds
    // profile_image, and tv_amount and tv_name are never searched.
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

      id = ViewIds.tv_amount;

      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_name;

      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemEidyaCreatorParticipantBinding((ConstraintLayout) rootView, avatarBackground,
          avatarInitials, profileImage, tvAmount, tvName);
    }
    // The resource name of the failed id is appended to the text from StringTable.decode to form
    // the exception message.
    String missingId = StringTable.decode(82974).concat(rootView.getResources().getResourceName(
 id));
    throw new NullPointerException(missingId);
  }
}
