/*
 * Binds an information sheet with an image, a title, a description, a divider, an OK button and a
 * top bar, all inside a ConstraintLayout root. inflate produces the view tree and passes its root
 * to bind. bind finds the seven children by id in a fixed sequence and builds the binding only
 * when none are missing. On the first missing view it throws a NullPointerException carrying that
 * view's resource name. Click handling and text are left to whoever holds the binding; the class
 * only stores references.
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

public final class ItemBottomdialogInformationBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is cast in bind, which fixes the layout's outer element
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentDescription;

  @NonNull
  public final StcTextView descriptionTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final StcButton okButton;

  @NonNull
  public final StcTextView titleTextView;

  @NonNull
  public final ImageView topSheetBar;

  private ItemBottomdialogInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentDescription, @NonNull StcTextView descriptionTextView,
      @NonNull View divider, @NonNull ImageView image, @NonNull StcButton okButton,
      @NonNull StcTextView titleTextView, @NonNull ImageView topSheetBar) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.image = image;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
    this.topSheetBar = topSheetBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomdialogInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and attached afterward only on request.
   * attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ItemBottomdialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_bottomdialog_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomdialogInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checks run from content_description to top_sheet_bar. For example, a layout missing both
    // image and ok_button is reported as missing image, because image is checked first.
    missingId: {
      id = ViewIds.content_description;
      LinearLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = ViewIds.description_text_view;
      StcTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.ok_button;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.title_text_view;
      StcTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ViewIds.top_sheet_bar;
      ImageView topSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (topSheetBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, which keeps every @NonNull
      // field filled.
      return new ItemBottomdialogInformationBinding((ConstraintLayout) rootView,
          contentDescription, descriptionTextView, divider, image, okButton, titleTextView,
          topSheetBar);
    }
    // id holds the first failing lookup. Its full resource name is appended to a StringTable
    // message for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(2082).concat(missingId));
  }
}
