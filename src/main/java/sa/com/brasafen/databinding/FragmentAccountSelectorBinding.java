/*
 * Collects nine child views of the fragmentAccountSelector layout into one object under a
 * ConstraintLayout root, among them a PageIndicatorView and a FixedTransformerViewPager. inflate
 * produces the view tree and always ends in bind. bind runs nine lookups by id in field order and
 * stops at the first one that returns null. Because each field is final and checked before
 * construction, any binding that exists has every view present.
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

import com.rd.PageIndicatorView;

import sa.com.brasafen.ui.view.FixedTransformerViewPager;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentAccountSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView accountNameText;

  @NonNull
  public final StcTextView accountTypeText;

  @NonNull
  public final StcTextView amountText;

  @NonNull
  public final StcTextView amountTitle;

  @NonNull
  public final ImageView cardShadowImage;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout pagerContainer;

  @NonNull
  public final FixedTransformerViewPager viewPager;

  private FragmentAccountSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView accountNameText, @NonNull StcTextView accountTypeText,
      @NonNull StcTextView amountText, @NonNull StcTextView amountTitle,
      @NonNull ImageView cardShadowImage, @NonNull View emptyLayout,
      @NonNull PageIndicatorView indicator, @NonNull LinearLayout pagerContainer,
      @NonNull FixedTransformerViewPager viewPager) {
    this.rootView = rootView;
    this.accountNameText = accountNameText;
    this.accountTypeText = accountTypeText;
    this.amountText = amountText;
    this.amountTitle = amountTitle;
    this.cardShadowImage = cardShadowImage;
    this.emptyLayout = emptyLayout;
    this.indicator = indicator;
    this.pagerContainer = pagerContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it is the separate step below.
    View root = inflater.inflate(LayoutIds.fragmentAccountSelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSelectorBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = ViewIds.accountNameText;
      StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = ViewIds.accountTypeText;
      StcTextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.amountTitle;
      StcTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = ViewIds.cardShadowImage;
      ImageView cardShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (cardShadowImage == null) {
        break missingId;
      }

      id = ViewIds.emptyLayout;
      // The generic lookup infers View here, so no narrowing cast can fail for emptyLayout; only a
      // null result stops binding.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      // The assignment casts to PageIndicatorView, so the layout must declare that class, or a
      // subclass of it, for this id.
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.pagerContainer;
      LinearLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      // viewPager is looked up last, so a missing pager is reported only if all eight views before
      // it were found.
      FixedTransformerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all the lookups.
      return new FragmentAccountSelectorBinding((ConstraintLayout) rootView, accountNameText,
          accountTypeText, amountText, amountTitle, cardShadowImage, emptyLayout, indicator,
          pagerContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode text followed by the name of the id that failed.
    throw new NullPointerException(StringTable.decode(77733).concat(missingId));
  }
}
