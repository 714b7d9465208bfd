/*
 * Binds the fragment_tutorial_ediya_game layout: a heading, a next control, a page indicator, a
 * ViewPager2 and a top bar image. inflate builds the view tree and passes its root to bind. bind
 * looks up the five children in declaration order and constructs the binding only after every
 * lookup succeeds. A failed lookup stops the search and raises a NullPointerException built from a
 * StringTable prefix and the missing id's resource name.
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

public final class FragmentTutorialEdiyaGameBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatTextView headingTitle;

  /**
   * Typed as AppCompatTextView and looked up through ViewIds.nextButton.
   */
  public final AppCompatTextView nextButton;

  public final PageIndicatorView pageIndicator;

  public final ViewPager2 pager;

  public final ImageView topBar;

  private FragmentTutorialEdiyaGameBinding(ConstraintLayout rootView,
      AppCompatTextView headingTitle, AppCompatTextView nextButton,
      PageIndicatorView pageIndicator, ViewPager2 pager, ImageView topBar) {
    this.rootView = rootView;
    this.headingTitle = headingTitle;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.topBar = topBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTutorialEdiyaGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTutorialEdiyaGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from it and
    // still return the layout root. The root is added to parent afterwards only when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.fragment_tutorial_ediya_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTutorialEdiyaGameBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.heading_title;
      AppCompatTextView headingTitle = ViewBindings.findChildViewById(rootView, id);
      if (headingTitle == null) {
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

      // top_bar is checked last, so a layout missing both pager and top_bar reports pager.
      id = ViewIds.top_bar;
      ImageView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // All five references are non-null at this point.
      return new FragmentTutorialEdiyaGameBinding((ConstraintLayout) rootView, headingTitle,
          nextButton, pageIndicator, pager, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(17056).concat(missingId));
  }
}
