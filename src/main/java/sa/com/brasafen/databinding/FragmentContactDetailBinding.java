/*
 * Collects seventeen views of the contact detail layout under one object, together with its
 * ConstraintLayout root. bind resolves sixteen of them by id, one at a time in constructor order,
 * and throws with the resource name of the first id it cannot find. The seventeenth,
 * confirmationLayout, is not looked up; it is the root view itself. Among the children are several
 * StcTextView and AppCompatImageView controls, two LinearLayouts, a nested ConstraintLayout and a
 * RecyclerView. The inflate overloads create the tree from LayoutIds.fragmentContactDetail and
 * pass its root to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentContactDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  /**
   * Typed ConstraintLayout; findChildViewById casts to the declared type, so a view of another
   * class under this id fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout contactLinearLayout;

  @NonNull
  public final StcTextView emptyTransaction;

  @NonNull
  public final AppCompatImageView emptyTransactionIcon;

  @NonNull
  public final AppCompatImageView favoriteContact;

  @NonNull
  public final StcTextView nameTextView;

  @NonNull
  public final StcTextView phoneTextView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final AppCompatImageView requestMoneyButton;

  @NonNull
  public final StcTextView requestTextView;

  @NonNull
  public final AppCompatImageView sendMoneyButton;

  @NonNull
  public final StcTextView sendTextView;

  @NonNull
  public final RecyclerView transactionHistory;

  @NonNull
  public final StcTextView transactionHistoryButton;

  @NonNull
  public final LinearLayout transactionLinearLayout;

  /**
   * Private; only bind creates instances, and only after every looked-up argument proved non-null.
   */
  private FragmentContactDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull ConstraintLayout confirmationLayout, @NonNull ConstraintLayout contactLinearLayout,
      @NonNull StcTextView emptyTransaction, @NonNull AppCompatImageView emptyTransactionIcon,
      @NonNull AppCompatImageView favoriteContact, @NonNull StcTextView nameTextView,
      @NonNull StcTextView phoneTextView, @NonNull ImageView profileImage,
      @NonNull AppCompatImageView requestMoneyButton, @NonNull StcTextView requestTextView,
      @NonNull AppCompatImageView sendMoneyButton, @NonNull StcTextView sendTextView,
      @NonNull RecyclerView transactionHistory, @NonNull StcTextView transactionHistoryButton,
      @NonNull LinearLayout transactionLinearLayout) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.confirmationLayout = confirmationLayout;
    this.contactLinearLayout = contactLinearLayout;
    this.emptyTransaction = emptyTransaction;
    this.emptyTransactionIcon = emptyTransactionIcon;
    this.favoriteContact = favoriteContact;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.profileImage = profileImage;
    this.requestMoneyButton = requestMoneyButton;
    this.requestTextView = requestTextView;
    this.sendMoneyButton = sendMoneyButton;
    this.sendTextView = sendTextView;
    this.transactionHistory = transactionHistory;
    this.transactionHistoryButton = transactionHistoryButton;
    this.transactionLinearLayout = transactionLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first absent child, or ClassCastException if the root
   * is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentContactDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so the failure path can name the view that was not
      // found.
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

      // The root doubles as confirmationLayout, so there is no lookup, no null check and no change
      // to id here. Because this cast runs early, a root of the wrong class fails with
      // ClassCastException before any later child is looked up.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      // From here on, a break reports contactLinearLayout or a later id, never confirmationLayout.
      id = ViewIds.contactLinearLayout;
      ConstraintLayout contactLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.emptyTransaction;
      StcTextView emptyTransaction = ViewBindings.findChildViewById(rootView, id);
      if (emptyTransaction == null) {
        break missingId;
      }

      id = ViewIds.emptyTransactionIcon;
      AppCompatImageView emptyTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyTransactionIcon == null) {
        break missingId;
      }

      id = ViewIds.favoriteContact;
      AppCompatImageView favoriteContact = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContact == null) {
        break missingId;
      }

      id = ViewIds.nameTextView;
      StcTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ViewIds.phoneTextView;
      StcTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = ViewIds.profileImage;
      // Typed as a plain ImageView, unlike the AppCompatImageView fields, so any ImageView
      // subclass under this id passes.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.requestMoneyButton;
      AppCompatImageView requestMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyButton == null) {
        break missingId;
      }

      id = ViewIds.requestTextView;
      StcTextView requestTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestTextView == null) {
        break missingId;
      }

      id = ViewIds.sendMoneyButton;
      AppCompatImageView sendMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyButton == null) {
        break missingId;
      }

      id = ViewIds.sendTextView;
      StcTextView sendTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendTextView == null) {
        break missingId;
      }

      id = ViewIds.transactionHistory;
      // The transaction list is a plain RecyclerView; the binding does no adapter or
      // layout-manager setup, so callers must configure it.
      RecyclerView transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = ViewIds.transactionHistoryButton;
      StcTextView transactionHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all sixteen children exist.
      id = ViewIds.transactionLinearLayout;
      LinearLayout transactionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLinearLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as confirmationLayout.
      return new FragmentContactDetailBinding((ConstraintLayout) rootView, avatarBackground,
          avatarInitials, confirmationLayout, contactLinearLayout, emptyTransaction,
          emptyTransactionIcon, favoriteContact, nameTextView, phoneTextView, profileImage,
          requestMoneyButton, requestTextView, sendMoneyButton, sendTextView, transactionHistory,
          transactionHistoryButton, transactionLinearLayout);
    }
    // Only reachable through a break, with id still holding the value that failed; for example, a
    // missing sendTextView yields its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(13696).concat(missingId));
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching, if asked for, happens below so that
    // bind still receives the layout root.
    View root = inflater.inflate(LayoutIds.fragmentContactDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
