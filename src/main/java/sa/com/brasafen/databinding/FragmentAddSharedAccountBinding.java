/*
 * Inflates or binds the add-shared-account fragment layout and holds eleven of its child views,
 * among them input fields, cards, a RecyclerView and two dividers, as public fields beside the
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind. bind
 * resolves each child by id in a fixed order and constructs the binding only if none is absent.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id it could
 * not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.AmountInputCard;
import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Every field of a returned instance is non-null, because bind breaks out before construction on
 * any missing view.
 */
public final class FragmentAddSharedAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final InputFieldView accountNameInputView;

  public final MaterialCardView accountTransactionTypes;

  public final MaterialCardView accountUsers;

  public final ImageView addContact;

  public final RecyclerView contactsRecyclerView;

  public final StcButton continueButton;

  public final StcTextView descriptionText;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup; divider2 is the same.
   */
  public final View divider1;

  public final View divider2;

  public final AmountInputCard recurrentLimitAmountView;

  public final LinearLayout typesContainerLayout;

  /**
   * Reachable only from bind; it stores the eleven references in the order bind found them.
   */
  private FragmentAddSharedAccountBinding(ConstraintLayout rootView,
      InputFieldView accountNameInputView, MaterialCardView accountTransactionTypes,
      MaterialCardView accountUsers, ImageView addContact,
      RecyclerView contactsRecyclerView, StcButton continueButton,
      StcTextView descriptionText, View divider1, View divider2,
      AmountInputCard recurrentLimitAmountView, LinearLayout typesContainerLayout) {
    this.rootView = rootView;
    this.accountNameInputView = accountNameInputView;
    this.accountTransactionTypes = accountTransactionTypes;
    this.accountUsers = accountUsers;
    this.addContact = addContact;
    this.contactsRecyclerView = contactsRecyclerView;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.recurrentLimitAmountView = recurrentLimitAmountView;
    this.typesContainerLayout = typesContainerLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddSharedAccountBinding inflate(LayoutInflater inflater) {
    // The single-argument form inflates detached and with no parent layout params; the caller
    // attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  public static FragmentAddSharedAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and is never attached here; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentAddSharedAccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddSharedAccountBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so the error path below can report exactly which
    // view was absent.
    int id;
    // A labelled block stands in for eleven nested null checks: any break jumps past the
    // constructor to the throw.
    missingId: {
      id = ViewIds.accountNameInputView;
      // findChildViewById is generic, so the result is cast to the declared type; a view with this
      // id but of another class throws ClassCastException here rather than being reported as
      // missing.
      InputFieldView accountNameInputView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInputView == null) {
        break missingId;
      }

      id = ViewIds.accountTransactionTypes;
      MaterialCardView accountTransactionTypes = ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionTypes == null) {
        break missingId;
      }

      id = ViewIds.accountUsers;
      MaterialCardView accountUsers = ViewBindings.findChildViewById(rootView, id);
      if (accountUsers == null) {
        break missingId;
      }

      id = ViewIds.addContact;
      ImageView addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = ViewIds.contactsRecyclerView;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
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

      id = ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ViewIds.recurrentLimitAmountView;
      AmountInputCard recurrentLimitAmountView = ViewBindings.findChildViewById(rootView, id);
      if (recurrentLimitAmountView == null) {
        break missingId;
      }

      id = ViewIds.typesContainerLayout;
      LinearLayout typesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (typesContainerLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root cast can still throw
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentAddSharedAccountBinding((ConstraintLayout) rootView, accountNameInputView,
          accountTransactionTypes, accountUsers, addContact, contactsRecyclerView, continueButton,
          descriptionText, divider1, divider2, recurrentLimitAmountView, typesContainerLayout);
    }
    // Example: if only typesContainerLayout is absent, the first ten lookups pass, id ends as
    // ViewIds.typesContainerLayout, and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(23378).concat(missingId));
  }
}
