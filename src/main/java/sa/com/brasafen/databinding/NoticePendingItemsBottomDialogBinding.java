/*
 * Binds a bottom-sheet layout under a FrameLayout root holding a title, a description, an
 * indicator, two icons, a primary StcButton, a secondary StcTextView and a LinearLayout. inflate
 * inflates the layout and passes the root to bind. bind resolves all eight children by id and then
 * calls the private constructor. If any lookup fails, bind throws with the missing view's name, so
 * a returned binding never holds null fields. The root FrameLayout is reached only through
 * getRoot().
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class NoticePendingItemsBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final ImageView exclamationIcon;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as StcTextView, so the layout must hold a view of that type under this id, or the
   * assignment in bind fails its cast.
   */
  @NonNull
  public final StcTextView secondaryButton;

  @NonNull
  public final LinearLayout secondaryButtonLayout;

  @NonNull
  public final StcTextView sheetDescription;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final TextView sheetTitle;

  private NoticePendingItemsBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull StcButton continueButton, @NonNull ImageView exclamationIcon, @NonNull ImageView icon,
      @NonNull StcTextView secondaryButton, @NonNull LinearLayout secondaryButtonLayout,
      @NonNull StcTextView sheetDescription, @NonNull ImageView sheetIndicator,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.exclamationIcon = exclamationIcon;
    this.icon = icon;
    this.secondaryButton = secondaryButton;
    this.secondaryButtonLayout = secondaryButtonLayout;
    this.sheetDescription = sheetDescription;
    this.sheetIndicator = sheetIndicator;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticePendingItemsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticePendingItemsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true then adds the
    // root to it and needs it non-null.
    View root = inflater.inflate(LayoutIds.noticePendingItemsBottomDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticePendingItemsBottomDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run in the order continueButton through sheetTitle. A break leaves id on the first
    // absent view, and the views after it are not looked up.
    missingId: {
      id = ViewIds.continueButton;
      // findChildViewById is generic, so the assignment casts. A view with this id but another
      // type throws ClassCastException rather than breaking out.
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.exclamationIcon;
      ImageView exclamationIcon = ViewBindings.findChildViewById(rootView, id);
      if (exclamationIcon == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      StcTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryButtonLayout;
      LinearLayout secondaryButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.sheetDescription;
      StcTextView sheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (sheetDescription == null) {
        break missingId;
      }

      id = ViewIds.sheetIndicator;
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root cast comes last, after every child has been found, so a root that is not a
      // FrameLayout fails only once all eight ids resolve.
      return new NoticePendingItemsBottomDialogBinding((FrameLayout) rootView, continueButton, exclamationIcon, icon, secondaryButton, secondaryButtonLayout, sheetDescription, sheetIndicator, sheetTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, which is appended to the
    // decoded prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(44409).concat(missingId));
  }
}
