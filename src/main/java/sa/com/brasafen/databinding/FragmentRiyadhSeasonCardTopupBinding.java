/*
 * Holds typed references to the views of the top-up layout: the account name and balance texts,
 * the account selection card, a header view, the scroll container, the card list and the top-up
 * button. inflate builds the tree from the layout id and passes it to bind, which looks up each
 * child by id and either builds the binding or throws for the first id it cannot find. The root
 * must be a ConstraintLayout, and it is exposed twice: through getRoot and through rootLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRiyadhSeasonCardTopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView accountBalanceText;

  @NonNull
  public final StcTextView accountNameText;

  @NonNull
  public final MaterialCardView accountSelection;

  /**
   * Typed as a plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a child lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView topCardsListRecyclerView;

  @NonNull
  public final AppCompatButton topupCardButton;

  private FragmentRiyadhSeasonCardTopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView accountBalanceText, @NonNull StcTextView accountNameText,
      @NonNull MaterialCardView accountSelection, @NonNull View headerView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView topCardsListRecyclerView, @NonNull AppCompatButton topupCardButton) {
    this.rootView = rootView;
    this.accountBalanceText = accountBalanceText;
    this.accountNameText = accountNameText;
    this.accountSelection = accountSelection;
    this.headerView = headerView;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.topCardsListRecyclerView = topCardsListRecyclerView;
    this.topupCardButton = topupCardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiyadhSeasonCardTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiyadhSeasonCardTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the inflated root; when
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentRiyadhSeasonCardTopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiyadhSeasonCardTopupBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block skips the constructor call and falls through to the throw, with
    // id naming the view that was not found.
    missingId: {
      id = ViewIds.accountBalanceText;
      StcTextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceText == null) {
        break missingId;
      }

      id = ViewIds.accountNameText;
      StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = ViewIds.accountSelection;
      MaterialCardView accountSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountSelection == null) {
        break missingId;
      }

      id = ViewIds.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // No lookup and no change to id happen here; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast, before the card list and button are looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.topCardsListRecyclerView;
      RecyclerView topCardsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topCardsListRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.topupCardButton;
      AppCompatButton topupCardButton = ViewBindings.findChildViewById(rootView, id);
      if (topupCardButton == null) {
        break missingId;
      }

      // Reached only after all seven child lookups returned a view; rootView and rootLayout passed
      // here are the same object.
      return new FragmentRiyadhSeasonCardTopupBinding((ConstraintLayout) rootView,
          accountBalanceText, accountNameText, accountSelection, headerView, nestedScrollView,
          rootLayout, topCardsListRecyclerView, topupCardButton);
    }
    // If, say, only topupCardButton is absent, id still equals ViewIds.topupCardButton and that
    // id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(64070).concat(missingId));
  }
}
