/*
 * Binds the contact selector layout: two recycler views, a search view, a continue button, and an
 * included layout that gets its own nested binding. inflate leads to bind, and bind checks each id
 * in turn, throwing with the name of the first absent one. Only a complete set of views reaches
 * the private constructor, so no field is ever null.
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

public final class FragmentGiftTransferContactSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedRecyclerView contactsRecyclerView;

  @NonNull
  public final StcButton continueButton;

  /**
   * A nested binding of the included layout rather than a plain view; its root is the view found
   * under no_contact_view.
   */
  @NonNull
  public final LayoutNoItemBinding noContactView;

  @NonNull
  public final RecyclerView selectedContactsRecyclerView;

  @NonNull
  public final StcSearchView stcSearchView;

  /**
   * Private; bind supplies every argument after its own null checks.
   */
  private FragmentGiftTransferContactSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedRecyclerView contactsRecyclerView, @NonNull StcButton continueButton,
      @NonNull LayoutNoItemBinding noContactView, @NonNull RecyclerView selectedContactsRecyclerView,
      @NonNull StcSearchView stcSearchView) {
    this.rootView = rootView;
    this.contactsRecyclerView = contactsRecyclerView;
    this.continueButton = continueButton;
    this.noContactView = noContactView;
    this.selectedContactsRecyclerView = selectedContactsRecyclerView;
    this.stcSearchView = stcSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftTransferContactSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftTransferContactSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(LayoutIds.fragment_gift_transfer_contact_selector, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftTransferContactSelectorBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    // Each id is stored before its lookup, so any break leaves id at the view that was not found.
    missingId: {
      id = ViewIds.contacts_recycler_view;
      DecoratedRecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.continue_button;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.no_contact_view;
      // Looked up as a plain View because the included layout's root type is left to the nested
      // binding.
      View noContactView = ViewBindings.findChildViewById(rootView, id);
      if (noContactView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining two ids are checked, so any exception it raises
      // surfaces first, ahead of a missing selected_contacts_recycler_view or stc_search_view.
      LayoutNoItemBinding binding_noContactView = LayoutNoItemBinding.bind(noContactView);

      id = ViewIds.selected_contacts_recycler_view;
      RecyclerView selectedContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.stc_search_view;
      StcSearchView stcSearchView = ViewBindings.findChildViewById(rootView, id);
      if (stcSearchView == null) {
        break missingId;
      }

      // The nested binding, not the raw view, is stored, so callers reach the included layout's
      // children through noContactView.
      return new FragmentGiftTransferContactSelectorBinding((ConstraintLayout) rootView,
          contactsRecyclerView, continueButton, binding_noContactView, selectedContactsRecyclerView,
          stcSearchView);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(72239).concat(missingId));
  }
}
