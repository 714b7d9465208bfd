/*
 * Holds typed references to the eleven child views of the layout named by
 * LayoutIds.fragmentAddAccount, plus its ConstraintLayout root. Text views, linear layouts and an
 * image are looked up by id in bind, from addQitafTitle to sharedAccountLayout in declaration
 * order. bind stops at the first id that has no view and reports it by resource name. When all are
 * present, it passes them to the private constructor. Both inflate overloads end in bind, so
 * inflated and externally supplied trees are checked the same way.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentAddAccountBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts it to ConstraintLayout once every child lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is filled once from a successful lookup and never
   * reassigned.
   */
  @NonNull
  public final StcTextView addQitafTitle;

  @NonNull
  public final StcTextView cardAccountDescriptionText;

  /**
   * Several fields share the type LinearLayout, so passing arguments out of order to the
   * constructor would compile while silently swapping views. Argument order must match the
   * parameter list exactly.
   */
  @NonNull
  public final LinearLayout cardAccountLayout;

  @NonNull
  public final LinearLayout creditCardContainer;

  @NonNull
  public final LinearLayout qitafAccountContainer;

  @NonNull
  public final StcTextView qitafAccountDescriptionText;

  @NonNull
  public final LinearLayout qitafAccountLayout;

  @NonNull
  public final ImageView qitafLogo;

  @NonNull
  public final LinearLayout sharedAccountContainer;

  @NonNull
  public final StcTextView sharedAccountDescriptionText;

  @NonNull
  public final LinearLayout sharedAccountLayout;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees all eleven
   * arguments are non-null.
   */
  private FragmentAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView addQitafTitle, @NonNull StcTextView cardAccountDescriptionText,
      @NonNull LinearLayout cardAccountLayout, @NonNull LinearLayout creditCardContainer,
      @NonNull LinearLayout qitafAccountContainer,
      @NonNull StcTextView qitafAccountDescriptionText,
      @NonNull LinearLayout qitafAccountLayout, @NonNull ImageView qitafLogo,
      @NonNull LinearLayout sharedAccountContainer,
      @NonNull StcTextView sharedAccountDescriptionText,
      @NonNull LinearLayout sharedAccountLayout) {
    this.rootView = rootView;
    this.addQitafTitle = addQitafTitle;
    this.cardAccountDescriptionText = cardAccountDescriptionText;
    this.cardAccountLayout = cardAccountLayout;
    this.creditCardContainer = creditCardContainer;
    this.qitafAccountContainer = qitafAccountContainer;
    this.qitafAccountDescriptionText = qitafAccountDescriptionText;
    this.qitafAccountLayout = qitafAccountLayout;
    this.qitafLogo = qitafLogo;
    this.sharedAccountContainer = sharedAccountContainer;
    this.sharedAccountDescriptionText = sharedAccountDescriptionText;
    this.sharedAccountLayout = sharedAccountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. The caller therefore has to add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The parent, if any, only lets the root's layout_
    // attributes become LayoutParams.
    View root = inflater.inflate(LayoutIds.fragmentAddAccount, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by other code, which must be a ConstraintLayout whose subtree contains
   * all eleven ids.
   */
  @NonNull
  public static FragmentAddAccountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Leaving by break means a lookup failed. Leaving by return means all succeeded, so the
    // statements after the block run only on failure.
    missingId: {
      id = ViewIds.addQitafTitle;
      // findChildViewById looks only below the root, so an id placed on the root itself would not
      // be found here.
      StcTextView addQitafTitle = ViewBindings.findChildViewById(rootView, id);
      if (addQitafTitle == null) {
        break missingId;
      }

      id = ViewIds.cardAccountDescriptionText;
      StcTextView cardAccountDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountDescriptionText == null) {
        break missingId;
      }

      id = ViewIds.cardAccountLayout;
      LinearLayout cardAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountLayout == null) {
        break missingId;
      }

      id = ViewIds.creditCardContainer;
      LinearLayout creditCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardContainer == null) {
        break missingId;
      }

      id = ViewIds.qitafAccountContainer;
      LinearLayout qitafAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (qitafAccountContainer == null) {
        break missingId;
      }

      id = ViewIds.qitafAccountDescriptionText;
      StcTextView qitafAccountDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (qitafAccountDescriptionText == null) {
        break missingId;
      }

      id = ViewIds.qitafAccountLayout;
      LinearLayout qitafAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (qitafAccountLayout == null) {
        break missingId;
      }

      id = ViewIds.qitafLogo;
      ImageView qitafLogo = ViewBindings.findChildViewById(rootView, id);
      if (qitafLogo == null) {
        break missingId;
      }

      id = ViewIds.sharedAccountContainer;
      LinearLayout sharedAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharedAccountContainer == null) {
        break missingId;
      }

      id = ViewIds.sharedAccountDescriptionText;
      StcTextView sharedAccountDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (sharedAccountDescriptionText == null) {
        break missingId;
      }

      id = ViewIds.sharedAccountLayout;
      LinearLayout sharedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedAccountLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FragmentAddAccountBinding((ConstraintLayout) rootView, addQitafTitle,
          cardAccountDescriptionText, cardAccountLayout, creditCardContainer,
          qitafAccountContainer, qitafAccountDescriptionText, qitafAccountLayout, qitafLogo,
          sharedAccountContainer, sharedAccountDescriptionText, sharedAccountLayout);
    }
    // Example: if every view up to qitafLogo is found but sharedAccountContainer is not, id holds
    // ViewIds.sharedAccountContainer here. That name is reported even if the two later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the StringTable prefix plus the resource name, so the failing layout
    // entry can be identified without a debugger.
    throw new NullPointerException(StringTable.decode(6343).concat(missingId));
  }
}
