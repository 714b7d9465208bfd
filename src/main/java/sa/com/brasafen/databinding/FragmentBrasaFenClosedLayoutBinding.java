/*
 * Binds the closed-account layout, with a ConstraintLayout root and seven children that include a
 * card view, two images, three text views and a button. Inflation always goes through bind, which
 * finds each child by id in order and builds the binding only when all seven exist. A missing
 * child stops the search and raises an exception carrying that child's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentBrasaFenClosedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; all other fields are public and final, so what is bound cannot be
   * reassigned after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankMigrationNotificationDescription;

  @NonNull
  public final TextView callSupportActionText;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final Button openBankButton;

  @NonNull
  public final ImageView stcLogo;

  @NonNull
  public final TextView supportTitle;

  /**
   * Private constructor; bind is the only caller and supplies views it has verified are present.
   */
  private FragmentBrasaFenClosedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankMigrationNotificationDescription,
      @NonNull TextView callSupportActionText, @NonNull CardView card,
      @NonNull ImageView notificationIcon, @NonNull Button openBankButton,
      @NonNull ImageView stcLogo, @NonNull TextView supportTitle) {
    this.rootView = rootView;
    this.bankMigrationNotificationDescription = bankMigrationNotificationDescription;
    this.callSupportActionText = callSupportActionText;
    this.card = card;
    this.notificationIcon = notificationIcon;
    this.openBankButton = openBankButton;
    this.stcLogo = stcLogo;
    this.supportTitle = supportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrasaFenClosedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrasaFenClosedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own top view, the view bind
    // needs to search.
    View root = inflater.inflate(LayoutIds.fragmentBrasaFenClosedLayout, parent, false);
    if (attachToParent) {
      // Attaching is done only on request, and it calls addView on parent, which therefore has to
      // be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrasaFenClosedLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = ViewIds.bankMigrationNotificationDescription;
      TextView bankMigrationNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (bankMigrationNotificationDescription == null) {
        break missingId;
      }

      id = ViewIds.callSupportActionText;
      TextView callSupportActionText = ViewBindings.findChildViewById(rootView, id);
      if (callSupportActionText == null) {
        break missingId;
      }

      id = ViewIds.card;
      // CardView comes from the AndroidX cardview library, so the layout must declare a compatible
      // class under this id or the assignment fails with ClassCastException.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = ViewIds.openBankButton;
      Button openBankButton = ViewBindings.findChildViewById(rootView, id);
      if (openBankButton == null) {
        break missingId;
      }

      id = ViewIds.stcLogo;
      ImageView stcLogo = ViewBindings.findChildViewById(rootView, id);
      if (stcLogo == null) {
        break missingId;
      }

      id = ViewIds.supportTitle;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root that is not a ConstraintLayout fails this
      // cast.
      return new FragmentBrasaFenClosedLayoutBinding((ConstraintLayout) rootView,
          bankMigrationNotificationDescription, callSupportActionText, card, notificationIcon,
          openBankButton, stcLogo, supportTitle);
    }
    // Example: if bankMigrationNotificationDescription is found but callSupportActionText is not,
    // id equals ViewIds.callSupportActionText and its name goes into the message; the other five
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(60649)+missingId);
  }
}
