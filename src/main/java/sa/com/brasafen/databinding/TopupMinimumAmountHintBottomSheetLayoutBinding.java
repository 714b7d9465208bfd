/*
 * Binds a hint bottom sheet rooted in a ConstraintLayout to a button, two texts and a plain View
 * child. Both inflate forms create the root and pass it to bind, which resolves the four ids in
 * field order and builds the binding once all are present. The first absent id ends the lookup
 * with a NullPointerException that carries its resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class TopupMinimumAmountHintBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton buttonGotIt;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final StcTextView descriptionTitle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View seprator;

  private TopupMinimumAmountHintBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton buttonGotIt, @NonNull StcTextView description,
      @NonNull StcTextView descriptionTitle, @NonNull View seprator) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.seprator = seprator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopupMinimumAmountHintBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached form; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopupMinimumAmountHintBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.topupMinimumAmountHintBottomSheetLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopupMinimumAmountHintBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // If only description is absent, buttonGotIt is found, the break happens with id set to
    // description, and descriptionTitle and seprator are never searched.
    missingId: {
      id = ViewIds.buttonGotIt;
      StcButton buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = ViewIds.description;
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.descriptionTitle;
      StcTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = ViewIds.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast requires a ConstraintLayout root.
      return new TopupMinimumAmountHintBottomSheetLayoutBinding((ConstraintLayout) rootView,
          buttonGotIt, description, descriptionTitle, seprator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(65147).concat(missingId));
  }
}
