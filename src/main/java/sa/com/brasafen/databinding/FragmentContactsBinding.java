/*
 * Gives typed access to the views of the layout in LayoutIds.fragmentContacts, so callers do not
 * need repeated findViewById calls. Either inflate overload creates the layout and passes its root
 * to bind. bind can also be called directly on a view inflated elsewhere. It resolves each
 * required child in a fixed order and hands them to the private constructor, or throws naming the
 * first one it could not find. The included layouts favorite and noContactView are exposed as
 * their own binding objects rather than as plain views.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.DecoratedRecyclerView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.BrasafenSearch;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView cancel;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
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
   * Binding object for the included layout whose root carries ViewIds.favorite, created by
   * FragmentFavoriteContactsBinding.bind during bind.
   */
  @NonNull
  public final FragmentFavoriteContactsBinding favorite;

  @NonNull
  public final FrameLayout favoriteFrame;

  @NonNull
  public final LinearLayout headerSearchLinearLayout;

  /**
   * Binding object for the included layout whose root carries ViewIds.noContactView, created by
   * LayoutNoItemBinding.bind during bind.
   */
  @NonNull
  public final LayoutNoItemBinding noContactView;

  @NonNull
  public final LinearLayout scanBrasaFenQrCode;

  @NonNull
  public final BrasafenSearch brasafenSearch;

  @NonNull
  public final AppCompatTextView unsavedPhoneNumber;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when stored.
   */
  private FragmentContactsBinding(@NonNull ConstraintLayout rootView, @NonNull StcTextView cancel,
      @NonNull ConstraintLayout confirmationLayout,
      @NonNull ConstraintLayout contactListConstraint, @NonNull LinearLayout contactsLayout,
      @NonNull DecoratedRecyclerView contactsRecyclerView,
      @NonNull FragmentFavoriteContactsBinding favorite, @NonNull FrameLayout favoriteFrame,
      @NonNull LinearLayout headerSearchLinearLayout, @NonNull LayoutNoItemBinding noContactView,
      @NonNull LinearLayout scanBrasaFenQrCode, @NonNull BrasafenSearch brasafenSearch,
      @NonNull AppCompatTextView unsavedPhoneNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmationLayout = confirmationLayout;
    this.contactListConstraint = contactListConstraint;
    this.contactsLayout = contactsLayout;
    this.contactsRecyclerView = contactsRecyclerView;
    this.favorite = favorite;
    this.favoriteFrame = favoriteFrame;
    this.headerSearchLinearLayout = headerSearchLinearLayout;
    this.noContactView = noContactView;
    this.scanBrasaFenQrCode = scanBrasaFenQrCode;
    this.brasafenSearch = brasafenSearch;
    this.unsavedPhoneNumber = unsavedPhoneNumber;
  }

  /**
   * Required by ViewBinding; returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and receives no layout params from a
   * container.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // but the inflater returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(LayoutIds.fragmentContacts, parent, false);
    // A true flag needs a non-null parent, because the new root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block is left on the first missing view, so id still holds that view's id when the code
    // after the block runs. For example, if cancel and contactListConstraint are found but
    // contactsLayout is not, the error names contactsLayout and the later views are never looked
    // up.
    missingId: {
      id = ViewIds.cancel;
      StcTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never be reported missing; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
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

      id = ViewIds.favorite;
      // Fetched as a plain View because it is the root of an included layout, which is then
      // wrapped by that layout's own binding class.
      View favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }
      FragmentFavoriteContactsBinding binding_favorite = FragmentFavoriteContactsBinding.bind(favorite);

      id = ViewIds.favoriteFrame;
      FrameLayout favoriteFrame = ViewBindings.findChildViewById(rootView, id);
      if (favoriteFrame == null) {
        break missingId;
      }

      id = ViewIds.headerSearchLinearLayout;
      LinearLayout headerSearchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.noContactView;
      View noContactView = ViewBindings.findChildViewById(rootView, id);
      if (noContactView == null) {
        break missingId;
      }
      LayoutNoItemBinding binding_noContactView = LayoutNoItemBinding.bind(noContactView);

      id = ViewIds.scanBrasaFenQrCode;
      LinearLayout scanBrasaFenQrCode = ViewBindings.findChildViewById(rootView, id);
      if (scanBrasaFenQrCode == null) {
        break missingId;
      }

      id = ViewIds.brasafenSearch;
      BrasafenSearch brasafenSearch = ViewBindings.findChildViewById(rootView, id);
      if (brasafenSearch == null) {
        break missingId;
      }

      id = ViewIds.unsavedPhoneNumber;
      AppCompatTextView unsavedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (unsavedPhoneNumber == null) {
        break missingId;
      }

      // The root is cast again for the private field, so this argument and confirmationLayout are
      // the same object.
      return new FragmentContactsBinding((ConstraintLayout) rootView, cancel, confirmationLayout,
          contactListConstraint, contactsLayout, contactsRecyclerView, binding_favorite,
          favoriteFrame, headerSearchLinearLayout, binding_noContactView, scanBrasaFenQrCode,
          brasafenSearch, unsavedPhoneNumber);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The text from the string table goes before the resource name, and the failure is raised as
    // an unchecked NullPointerException.
    throw new NullPointerException(StringTable.decode(71796).concat(missingId));
  }
}
