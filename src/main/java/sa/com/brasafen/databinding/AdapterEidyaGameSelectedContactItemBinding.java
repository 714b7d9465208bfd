/*
 * Wraps the views of the layout LayoutIds.adapter_eidya_game_selected_contact_item: a
 * ConstraintLayout root plus five child views held in final public fields. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order. It either returns a binding with
 * every field set or throws NullPointerException naming the first id it could not find. The fields
 * are filled once and never looked up again.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class AdapterEidyaGameSelectedContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageButton removeButton;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private AdapterEidyaGameSelectedContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull StcTextView nameText, @NonNull ImageView profileImage,
      @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.nameText = nameText;
    this.profileImage = profileImage;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static AdapterEidyaGameSelectedContactItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEidyaGameSelectedContactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater parent for layout params but passes attachToRoot false; any attaching is
    // done separately below.
    View root = inflater.inflate(LayoutIds.adapter_eidya_game_selected_contact_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEidyaGameSelectedContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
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

      id = ViewIds.name_text;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.remove_button;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new AdapterEidyaGameSelectedContactItemBinding((ConstraintLayout) rootView,
          avatarBackground, avatarInitials, nameText, profileImage, removeButton);
    }
    // id still holds the failed lookup: if name_text is absent, the block is left at the third
    // step and id equals ViewIds.name_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(17226).concat(missingId));
  }
}
