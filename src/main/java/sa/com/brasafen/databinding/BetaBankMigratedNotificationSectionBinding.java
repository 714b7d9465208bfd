/*
 * Binds a layout whose root constraint layout also serves as one of its named views, next to three
 * text views, a material card and a divider. inflate creates the view tree and passes it to bind,
 * which looks up the other five views by id in order. The binding is returned only when each of
 * them is found. Otherwise the first missing id becomes a NullPointerException with its resource
 * name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class BetaBankMigratedNotificationSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankMigrationActionText;

  /**
   * Same object as the root view, so getRoot and this field return one instance.
   */
  @NonNull
  public final ConstraintLayout bankMigrationNotificationCard;

  @NonNull
  public final TextView bankMigrationNotificationDescription;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleTv;

  private BetaBankMigratedNotificationSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankMigrationActionText,
      @NonNull ConstraintLayout bankMigrationNotificationCard,
      @NonNull TextView bankMigrationNotificationDescription, @NonNull MaterialCardView cardView,
      @NonNull View divider, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bankMigrationActionText = bankMigrationActionText;
    this.bankMigrationNotificationCard = bankMigrationNotificationCard;
    this.bankMigrationNotificationDescription = bankMigrationNotificationDescription;
    this.cardView = cardView;
    this.divider = divider;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetaBankMigratedNotificationSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetaBankMigratedNotificationSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. attachToParent true
    // with a null parent would fail at addView.
    View root = inflater.inflate(LayoutIds.betaBankMigratedNotificationSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetaBankMigratedNotificationSectionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.bankMigrationActionText;
      TextView bankMigrationActionText = ViewBindings.findChildViewById(rootView, id);
      if (bankMigrationActionText == null) {
        break missingId;
      }

      // The card is the root itself, so it has no lookup and no null check. The cast throws
      // ClassCastException for any other root type.
      ConstraintLayout bankMigrationNotificationCard = (ConstraintLayout) rootView;

      id = ViewIds.bankMigrationNotificationDescription;
      TextView bankMigrationNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (bankMigrationNotificationDescription == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the card field.
      return new BetaBankMigratedNotificationSectionBinding((ConstraintLayout) rootView,
          bankMigrationActionText, bankMigrationNotificationCard,
          bankMigrationNotificationDescription, cardView, divider, titleTv);
    }
    // Example: if cardView is absent, the action text and description lookups have already passed,
    // and id stays ViewIds.cardView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(26265).concat(missingId));
  }
}
