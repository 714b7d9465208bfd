/*
 * Binds the multiple-contact selector layout: a ConstraintLayout root with a
 * DecoratedRecyclerView, a second RecyclerView, a search view, a description text, a separator
 * view, a continue button and an included layout. The included layout is exposed through its own
 * LayoutNoItemBinding rather than as a raw view. bind finds each child by id in declaration order,
 * binds the included layout through LayoutNoItemBinding.bind, and throws naming the first id it
 * cannot find. inflate builds the tree from LayoutIds.fragmentContactMultipleSelector and hands it
 * to bind.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;
import app.support.DecoratedRecyclerView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcSearchView;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentContactMultipleSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedRecyclerView contactsRecyclerView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView descriptionText;

  /**
   * A nested binding rather than a View, so the included layout's inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutNoItemBinding noContactView;

  @NonNull
  public final RecyclerView selectedContactsRecyclerView;

  /**
   * Plain View type, so any view class placed under this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final StcSearchView stcSearchView;

  private FragmentContactMultipleSelectorBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentContactMultipleSelectorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was not found.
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
      // Found as a plain View because only its presence is checked here; its inner views are
      // resolved on the next step.
      View noContactView = ViewBindings.findChildViewById(rootView, id);
      if (noContactView == null) {
        break missingId;
      }
      // No handler surrounds this call, so whatever LayoutNoItemBinding.bind throws propagates
      // unchanged and this method does not report it.
      LayoutNoItemBinding binding_noContactView = LayoutNoItemBinding.bind(noContactView);

      // Lookups resume after the nested bind, so a missing included layout is reported before any
      // later child is searched for.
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

      // The root cast runs after all lookups, so ClassCastException for a wrong root type only
      // appears once every child is present.
      return new FragmentContactMultipleSelectorBinding((ConstraintLayout) rootView,
          contactsRecyclerView, continueButton, descriptionText, binding_noContactView,
          selectedContactsRecyclerView, separator, stcSearchView);
    }
    // Builds the message from the StringTable text and the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(52917).concat(missingId));
  }

  @NonNull
  public static FragmentContactMultipleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactMultipleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view as the layout root, which
    // bind requires.
    View root = inflater.inflate(LayoutIds.fragmentContactMultipleSelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
