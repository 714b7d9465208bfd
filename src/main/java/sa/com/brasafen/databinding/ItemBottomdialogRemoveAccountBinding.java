/*
 * Binds the remove-account confirmation sheet: an image, a title, a description, keep and remove
 * buttons, and a top bar inside a ConstraintLayout root. inflate creates the tree without
 * attaching it, optionally adds it to parent, and hands the root to bind. bind resolves all seven
 * children by id in order and throws on the first missing one, so a returned binding always holds
 * both buttons. Listeners for keepButton and removeButton are set by the caller; nothing here
 * reacts to clicks.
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class ItemBottomdialogRemoveAccountBinding implements ViewBinding {
  /**
   * Outer view of the sheet. bind casts the supplied view to ConstraintLayout, so a layout with
   * another outer type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentDescription;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final StcButton keepButton;

  @NonNull
  public final StcButton removeButton;

  @NonNull
  public final StcTextView removeDescriptionTextView;

  @NonNull
  public final StcTextView removeTitleTextView;

  @NonNull
  public final ImageView topSheetBar;

  private ItemBottomdialogRemoveAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentDescription, @NonNull ImageView imageRemove,
      @NonNull StcButton keepButton, @NonNull StcButton removeButton,
      @NonNull StcTextView removeDescriptionTextView, @NonNull StcTextView removeTitleTextView,
      @NonNull ImageView topSheetBar) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.imageRemove = imageRemove;
    this.keepButton = keepButton;
    this.removeButton = removeButton;
    this.removeDescriptionTextView = removeDescriptionTextView;
    this.removeTitleTextView = removeTitleTextView;
    this.topSheetBar = topSheetBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomdialogRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false. Otherwise parent.addView is called
   * on it after inflation.
   */
  @NonNull
  public static ItemBottomdialogRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_bottomdialog_remove_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomdialogRemoveAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookup order sets which id an error names. If content_description and remove_button are
    // both missing, content_description is reported.
    missingId: {
      id = ViewIds.content_description;
      LinearLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = ViewIds.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = ViewIds.keep_button;
      StcButton keepButton = ViewBindings.findChildViewById(rootView, id);
      if (keepButton == null) {
        break missingId;
      }

      // keep_button and remove_button are separate ids. Swapping them in the layout would swap
      // which field each button reaches, with no error from bind.
      id = ViewIds.remove_button;
      StcButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = ViewIds.remove_description_text_view;
      StcTextView removeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeDescriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.remove_title_text_view;
      StcTextView removeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.top_sheet_bar;
      ImageView topSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (topSheetBar == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded, so callers never see a partly bound
      // instance.
      return new ItemBottomdialogRemoveAccountBinding((ConstraintLayout) rootView,
          contentDescription, imageRemove, keepButton, removeButton, removeDescriptionTextView,
          removeTitleTextView, topSheetBar);
    }
    // Reports the first id that was not found, by its resource name appended to a StringTable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(62811).concat(missingId));
  }
}
