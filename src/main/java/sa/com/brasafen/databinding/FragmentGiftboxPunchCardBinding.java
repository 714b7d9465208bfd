/*
 * Binds the gift box punch card layout's twelve child views, including a RecyclerView and two
 * StcButton instances, to typed final fields. Either inflate overload creates the tree and passes
 * it to bind. bind checks each id in a fixed order and builds the instance only when all twelve
 * are found. Otherwise it reports the first absent one by resource name in a NullPointerException.
 * getRoot returns the same ConstraintLayout that bind cast from its argument.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentGiftboxPunchCardBinding implements ViewBinding {
  /**
   * Private root kept for getRoot. Callers reach child views through the public fields instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final StcTextView expireDateText;

  /**
   * Gives callers the list view directly. Attaching an adapter and layout manager is left to the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView freeGiftBoxRecyclerView;

  @NonNull
  public final ConstraintLayout giftContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final StcButton joinAgainButton;

  @NonNull
  public final StcButton joinNowButton;

  @NonNull
  public final StcTextView nextDateText;

  @NonNull
  public final StcTextView termsAndConditionsText;

  @NonNull
  public final LinearLayout thankYouLayout;

  @NonNull
  public final StcTextView thankYouText;

  @NonNull
  public final StcTextView titleText;

  /**
   * Only bind calls this, after confirming that none of the twelve views is null.
   */
  private FragmentGiftboxPunchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView descriptionText, @NonNull StcTextView expireDateText,
      @NonNull RecyclerView freeGiftBoxRecyclerView, @NonNull ConstraintLayout giftContent,
      @NonNull ImageView image, @NonNull StcButton joinAgainButton,
      @NonNull StcButton joinNowButton, @NonNull StcTextView nextDateText,
      @NonNull StcTextView termsAndConditionsText, @NonNull LinearLayout thankYouLayout,
      @NonNull StcTextView thankYouText, @NonNull StcTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.expireDateText = expireDateText;
    this.freeGiftBoxRecyclerView = freeGiftBoxRecyclerView;
    this.giftContent = giftContent;
    this.image = image;
    this.joinAgainButton = joinAgainButton;
    this.joinNowButton = joinNowButton;
    this.nextDateText = nextDateText;
    this.termsAndConditionsText = termsAndConditionsText;
    this.thankYouLayout = thankYouLayout;
    this.thankYouText = thankYouText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate with a null parent and no attachment.
   */
  @NonNull
  public static FragmentGiftboxPunchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftboxPunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet a non-null parent still supplies layout
    // params. The manual addView below then attaches only on request, which requires parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.fragment_giftbox_punch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftboxPunchCardBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the view that was not found.
    int id;
    // Breaking from this block jumps past the return to the error path. With twelve checks in this
    // order, a layout missing both joinNowButton and thankYouText reports joinNowButton.
    missingId: {
      id = ViewIds.descriptionText;
      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.expireDateText;
      StcTextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = ViewIds.freeGiftBoxRecyclerView;
      RecyclerView freeGiftBoxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftBoxRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.giftContent;
      ConstraintLayout giftContent = ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.joinAgainButton;
      // findChildViewById is generic, so the assignment casts the result to StcButton. A view of
      // another class under this id throws ClassCastException instead of breaking out.
      StcButton joinAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (joinAgainButton == null) {
        break missingId;
      }

      id = ViewIds.joinNowButton;
      StcButton joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = ViewIds.nextDateText;
      StcTextView nextDateText = ViewBindings.findChildViewById(rootView, id);
      if (nextDateText == null) {
        break missingId;
      }

      id = ViewIds.termsAndConditionsText;
      StcTextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = ViewIds.thankYouLayout;
      LinearLayout thankYouLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankYouLayout == null) {
        break missingId;
      }

      id = ViewIds.thankYouText;
      StcTextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentGiftboxPunchCardBinding((ConstraintLayout) rootView, descriptionText,
          expireDateText, freeGiftBoxRecyclerView, giftContent, image, joinAgainButton,
          joinNowButton, nextDateText, termsAndConditionsText, thankYouLayout, thankYouText,
          titleText);
    }
    // Looks up the name of the id left in place by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes that name with the StringTable entry 21301 text, and signals the absent view as a
    // NullPointerException.
    throw new NullPointerException(StringTable.get(21301).concat(missingId));
  }
}
