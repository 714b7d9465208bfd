/*
 * Binds a popup layout with a LinearLayout root to six child views: a buttons container, an icon
 * and four StcTextViews for titles, description and an information button. inflate creates the
 * root and passes it to bind, which finds each child once and keeps it in a public final field. If
 * any child is absent, bind throws instead of returning a partly filled binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutDialogNoticePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final StcTextView informationButton;

  @NonNull
  public final StcTextView mainTitle;

  @NonNull
  public final StcTextView subTitle;

  private LayoutDialogNoticePopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull StcTextView description,
      @NonNull ImageView icon, @NonNull StcTextView informationButton,
      @NonNull StcTextView mainTitle, @NonNull StcTextView subTitle) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.description = description;
    this.icon = icon;
    this.informationButton = informationButton;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNoticePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent below instead,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialogNoticePopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNoticePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one so that the error path reports
      // the view that failed.
      id = ViewIds.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = ViewIds.description;
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.informationButton;
      StcTextView informationButton = ViewBindings.findChildViewById(rootView, id);
      if (informationButton == null) {
        break missingId;
      }

      id = ViewIds.mainTitle;
      StcTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = ViewIds.subTitle;
      StcTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutDialogNoticePopupBinding((LinearLayout) rootView, buttonsContainer,
          description, icon, informationButton, mainTitle, subTitle);
    }
    // Example: if the first four views are found and mainTitle is not, id holds ViewIds.mainTitle
    // here and its resource name is appended to the message prefix from StringTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(19480).concat(missingId));
  }
}
