/*
 * Holds typed references to the eleven child views of the card available-actions layout, together
 * with the ConstraintLayout root that getRoot returns. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and pass the root to bind. Within this class, bind
 * is the only caller of the private constructor. It looks up each view by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so every public field is
 * non-null once an instance exists.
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

public final class LayoutBrasafenCardAvailableActionsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. If the layout's root is another type, bind
   * throws ClassCastException before any instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout availableActionsLayout;

  @NonNull
  public final LinearLayout cardBenefitsButton;

  @NonNull
  public final LinearLayout cardInfoButton;

  @NonNull
  public final LinearLayout cardMySpendingButton;

  @NonNull
  public final LinearLayout cardPendingTransactionsButton;

  @NonNull
  public final LinearLayout cardSettingButton;

  @NonNull
  public final LinearLayout lockUnlockButton;

  @NonNull
  public final StcTextView lockUnlockButtonText;

  @NonNull
  public final ImageView lockUnlockImage;

  @NonNull
  public final StcTextView shakeWinCounterUpdate;

  @NonNull
  public final LinearLayout shakeWinLayout;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private LayoutBrasafenCardAvailableActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availableActionsLayout, @NonNull LinearLayout cardBenefitsButton,
      @NonNull LinearLayout cardInfoButton, @NonNull LinearLayout cardMySpendingButton,
      @NonNull LinearLayout cardPendingTransactionsButton,
      @NonNull LinearLayout cardSettingButton, @NonNull LinearLayout lockUnlockButton,
      @NonNull StcTextView lockUnlockButtonText, @NonNull ImageView lockUnlockImage,
      @NonNull StcTextView shakeWinCounterUpdate, @NonNull LinearLayout shakeWinLayout) {
    this.rootView = rootView;
    this.availableActionsLayout = availableActionsLayout;
    this.cardBenefitsButton = cardBenefitsButton;
    this.cardInfoButton = cardInfoButton;
    this.cardMySpendingButton = cardMySpendingButton;
    this.cardPendingTransactionsButton = cardPendingTransactionsButton;
    this.cardSettingButton = cardSettingButton;
    this.lockUnlockButton = lockUnlockButton;
    this.lockUnlockButtonText = lockUnlockButtonText;
    this.lockUnlockImage = lockUnlockImage;
    this.shakeWinCounterUpdate = shakeWinCounterUpdate;
    this.shakeWinLayout = shakeWinLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and the caller must add it to
   * a container itself.
   */
  @NonNull
  public static LayoutBrasafenCardAvailableActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrasafenCardAvailableActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so this call returns the layout's own root rather
    // than parent. The explicit addView below does the attaching.
    View root = inflater.inflate(LayoutIds.cardAvailableActions, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrasafenCardAvailableActionsBinding bind(@NonNull View rootView) {
    // A missing required view leaves this block and is reported below.
    int id;
    // Each failed lookup breaks out with id still holding the id it was searching for. Example: if
    // cardInfoButton is absent, id equals ViewIds.cardInfoButton at the break, and the views after
    // it are never searched.
    missingId: {
      id = ViewIds.availableActionsLayout;
      // findChildViewById walks rootView's children and searches each subtree, so it never matches
      // rootView itself, and it returns null for a root that is not a ViewGroup.
      LinearLayout availableActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableActionsLayout == null) {
        break missingId;
      }

      id = ViewIds.cardBenefitsButton;
      LinearLayout cardBenefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (cardBenefitsButton == null) {
        break missingId;
      }

      id = ViewIds.cardInfoButton;
      LinearLayout cardInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoButton == null) {
        break missingId;
      }

      id = ViewIds.cardMySpendingButton;
      LinearLayout cardMySpendingButton = ViewBindings.findChildViewById(rootView, id);
      if (cardMySpendingButton == null) {
        break missingId;
      }

      id = ViewIds.cardPendingTransactionsButton;
      LinearLayout cardPendingTransactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (cardPendingTransactionsButton == null) {
        break missingId;
      }

      id = ViewIds.cardSettingButton;
      LinearLayout cardSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSettingButton == null) {
        break missingId;
      }

      id = ViewIds.lockUnlockButton;
      LinearLayout lockUnlockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockUnlockButton == null) {
        break missingId;
      }

      id = ViewIds.lockUnlockButtonText;
      // The generic result is assigned as StcTextView without a written cast. A view of another
      // class under this id fails here with ClassCastException, not with the missing-view
      // exception.
      StcTextView lockUnlockButtonText = ViewBindings.findChildViewById(rootView, id);
      if (lockUnlockButtonText == null) {
        break missingId;
      }

      id = ViewIds.lockUnlockImage;
      ImageView lockUnlockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockUnlockImage == null) {
        break missingId;
      }

      id = ViewIds.shakeWinCounterUpdate;
      StcTextView shakeWinCounterUpdate = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinCounterUpdate == null) {
        break missingId;
      }

      id = ViewIds.shakeWinLayout;
      LinearLayout shakeWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinLayout == null) {
        break missingId;
      }

      // Every lookup succeeded, and the rootView cast is the last step that can fail.
      return new LayoutBrasafenCardAvailableActionsBinding((ConstraintLayout) rootView,
          availableActionsLayout, cardBenefitsButton, cardInfoButton, cardMySpendingButton,
          cardPendingTransactionsButton, cardSettingButton, lockUnlockButton, lockUnlockButtonText,
          lockUnlockImage, shakeWinCounterUpdate, shakeWinLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // which is appended to the string from StringTable.decode so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(22114).concat(missingId));
  }
}
