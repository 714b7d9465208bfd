/*
 * Binds one layout made of three label-value views, a description and a title text, an image and a
 * sheet indicator, under a constraint-layout root. Both inflate overloads end in bind, which
 * resolves every child by id before building the object, so a returned binding has a view in each
 * field. A lookup that finds nothing stops bind at once and raises a NullPointerException carrying
 * the resource name of that id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class BalanceInfoBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView availableBalanceText;

  @NonNull
  public final ImageView balanceInfoImage;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final StcTextView exceededTitle;

  @NonNull
  public final LabelValueView remainingRechargeLimitText;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final LabelValueView totalBalanceText;

  /**
   * Private, so bind is the only caller and passes views it has already checked for null.
   */
  private BalanceInfoBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView availableBalanceText, @NonNull ImageView balanceInfoImage,
      @NonNull StcTextView description, @NonNull StcTextView exceededTitle,
      @NonNull LabelValueView remainingRechargeLimitText, @NonNull ImageView sheetIndicator,
      @NonNull LabelValueView totalBalanceText) {
    this.rootView = rootView;
    this.availableBalanceText = availableBalanceText;
    this.balanceInfoImage = balanceInfoImage;
    this.description = description;
    this.exceededTitle = exceededTitle;
    this.remainingRechargeLimitText = remainingRechargeLimitText;
    this.sheetIndicator = sheetIndicator;
    this.totalBalanceText = totalBalanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceInfoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceInfoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. Had it been true,
    // inflate would return parent and bind would look in the wrong tree. The addView below
    // attaches the root only if asked.
    View root = inflater.inflate(LayoutIds.balanceInfoBottomDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceInfoBottomDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in field order, so when several views are absent the error reports the earliest
    // of them, with availableBalanceText checked first.
    missingId: {
      id = ViewIds.availableBalanceText;
      LabelValueView availableBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceText == null) {
        break missingId;
      }

      id = ViewIds.balanceInfoImage;
      ImageView balanceInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoImage == null) {
        break missingId;
      }

      id = ViewIds.description;
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.exceededTitle;
      StcTextView exceededTitle = ViewBindings.findChildViewById(rootView, id);
      if (exceededTitle == null) {
        break missingId;
      }

      id = ViewIds.remainingRechargeLimitText;
      LabelValueView remainingRechargeLimitText = ViewBindings.findChildViewById(rootView, id);
      if (remainingRechargeLimitText == null) {
        break missingId;
      }

      id = ViewIds.sheetIndicator;
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.totalBalanceText;
      LabelValueView totalBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceText == null) {
        break missingId;
      }

      // Constructed only after all seven lookups passed; the root cast requires a ConstraintLayout
      // root.
      return new BalanceInfoBottomDialogBinding((ConstraintLayout) rootView, availableBalanceText,
          balanceInfoImage, description, exceededTitle, remainingRechargeLimitText, sheetIndicator,
          totalBalanceText);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if only totalBalanceText is missing, every earlier lookup passes and id is
    // ViewIds.totalBalanceText here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(44416).concat(missingId));
  }
}
