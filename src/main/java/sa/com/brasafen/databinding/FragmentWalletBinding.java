/*
 * Binds the views of the fragment_wallet layout to typed fields, so callers can reach each view
 * without looking it up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and throws a NullPointerException naming the first
 * child it cannot find. The binding only keeps references to views that live in the root's
 * hierarchy, and getRoot returns that root for display.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.rd.PageIndicatorView;

import sa.com.brasafen.ui.view.FixedTransformerViewPager;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the given view to ConstraintLayout, so a layout with any
   * other root type throws a ClassCastException once bind reaches that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final StcTextView accountNameText;

  @NonNull
  public final LinearLayout addnewAccountOption;

  @NonNull
  public final StcTextView balanceText;

  @NonNull
  public final ImageView cardShadowImage;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StcTextView tapInfoText;

  @NonNull
  public final FixedTransformerViewPager viewPager;

  private FragmentWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accountIcon,
      @NonNull StcTextView accountNameText, @NonNull LinearLayout addnewAccountOption,
      @NonNull StcTextView balanceText, @NonNull ImageView cardShadowImage,
      @NonNull ConstraintLayout completeLayout, @NonNull PageIndicatorView indicator,
      @NonNull NestedScrollView nestedScrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull StcTextView tapInfoText, @NonNull FixedTransformerViewPager viewPager) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.accountNameText = accountNameText;
    this.addnewAccountOption = addnewAccountOption;
    this.balanceText = balanceText;
    this.cardShadowImage = cardShadowImage;
    this.completeLayout = completeLayout;
    this.indicator = indicator;
    this.nestedScrollView = nestedScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tapInfoText = tapInfoText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no layout params from a
   * container, and the result is attached nowhere.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params. With
    // true, inflate would return the parent instead of the inflated root, and bind would be handed
    // the wrong view. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed. Checks
    // run in this order and stop at the first miss, so only one view is reported. Example: if
    // account_icon is found but account_name_text is not, the block exits at the second check and
    // the message names account_name_text.
    missingId: {
      id = ViewIds.account_icon;
      // findChildViewById returns whatever type the caller asks for. A view that has this id but a
      // different class throws a ClassCastException at this assignment; it does not come back as
      // null.
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = ViewIds.account_name_text;
      StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = ViewIds.addnew_account_option;
      LinearLayout addnewAccountOption = ViewBindings.findChildViewById(rootView, id);
      if (addnewAccountOption == null) {
        break missingId;
      }

      id = ViewIds.balance_text;
      StcTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = ViewIds.card_shadow_image;
      ImageView cardShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (cardShadowImage == null) {
        break missingId;
      }

      // The root is taken by cast, not found by id. id is not changed, and there is no null check,
      // because the root was passed in.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tap_info_text;
      StcTextView tapInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tapInfoText == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      FixedTransformerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast again for the private field,
      // so it is the same object as completeLayout.
      return new FragmentWalletBinding((ConstraintLayout) rootView, accountIcon, accountNameText,
          addnewAccountOption, balanceText, cardShadowImage, completeLayout, indicator,
          nestedScrollView, swipeRefreshLayout, tapInfoText, viewPager);
    }
    // Turns the numeric id that failed into its resource name and appends it to the text from
    // StringTable.decode(523). getResourceName throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(523).concat(missingId));
  }
}
