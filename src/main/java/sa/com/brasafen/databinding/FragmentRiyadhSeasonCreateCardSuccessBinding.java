/*
 * Turns one inflated layout into an object whose final fields point straight at its child views,
 * so callers skip repeated id lookups. Both inflate methods expand
 * LayoutIds.fragment_riyadh_season_create_card_success and hand the root to bind. bind resolves
 * the ten views one by one, then either calls the private constructor with all of them or throws,
 * naming the first id it could not find. The binding keeps no other state and stays tied to the
 * view tree it was built from.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRiyadhSeasonCreateCardSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LabelValueView cardBalance;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final LinearLayout infoLinearLayout;

  @NonNull
  public final StcTextView mayBeLaterTextView;

  @NonNull
  public final LabelValueView nameOnCardTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView thankYouTextView;

  @NonNull
  public final StcButton topupCardButton;

  @NonNull
  public final AppCompatTextView transferSuccessTextView;

  /**
   * Private, so bind is the only way to build one, and each argument has already passed its null
   * check there.
   */
  private FragmentRiyadhSeasonCreateCardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LabelValueView cardBalance,
      @NonNull ConstraintLayout completeLayout, @NonNull LinearLayout infoLinearLayout,
      @NonNull StcTextView mayBeLaterTextView, @NonNull LabelValueView nameOnCardTextView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView thankYouTextView,
      @NonNull StcButton topupCardButton, @NonNull AppCompatTextView transferSuccessTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardBalance = cardBalance;
    this.completeLayout = completeLayout;
    this.infoLinearLayout = infoLinearLayout;
    this.mayBeLaterTextView = mayBeLaterTextView;
    this.nameOnCardTextView = nameOnCardTextView;
    this.scrollView = scrollView;
    this.thankYouTextView = thankYouTextView;
    this.topupCardButton = topupCardButton;
    this.transferSuccessTextView = transferSuccessTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiyadhSeasonCreateCardSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still gives the inflater a parent to build the
   * root's layout params from. attachToParent true requires a non-null parent, because
   * parent.addView is then called.
   */
  @NonNull
  public static FragmentRiyadhSeasonCreateCardSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view and from returning the parent
    // instead of the new view. bind therefore receives the layout's own root, and attaching
    // happens only in the addView below.
    View root = inflater.inflate(LayoutIds.fragment_riyadh_season_create_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiyadhSeasonCreateCardSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the view that was missing. Lookups
      // run top to bottom: if both card_balance and scroll_view were absent, the error would name
      // card_balance.
      id = ViewIds.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIds.card_balance;
      LabelValueView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      // This field is taken by casting the root, so a root that is not a ConstraintLayout ends
      // bind with a ClassCastException here rather than with the error below.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.info_linear_layout;
      LinearLayout infoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.may_be_later_text_view;
      StcTextView mayBeLaterTextView = ViewBindings.findChildViewById(rootView, id);
      if (mayBeLaterTextView == null) {
        break missingId;
      }

      id = ViewIds.name_on_card_text_view;
      LabelValueView nameOnCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardTextView == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.thank_you_text_view;
      AppCompatTextView thankYouTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTextView == null) {
        break missingId;
      }

      id = ViewIds.topup_card_button;
      StcButton topupCardButton = ViewBindings.findChildViewById(rootView, id);
      if (topupCardButton == null) {
        break missingId;
      }

      id = ViewIds.transfer_success_text_view;
      AppCompatTextView transferSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferSuccessTextView == null) {
        break missingId;
      }

      return new FragmentRiyadhSeasonCreateCardSuccessBinding((ConstraintLayout) rootView,
          animationView, cardBalance, completeLayout, infoLinearLayout, mayBeLaterTextView,
          nameOnCardTextView, scrollView, thankYouTextView, topupCardButton, transferSuccessTextView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above turns the numeric id into its resource name, which is appended to a
    // StringTable message. bind thus returns a complete binding or throws; it never returns null.
    throw new NullPointerException(StringTable.decode(21622).concat(missingId));
  }
}
