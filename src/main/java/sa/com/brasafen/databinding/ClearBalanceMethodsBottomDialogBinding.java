/*
 * Binds the clear_balance_methods_bottom_dialog layout to typed fields: a header icon and title, a
 * RecyclerView of methods, a continue button and a secondary text button inside its own
 * LinearLayout, plus a sheet indicator. The inflate overloads build the tree under a FrameLayout
 * root and hand it to bind. bind resolves seven children in a fixed sequence. A single miss ends
 * the search and raises an exception naming that view, so a partially built binding never escapes.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class ClearBalanceMethodsBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView methodsRecycleView;

  @NonNull
  public final StcTextView secondaryButton;

  @NonNull
  public final LinearLayout secondaryButtonLayout;

  @NonNull
  public final StcTextView selectTitle;

  @NonNull
  public final ImageView sheetIndicator;

  private ClearBalanceMethodsBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull StcButton continueButton, @NonNull ImageView icon,
      @NonNull RecyclerView methodsRecycleView, @NonNull StcTextView secondaryButton,
      @NonNull LinearLayout secondaryButtonLayout, @NonNull StcTextView selectTitle,
      @NonNull ImageView sheetIndicator) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.icon = icon;
    this.methodsRecycleView = methodsRecycleView;
    this.secondaryButton = secondaryButton;
    this.secondaryButtonLayout = secondaryButtonLayout;
    this.selectTitle = selectTitle;
    this.sheetIndicator = sheetIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearBalanceMethodsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment; the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearBalanceMethodsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. The addView below attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.clear_balance_methods_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearBalanceMethodsBottomDialogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = ViewIds.continueButton;
      // continueButton is bound as StcButton, so the view with this ID must be that type or a
      // subtype, or the assignment throws ClassCastException.
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.methodsRecycleView;
      // Only the view is bound; no adapter or layout manager is set, so the list shows nothing
      // until a caller configures it.
      RecyclerView methodsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (methodsRecycleView == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      // secondaryButton and secondaryButtonLayout are both required and looked up independently
      // from the root. Neither is searched inside the other, so each only needs to sit somewhere
      // beneath the root.
      StcTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryButtonLayout;
      LinearLayout secondaryButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonLayout == null) {
        break missingId;
      }

      // With seven sequential checks, the reported ID is always the earliest missing one. For
      // example, if selectTitle and sheetIndicator are both absent, the message names selectTitle.
      id = ViewIds.selectTitle;
      StcTextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = ViewIds.sheetIndicator;
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      // Every child has been confirmed non-null here; the remaining failure is the FrameLayout
      // cast on the root.
      return new ClearBalanceMethodsBottomDialogBinding((FrameLayout) rootView, continueButton,
          icon, methodsRecycleView, secondaryButton, secondaryButtonLayout, selectTitle,
          sheetIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to the resource name held in id, the ID of the lookup that
    // broke out.
    throw new NullPointerException(StringTable.decode(61235).concat(missingId));
  }
}
