/*
 * Binds the bank migration notification card. Its root is a MaterialCardView holding an action
 * text, a description text and an icon. The inflate overloads inflate the layout without attaching
 * it and pass the result to bind. bind resolves each child by id in a fixed order and throws for
 * the first one it cannot find. bankMigrationNotificationCard is not a child; it is the root card
 * itself, so that field and getRoot return one object.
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

public final class HomeBankMigrationNotificationSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bankMigrationActionText;

  /**
   * Same object as rootView; bind assigns it from the root rather than by id lookup.
   */
  @NonNull
  public final MaterialCardView bankMigrationNotificationCard;

  @NonNull
  public final TextView bankMigrationNotificationDescription;

  @NonNull
  public final ImageView notificationIcon;

  private HomeBankMigrationNotificationSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bankMigrationActionText,
      @NonNull MaterialCardView bankMigrationNotificationCard,
      @NonNull TextView bankMigrationNotificationDescription, @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.bankMigrationActionText = bankMigrationActionText;
    this.bankMigrationNotificationCard = bankMigrationNotificationCard;
    this.bankMigrationNotificationDescription = bankMigrationNotificationDescription;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBankMigrationNotificationSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBankMigrationNotificationSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.home_bank_migration_notification_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBankMigrationNotificationSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.bank_migration_action_text;
      TextView bankMigrationActionText = ViewBindings.findChildViewById(rootView, id);
      if (bankMigrationActionText == null) {
        break missingId;
      }

      // Cast after the action text lookup succeeds, so a root of the wrong type fails with
      // ClassCastException at this step, before the later lookups run.
      MaterialCardView bankMigrationNotificationCard = (MaterialCardView) rootView;

      id = ViewIds.bank_migration_notification_description;
      TextView bankMigrationNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (bankMigrationNotificationDescription == null) {
        break missingId;
      }

      id = ViewIds.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as the public card field.
      return new HomeBankMigrationNotificationSectionBinding((MaterialCardView) rootView,
          bankMigrationActionText, bankMigrationNotificationCard,
          bankMigrationNotificationDescription, notificationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order bank_migration_action_text,
    // bank_migration_notification_description, notification_icon. For example, with only the icon
    // missing, the first two succeed and the message ends with the notification_icon resource
    // name.
    throw new NullPointerException(StringTable.decode(75298).concat(missingId));
  }
}
