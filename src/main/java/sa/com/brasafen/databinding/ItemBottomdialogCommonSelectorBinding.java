/*
 * Binds a selector sheet layout made of a title, a description block, a list and a top bar, with a
 * ConstraintLayout as its root. Views come from inflate, which inflates and then calls bind, or
 * from a direct call to bind on an existing tree. bind resolves the five children by id in order
 * and either returns a fully populated binding or throws, naming the first id it could not find.
 * Callers fill recyclerView with their own adapter; this class only holds the reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemBottomdialogCommonSelectorBinding implements ViewBinding {
  /**
   * Cast from the bound root in bind. A layout whose outermost element is not a ConstraintLayout
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentDescription;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StcTextView titleText;

  @NonNull
  public final ImageView topSheetBar;

  private ItemBottomdialogCommonSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentDescription, @NonNull StcTextView descriptionText,
      @NonNull RecyclerView recyclerView, @NonNull StcTextView titleText,
      @NonNull ImageView topSheetBar) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.descriptionText = descriptionText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.topSheetBar = topSheetBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomdialogCommonSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at parent.addView. A non-null parent
   * with false only shapes the root's layout params.
   */
  @NonNull
  public static ItemBottomdialogCommonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_bottomdialog_common_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomdialogCommonSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup overwrites id before it runs, so when a check fails, id still holds the id that
    // was not found.
    missingId: {
      id = ViewIds.content_description;
      LinearLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = ViewIds.description_text;
      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Uses the shared top_sheet_bar id, the same one the information and remove-account bindings
      // look up.
      id = ViewIds.top_sheet_bar;
      ImageView topSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (topSheetBar == null) {
        break missingId;
      }

      return new ItemBottomdialogCommonSelectorBinding((ConstraintLayout) rootView,
          contentDescription, descriptionText, recyclerView, titleText, topSheetBar);
    }
    // Converts that id into its resource name and appends it to a StringTable message, so the
    // NullPointerException identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(63772).concat(missingId));
  }
}
