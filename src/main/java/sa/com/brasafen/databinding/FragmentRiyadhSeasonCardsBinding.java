/*
 * Binds the card listing screen: a swipe-to-refresh container, a scroll view, a pager with its
 * page indicator, an account name text, a tap hint, a create-or-link button, the listing layout
 * and an included layout for the state with no cards. inflate creates the tree and hands it to
 * bind, which looks up each id in order and throws naming the first id it cannot find. The
 * included layout is found as a plain view and wrapped in its own EventDetailNoCardsLayoutBinding,
 * so callers reach its views through that nested binding. The root must be a ConstraintLayout and
 * is also exposed as completeLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.rd.PageIndicatorView;

import sa.com.brasafen.ui.view.FixedTransformerViewPager;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRiyadhSeasonCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView accountNameText;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcButton createOrLinkCard;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout riyadhSeasonCardsListingLayout;

  /**
   * A nested binding rather than a view; its root is the child found under
   * ViewIds.riyadhSeasonNoCardsLayout.
   */
  @NonNull
  public final EventDetailNoCardsLayoutBinding riyadhSeasonNoCardsLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StcTextView tapInfoText;

  @NonNull
  public final FixedTransformerViewPager viewPager;

  private FragmentRiyadhSeasonCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView accountNameText, @NonNull ConstraintLayout completeLayout,
      @NonNull StcButton createOrLinkCard, @NonNull PageIndicatorView indicator,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout riyadhSeasonCardsListingLayout,
      @NonNull EventDetailNoCardsLayoutBinding riyadhSeasonNoCardsLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull StcTextView tapInfoText,
      @NonNull FixedTransformerViewPager viewPager) {
    this.rootView = rootView;
    this.accountNameText = accountNameText;
    this.completeLayout = completeLayout;
    this.createOrLinkCard = createOrLinkCard;
    this.indicator = indicator;
    this.nestedScrollView = nestedScrollView;
    this.riyadhSeasonCardsListingLayout = riyadhSeasonCardsListingLayout;
    this.riyadhSeasonNoCardsLayout = riyadhSeasonNoCardsLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tapInfoText = tapInfoText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiyadhSeasonCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiyadhSeasonCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is false so the inflated root comes
    // back, and it is added below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragmentRiyadhSeasonCards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiyadhSeasonCardsBinding bind(@NonNull View rootView) {
    int id;
    // An early break out of this block skips the constructor and reaches the throw, with id
    // holding the id that was not found.
    missingId: {
      id = ViewIds.accountNameText;
      StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      // id is not changed by this cast, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.createOrLinkCard;
      StcButton createOrLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (createOrLinkCard == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.riyadhSeasonCardsListingLayout;
      LinearLayout riyadhSeasonCardsListingLayout = ViewBindings.findChildViewById(rootView, id);
      if (riyadhSeasonCardsListingLayout == null) {
        break missingId;
      }

      id = ViewIds.riyadhSeasonNoCardsLayout;
      // Only the included view's presence is checked against this id; what it must contain is
      // checked by EventDetailNoCardsLayoutBinding.bind on the next line, not by the id tracking
      // in this method.
      View riyadhSeasonNoCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (riyadhSeasonNoCardsLayout == null) {
        break missingId;
      }
      // Binding the include here, before the later lookups, means it is bound even when a view
      // further down turns out to be missing and the method throws.
      EventDetailNoCardsLayoutBinding binding_riyadhSeasonNoCardsLayout = EventDetailNoCardsLayoutBinding.bind(riyadhSeasonNoCardsLayout);

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tapInfoText;
      StcTextView tapInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tapInfoText == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      FixedTransformerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned a view; rootView and completeLayout
      // passed here are the same object.
      return new FragmentRiyadhSeasonCardsBinding((ConstraintLayout) rootView, accountNameText,
          completeLayout, createOrLinkCard, indicator, nestedScrollView,
          riyadhSeasonCardsListingLayout, binding_riyadhSeasonNoCardsLayout, swipeRefreshLayout,
          tapInfoText, viewPager);
    }
    // For example, a tree without viewPager passes every earlier check, breaks at the last lookup
    // with id equal to ViewIds.viewPager, and that resource name follows the StringTable text in
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(78015).concat(missingId));
  }
}
