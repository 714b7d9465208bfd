/*
 * Binds the Qattah contact-selector layout to typed view references. inflate builds the tree from
 * LayoutIds.fragmentQattahContactSelector and passes its root to bind. bind looks up seven
 * descendants by id. One of them, noContactView, is wrapped in its own LayoutNoItemBinding, so
 * that part of the screen is reached through a nested binding rather than a plain view. The result
 * is an immutable holder, or a NullPointerException naming the first id not found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.DecoratedRecyclerView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcSearchView;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentQattahContactSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedRecyclerView contactsRecyclerView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView descriptionText;

  /**
   * Holds a nested binding instead of a view; bind finds the view for ViewIds.noContactView and
   * passes it to LayoutNoItemBinding.bind.
   */
  @NonNull
  public final LayoutNoItemBinding noContactView;

  @NonNull
  public final RecyclerView selectedContactsRecyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final StcSearchView stcSearchView;

  /**
   * Private, so every instance comes from bind with all seven lookups satisfied.
   */
  private FragmentQattahContactSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedRecyclerView contactsRecyclerView, @NonNull StcButton continueButton,
      @NonNull StcTextView descriptionText, @NonNull LayoutNoItemBinding noContactView,
      @NonNull RecyclerView selectedContactsRecyclerView, @NonNull View separator,
      @NonNull StcSearchView stcSearchView) {
    this.rootView = rootView;
    this.contactsRecyclerView = contactsRecyclerView;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.noContactView = noContactView;
    this.selectedContactsRecyclerView = selectedContactsRecyclerView;
    this.separator = separator;
    this.stcSearchView = stcSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQattahContactSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQattahContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(LayoutIds.fragmentQattahContactSelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQattahContactSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order with id updated first. If contactsRecyclerView and continueButton
    // exist but descriptionText does not, the message names ViewIds.descriptionText.
    missingId: {
      id = ViewIds.contactsRecyclerView;
      DecoratedRecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.noContactView;
      // Found as a plain View and null-checked under its own id, so a missing include is reported
      // as ViewIds.noContactView before any nested binding is attempted.
      View noContactView = ViewBindings.findChildViewById(rootView, id);
      if (noContactView == null) {
        break missingId;
      }
      // Runs only after the null check, and before the remaining three lookups.
      LayoutNoItemBinding binding_noContactView = LayoutNoItemBinding.bind(noContactView);

      id = ViewIds.selectedContactsRecyclerView;
      RecyclerView selectedContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.stcSearchView;
      StcSearchView stcSearchView = ViewBindings.findChildViewById(rootView, id);
      if (stcSearchView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new FragmentQattahContactSelectorBinding((ConstraintLayout) rootView,
          contactsRecyclerView, continueButton, descriptionText, binding_noContactView,
          selectedContactsRecyclerView, separator, stcSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringTable.decode(72619) text with the missing id's resource name.
    throw new NullPointerException(StringTable.decode(72619).concat(missingId));
  }
}
