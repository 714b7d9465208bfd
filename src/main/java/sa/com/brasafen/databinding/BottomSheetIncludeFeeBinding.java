/*
 * Binds one bottom-sheet layout to five typed view fields under a ConstraintLayout root. inflate
 * loads the layout resource, optionally adds it to a parent, and delegates to bind. bind searches
 * the root for each child id in a set order and constructs the binding only after all five lookups
 * have returned a view. A missing child ends the search at once with an exception that names its
 * resource id.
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
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class BottomSheetIncludeFeeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; exposed only through getRoot, with the ConstraintLayout type that
   * bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton buttonGotIt;

  @NonNull
  public final TextView includeFeeDescription;

  @NonNull
  public final ImageView includeFeeIcon;

  @NonNull
  public final ImageView includeFeeSheetIndicator;

  @NonNull
  public final TextView includeFeeTitle;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private BottomSheetIncludeFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton buttonGotIt, @NonNull TextView includeFeeDescription,
      @NonNull ImageView includeFeeIcon, @NonNull ImageView includeFeeSheetIndicator,
      @NonNull TextView includeFeeTitle) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.includeFeeDescription = includeFeeDescription;
    this.includeFeeIcon = includeFeeIcon;
    this.includeFeeSheetIndicator = includeFeeSheetIndicator;
    this.includeFeeTitle = includeFeeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIncludeFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIncludeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches the view; attachToParent is
    // honoured by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.bottom_sheet_include_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIncludeFeeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the shared error path while id still
    // holds that lookup's id. For example, if include_fee_icon is absent, the button and
    // description are found first, id ends as ViewIds.include_fee_icon, and the last two lookups
    // are skipped.
    missingId: {
      id = ViewIds.button_got_it;
      StcButton buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = ViewIds.include_fee_description;
      TextView includeFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (includeFeeDescription == null) {
        break missingId;
      }

      id = ViewIds.include_fee_icon;
      ImageView includeFeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (includeFeeIcon == null) {
        break missingId;
      }

      id = ViewIds.include_fee_sheet_indicator;
      ImageView includeFeeSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (includeFeeSheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.include_fee_title;
      TextView includeFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeFeeTitle == null) {
        break missingId;
      }

      return new BottomSheetIncludeFeeBinding((ConstraintLayout) rootView, buttonGotIt,
          includeFeeDescription, includeFeeIcon, includeFeeSheetIndicator, includeFeeTitle);
    }
    // The id is turned into its resource name for the message; the name comes from the root's own
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(49088).concat(missingId));
  }
}
