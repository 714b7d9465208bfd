/*
 * Gives typed access to the views of the layout in LayoutIds.fragmentContactsDownGradedUsers. It
 * exposes the same list, search and empty-state views as FragmentContactsBinding, plus cardInfo
 * and tvInfo. It has no cancel, favorite, favoriteFrame, headerSearchLinearLayout or
 * scanBrasaFenQrCode views. inflate creates the layout and defers to bind, which checks each
 * required child in order, and only a complete set reaches the private constructor.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.DecoratedRecyclerView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.BrasafenSearch;

public final class FragmentContactsDownGradedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardInfo;

  /**
   * Holds the root view itself rather than a child, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final ConstraintLayout contactListConstraint;

  @NonNull
  public final LinearLayout contactsLayout;

  @NonNull
  public final DecoratedRecyclerView contactsRecyclerView;

  /**
   * Binding object for the included layout under ViewIds.noContactView, built by
   * LayoutNoItemBinding.bind inside bind.
   */
  @NonNull
  public final LayoutNoItemBinding noContactView;

  @NonNull
  public final BrasafenSearch brasafenSearch;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatTextView unsavedPhoneNumber;

  /**
   * Called only from bind once all lookups have passed, so none of the stored references is null.
   */
  private FragmentContactsDownGradedUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardInfo, @NonNull ConstraintLayout confirmationLayout,
      @NonNull ConstraintLayout contactListConstraint, @NonNull LinearLayout contactsLayout,
      @NonNull DecoratedRecyclerView contactsRecyclerView,
      @NonNull LayoutNoItemBinding noContactView, @NonNull BrasafenSearch brasafenSearch,
      @NonNull TextView tvInfo, @NonNull AppCompatTextView unsavedPhoneNumber) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.confirmationLayout = confirmationLayout;
    this.contactListConstraint = contactListConstraint;
    this.contactsLayout = contactsLayout;
    this.contactsRecyclerView = contactsRecyclerView;
    this.noContactView = noContactView;
    this.brasafenSearch = brasafenSearch;
    this.tvInfo = tvInfo;
    this.unsavedPhoneNumber = unsavedPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentContactsDownGradedUsersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsDownGradedUsersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by hand
    // so the returned view is always the layout root that bind expects.
    View root = inflater.inflate(LayoutIds.fragmentContactsDownGradedUsers, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsDownGradedUsersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Leaving the block early keeps the id of the first missing view in id. If cardInfo is absent,
    // the error names cardInfo and no other lookup is attempted.
    missingId: {
      id = ViewIds.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      // Cannot fail as a lookup because it is the root itself, but the cast throws
      // ClassCastException when the layout root is another type.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.contactListConstraint;
      ConstraintLayout contactListConstraint = ViewBindings.findChildViewById(rootView, id);
      if (contactListConstraint == null) {
        break missingId;
      }

      id = ViewIds.contactsLayout;
      LinearLayout contactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = ViewIds.contactsRecyclerView;
      DecoratedRecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.noContactView;
      // Looked up as a plain View since it roots an included layout, which is wrapped just below.
      View noContactView = ViewBindings.findChildViewById(rootView, id);
      if (noContactView == null) {
        break missingId;
      }
      LayoutNoItemBinding binding_noContactView = LayoutNoItemBinding.bind(noContactView);

      id = ViewIds.brasafenSearch;
      BrasafenSearch brasafenSearch = ViewBindings.findChildViewById(rootView, id);
      if (brasafenSearch == null) {
        break missingId;
      }

      id = ViewIds.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = ViewIds.unsavedPhoneNumber;
      AppCompatTextView unsavedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (unsavedPhoneNumber == null) {
        break missingId;
      }

      return new FragmentContactsDownGradedUsersBinding((ConstraintLayout) rootView, cardInfo,
          confirmationLayout, contactListConstraint, contactsLayout, contactsRecyclerView,
          binding_noContactView, brasafenSearch, tvInfo, unsavedPhoneNumber);
    }
    // Only a break reaches this point; the id is turned into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes the name with text from the string table and raises it as a NullPointerException.
    throw new NullPointerException(StringTable.decode(50371).concat(missingId));
  }
}
