/*
 * Binds the fragment_tutorial_pager layout to six views: header title, next control, page
 * indicator, ViewPager2, subtitle and top bar image. inflate builds the tree, taking layout params
 * from the parent when one is given, and delegates to bind. bind checks the children one by one in
 * declaration order, holding the current id so the first failure can be reported. It constructs
 * the binding only after all six are found under a ConstraintLayout root.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.rd.PageIndicatorView;

public final class FragmentTutorialPagerBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Bound to header_title, not the heading_title id used by FragmentTutorialEdiyaGameBinding.
   */
  public final AppCompatTextView headerTitle;

  public final AppCompatTextView nextButton;

  public final PageIndicatorView pageIndicator;

  public final ViewPager2 pager;

  public final AppCompatTextView subtitle;

  public final ImageView topBar;

  private FragmentTutorialPagerBinding(ConstraintLayout rootView,
      AppCompatTextView headerTitle, AppCompatTextView nextButton,
      PageIndicatorView pageIndicator, ViewPager2 pager, AppCompatTextView subtitle,
      ImageView topBar) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.subtitle = subtitle;
    this.topBar = topBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTutorialPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTutorialPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated view, not the parent, because attach is left false and addView
    // runs separately when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_tutorial_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTutorialPagerBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = ViewIds.nextButton;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = ViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Of the six lookups, only this one has no counterpart in FragmentTutorialEdiyaGameBinding,
      // whose other fields share these types and this order.
      id = ViewIds.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.top_bar;
      ImageView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentTutorialPagerBinding((ConstraintLayout) rootView, headerTitle, nextButton,
          pageIndicator, pager, subtitle, topBar);
    }
    // For example, with header_title, nextButton and page_indicator found but pager missing, id is
    // pager here, and subtitle and top_bar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(31577).concat(missingId));
  }
}
