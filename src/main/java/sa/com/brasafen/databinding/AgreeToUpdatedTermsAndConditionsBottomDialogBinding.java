/*
 * Collects the views of one layout into an object with a final field for each: a content column,
 * three text views, two images and a button, under a constraint-layout root. Callers either pass
 * an existing view tree to bind, or use an inflate overload that inflates the layout resource and
 * hands the result to bind. bind looks up each child by id in field order and builds the object
 * only when every lookup succeeds. The first lookup that finds nothing becomes a
 * NullPointerException naming that resource.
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

public final class AgreeToUpdatedTermsAndConditionsBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final StcTextView descriptionTitle;

  @NonNull
  public final StcTextView endDate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final StcButton verifyButton;

  /**
   * Private, so instances come only from bind, and only after it has found every view.
   */
  private AgreeToUpdatedTermsAndConditionsBottomDialogBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull StcTextView description, @NonNull StcTextView descriptionTitle,
      @NonNull StcTextView endDate, @NonNull ImageView image, @NonNull ImageView sheetIndicator,
      @NonNull StcButton verifyButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.endDate = endDate;
    this.image = image;
    this.sheetIndicator = sheetIndicator;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreeToUpdatedTermsAndConditionsBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreeToUpdatedTermsAndConditionsBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. With attachToRoot true, inflate would return parent instead, and
    // bind would search the wrong view. Attaching happens below only when asked for, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.agreeToUpdatedTermsAndConditionsBottomDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreeToUpdatedTermsAndConditionsBottomDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only the path where all
    // views are found returns from inside it.
    missingId: {
      id = ViewIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = ViewIds.endDate;
      StcTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.sheetIndicator;
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.verifyButton;
      StcButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AgreeToUpdatedTermsAndConditionsBottomDialogBinding((ConstraintLayout) rootView,
          contentLayout, description, descriptionTitle, endDate, image, sheetIndicator,
          verifyButton);
    }
    // Example: if contentLayout and description are found but descriptionTitle is not, id still
    // holds ViewIds.descriptionTitle, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(55427).concat(missingId));
  }
}
