/*
 * Binds the gift envelope selector layout. It holds the envelope pager with its page indicator and
 * tab strip, a note form item with a character-limit label, a swipe hint, a scroll view and a
 * continue button. inflate inflates the layout and gives the root to bind. bind looks up all eight
 * children in field order and builds the holder only when every lookup succeeds. At the first null
 * it throws a NullPointerException naming that child's id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.rd.PageIndicatorView;

import sa.com.brasafen.ui.view.FixedTransformerViewPager;
import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentGiftEnvelopeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView characterLimit;

  @NonNull
  public final StcButton continueButton;

  /**
   * indicator, tabLayout and viewPager are separate views; any link between them, such as syncing
   * the indicator with the pager, is made outside this class.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final FormItemView noteFormItemView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StcTextView swipeInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FixedTransformerViewPager viewPager;

  private FragmentGiftEnvelopeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView characterLimit, @NonNull StcButton continueButton,
      @NonNull PageIndicatorView indicator, @NonNull FormItemView noteFormItemView,
      @NonNull ScrollView scrollView, @NonNull StcTextView swipeInfo,
      @NonNull TabLayout tabLayout, @NonNull FixedTransformerViewPager viewPager) {
    this.rootView = rootView;
    this.characterLimit = characterLimit;
    this.continueButton = continueButton;
    this.indicator = indicator;
    this.noteFormItemView = noteFormItemView;
    this.scrollView = scrollView;
    this.swipeInfo = swipeInfo;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftEnvelopeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftEnvelopeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is its root. The root is added
    // to parent only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(LayoutIds.giftEnvelopeSelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftEnvelopeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, and any null breaks to the throw after this
    // block. For example, if the first six children exist but tabLayout does not, the message
    // names ViewIds.tabLayout and the viewPager lookup never runs.
    missingId: {
      id = ViewIds.characterLimit;
      // The generic return type is fixed by this assignment, so a view with the right id but
      // another class throws ClassCastException here instead of reaching the null check.
      StcTextView characterLimit = ViewBindings.findChildViewById(rootView, id);
      if (characterLimit == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.noteFormItemView;
      FormItemView noteFormItemView = ViewBindings.findChildViewById(rootView, id);
      if (noteFormItemView == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.swipeInfo;
      StcTextView swipeInfo = ViewBindings.findChildViewById(rootView, id);
      if (swipeInfo == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      // The search descends through rootView's children, so views nested inside scrollView or
      // another container are found too.
      FixedTransformerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the root itself is never matched by the child
      // lookups.
      return new FragmentGiftEnvelopeSelectorBinding((ConstraintLayout) rootView, characterLimit,
          continueButton, indicator, noteFormItemView, scrollView, swipeInfo, tabLayout, viewPager);
    }
    // Resolves the failing id to its resource name and appends it to a StringTable prefix to form
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    String __format = StringTable.decode(39749);
    throw new NullPointerException(__format.concat(missingId));
  }
}
