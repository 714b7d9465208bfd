/*
 * Gives typed access to the four child views of one bottom-sheet layout: an indicator image, a
 * heading, a number picker and a select button. inflate turns the layout resource into views and
 * hands the root to bind. bind checks each child id in turn and creates the binding only when all
 * four views are present. Otherwise it throws an exception carrying the name of the first missing
 * id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.NumberPickerView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class BottomSheetNumberPickerBinding implements ViewBinding {
  /**
   * Kept for getRoot; bind casts the view it is given to ConstraintLayout, so any other root type
   * fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dobSheetIndicator;

  @NonNull
  public final TextView headingTitle;

  /**
   * The lookup in bind is generic, so this field takes whatever type the layout element has,
   * provided it can be assigned to NumberPickerView.
   */
  @NonNull
  public final NumberPickerView pickerView;

  @NonNull
  public final StcButton selectButton;

  private BottomSheetNumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dobSheetIndicator, @NonNull TextView headingTitle,
      @NonNull NumberPickerView pickerView, @NonNull StcButton selectButton) {
    this.rootView = rootView;
    this.dobSheetIndicator = dobSheetIndicator;
    this.headingTitle = headingTitle;
    this.pickerView = pickerView;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.bottom_sheet_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so the break carries the failing id out of the block. If
    // picker_view is missing, id stays ViewIds.picker_view and select_button is not looked up.
    missingId: {
      id = ViewIds.dob_sheet_indicator;
      ImageView dobSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dobSheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.heading_title;
      TextView headingTitle = ViewBindings.findChildViewById(rootView, id);
      if (headingTitle == null) {
        break missingId;
      }

      id = ViewIds.picker_view;
      NumberPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = ViewIds.select_button;
      StcButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      return new BottomSheetNumberPickerBinding((ConstraintLayout) rootView, dobSheetIndicator,
          headingTitle, pickerView, selectButton);
    }
    // Gives the message the readable resource name of the id the search stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(82760).concat(missingId));
  }
}
