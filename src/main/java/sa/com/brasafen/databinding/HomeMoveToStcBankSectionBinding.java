/*
 * Binds the move-to-bank section card. Its MaterialCardView root holds an announcement icon, a
 * description, an inform icon, a title and a StcButton. The inflate overloads inflate
 * home_move_to_bank_section detached and pass the result to bind. bind resolves the children in a
 * fixed order, takes the root as moveToStcBankContainer, and throws on the first missing id.
 * getRoot and moveToStcBankContainer therefore return the same object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcButton;

public final class HomeMoveToStcBankSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView announcementIcon;

  @NonNull
  public final TextView moveDescription;

  @NonNull
  public final ImageView moveInformIcon;

  @NonNull
  public final TextView moveTitle;

  /**
   * Holds the same reference as rootView; it is never looked up by id.
   */
  @NonNull
  public final MaterialCardView moveToStcBankContainer;

  @NonNull
  public final StcButton upgradeButton;

  private HomeMoveToStcBankSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView announcementIcon, @NonNull TextView moveDescription,
      @NonNull ImageView moveInformIcon, @NonNull TextView moveTitle,
      @NonNull MaterialCardView moveToStcBankContainer, @NonNull StcButton upgradeButton) {
    this.rootView = rootView;
    this.announcementIcon = announcementIcon;
    this.moveDescription = moveDescription;
    this.moveInformIcon = moveInformIcon;
    this.moveTitle = moveTitle;
    this.moveToStcBankContainer = moveToStcBankContainer;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMoveToStcBankSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMoveToStcBankSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still applies its layout params. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(LayoutIds.home_move_to_bank_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoveToStcBankSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.announcement_icon;
      ImageView announcementIcon = ViewBindings.findChildViewById(rootView, id);
      if (announcementIcon == null) {
        break missingId;
      }

      id = ViewIds.move_description;
      TextView moveDescription = ViewBindings.findChildViewById(rootView, id);
      if (moveDescription == null) {
        break missingId;
      }

      id = ViewIds.move_inform_icon;
      ImageView moveInformIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveInformIcon == null) {
        break missingId;
      }

      id = ViewIds.move_title;
      TextView moveTitle = ViewBindings.findChildViewById(rootView, id);
      if (moveTitle == null) {
        break missingId;
      }

      // The cast happens after four successful lookups and before the button lookup. A wrong root
      // type therefore throws ClassCastException ahead of any missing upgrade_button.
      MaterialCardView moveToStcBankContainer = (MaterialCardView) rootView;

      id = ViewIds.upgrade_button;
      StcButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The root is passed both as the private root and as the container field.
      return new HomeMoveToStcBankSectionBinding((MaterialCardView) rootView, announcementIcon,
          moveDescription, moveInformIcon, moveTitle, moveToStcBankContainer, upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ids are checked as announcement_icon, move_description, move_inform_icon, move_title,
    // then upgrade_button. If move_title and upgrade_button are both absent, the message names
    // move_title and the cast is never reached.
    throw new NullPointerException(StringTable.decode(3904).concat(missingId));
  }
}
