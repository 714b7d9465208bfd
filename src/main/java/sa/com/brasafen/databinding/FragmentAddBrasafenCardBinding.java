/*
 * Inflates or binds the add-card fragment layout and exposes nine of its child views as typed
 * public fields next to the ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up each child by id and builds the binding only when every lookup succeeds. Lookups run in a
 * fixed order, and the first missing view stops the process with a NullPointerException that names
 * its resource. Once a binding is returned, its references are fixed and never reassigned.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Instances are made only by bind, which checks each lookup first, so every public field of a
 * returned binding is non-null.
 */
public final class FragmentAddBrasafenCardBinding implements ViewBinding {
  /**
   * The layout's outer ConstraintLayout is kept private and handed out through getRoot, so callers
   * reach the whole tree through the ViewBinding interface.
   */
  private final ConstraintLayout rootView;

  public final ImageView accountIcon;

  public final LinearLayout addnewAccountOption;

  public final StcTextView newSubscriptionButton;

  public final LinearLayout noSubscriptionsLayout;

  public final StcTextView noSubscriptionsMessage;

  public final StcTextView noSubscriptionsTitle;

  public final LinearLayout subscriptionsLayout;

  public final StcTextView subscriptionsText;

  public final StcButton viewObsoleteButton;

  /**
   * Private so that bind is the only way to build an instance; it stores the references it is
   * given without checking them again.
   */
  private FragmentAddBrasafenCardBinding(ConstraintLayout rootView,
      ImageView accountIcon, LinearLayout addnewAccountOption,
      StcTextView newSubscriptionButton, LinearLayout noSubscriptionsLayout,
      StcTextView noSubscriptionsMessage, StcTextView noSubscriptionsTitle,
      LinearLayout subscriptionsLayout, StcTextView subscriptionsText,
      StcButton viewObsoleteButton) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.addnewAccountOption = addnewAccountOption;
    this.newSubscriptionButton = newSubscriptionButton;
    this.noSubscriptionsLayout = noSubscriptionsLayout;
    this.noSubscriptionsMessage = noSubscriptionsMessage;
    this.noSubscriptionsTitle = noSubscriptionsTitle;
    this.subscriptionsLayout = subscriptionsLayout;
    this.subscriptionsText = subscriptionsText;
    this.viewObsoleteButton = viewObsoleteButton;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the same object bind cast from its
   * argument.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddBrasafenCardBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static FragmentAddBrasafenCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here even when attaching, so parent still supplies layout
    // params for the root while addView below does the attaching; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentAddBrasafenCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddBrasafenCardBinding bind(View rootView) {
    // Reassigned before each lookup so that, when a lookup returns null, it still holds the id
    // that failed.
    int id;
    // Each break leaves this block early and skips the constructor, landing on the error path
    // below; only a run that finds all nine views reaches the return.
    missingId: {
      id = ViewIds.accountIcon;
      // findChildViewById searches beneath rootView's children, not rootView itself, and returns
      // null if rootView is not a ViewGroup.
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = ViewIds.addnewAccountOption;
      LinearLayout addnewAccountOption = ViewBindings.findChildViewById(rootView, id);
      if (addnewAccountOption == null) {
        break missingId;
      }

      id = ViewIds.newSubscriptionButton;
      StcTextView newSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (newSubscriptionButton == null) {
        break missingId;
      }

      id = ViewIds.noSubscriptionsLayout;
      LinearLayout noSubscriptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionsLayout == null) {
        break missingId;
      }

      id = ViewIds.noSubscriptionsMessage;
      StcTextView noSubscriptionsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionsMessage == null) {
        break missingId;
      }

      id = ViewIds.noSubscriptionsTitle;
      StcTextView noSubscriptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionsTitle == null) {
        break missingId;
      }

      id = ViewIds.subscriptionsLayout;
      LinearLayout subscriptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsLayout == null) {
        break missingId;
      }

      id = ViewIds.subscriptionsText;
      StcTextView subscriptionsText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsText == null) {
        break missingId;
      }

      id = ViewIds.viewObsoleteButton;
      StcButton viewObsoleteButton = ViewBindings.findChildViewById(rootView, id);
      if (viewObsoleteButton == null) {
        break missingId;
      }

      // This cast runs only after every child lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the message below.
      return new FragmentAddBrasafenCardBinding((ConstraintLayout) rootView, accountIcon,
          addnewAccountOption, newSubscriptionButton, noSubscriptionsLayout, noSubscriptionsMessage,
          noSubscriptionsTitle, subscriptionsLayout, subscriptionsText, viewObsoleteButton);
    }
    // Example: if accountIcon is found but addnewAccountOption is not, id still equals
    // ViewIds.addnewAccountOption, and that id's full resource name is what gets appended.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable entry looked up by its numeric key, with the resource name
    // concatenated after it.
    throw new NullPointerException(StringTable.decode(47311).concat(missingId));
  }
}
