/*
 * Binds the product screen layout: a ConstraintLayout root holding a bottom options row, a page
 * indicator, a select button, a swipe hint text and a view pager. inflate builds the view tree and
 * hands it to bind, which fetches each child by id in a fixed order. It stops at the first child
 * that is absent and reports that child's resource name in a NullPointerException. The holder
 * keeps the views it was given and does no other work.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBrasafenCardProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomOptions;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final StcButton selectButton;

  @NonNull
  public final StcTextView swipeInfoTextView;

  @NonNull
  public final FixedTransformerViewPager viewPager;

  /**
   * Private, so an instance can only be obtained through bind, after every view has been checked.
   */
  private FragmentBrasafenCardProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomOptions, @NonNull PageIndicatorView pageIndicator,
      @NonNull StcButton selectButton, @NonNull StcTextView swipeInfoTextView,
      @NonNull FixedTransformerViewPager viewPager) {
    this.rootView = rootView;
    this.bottomOptions = bottomOptions;
    this.pageIndicator = pageIndicator;
    this.selectButton = selectButton;
    this.swipeInfoTextView = swipeInfoTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrasafenCardProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrasafenCardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for that parent
    // without adding the view; the explicit addView afterwards does the attaching.
    View root = inflater.inflate(LayoutIds.fragment_brasafen_card_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrasafenCardProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing view; if
    // bottomOptions is found but pageIndicator is not, the message names pageIndicator.
    missingId: {
      id = ViewIds.bottomOptions;
      LinearLayout bottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptions == null) {
        break missingId;
      }

      id = ViewIds.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = ViewIds.selectButton;
      StcButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = ViewIds.swipeInfoTextView;
      StcTextView swipeInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (swipeInfoTextView == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      // findChildViewById infers its return type from the variable, so a view with this id but
      // another class fails with ClassCastException rather than returning null.
      FixedTransformerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBrasafenCardProductBinding((ConstraintLayout) rootView, bottomOptions,
          pageIndicator, selectButton, swipeInfoTextView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(22838).concat(missingId));
  }
}
