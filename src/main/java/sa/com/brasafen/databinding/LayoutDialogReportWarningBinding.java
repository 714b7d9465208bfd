/*
 * Binds a warning dialog layout with a LinearLayout root to a confirmation StcTextView and two
 * TextViews used as sure and think buttons. inflate builds the view tree and hands the root to
 * bind, which resolves the three children in order. A missing child ends bind with a
 * NullPointerException that carries the missing id's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutDialogReportWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcTextView confirmationText;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView thinkButton;

  private LayoutDialogReportWarningBinding(@NonNull LinearLayout rootView,
      @NonNull StcTextView confirmationText, @NonNull TextView sureButton,
      @NonNull TextView thinkButton) {
    this.rootView = rootView;
    this.confirmationText = confirmationText;
    this.sureButton = sureButton;
    this.thinkButton = thinkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReportWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither sized by a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogReportWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent below,
    // so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.dialogReportWarning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReportWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.confirmationText;
      StcTextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = ViewIds.sureButton;
      // findChildViewById is generic, so a view with this id that is not a TextView fails with
      // ClassCastException on assignment rather than returning null.
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = ViewIds.thinkButton;
      TextView thinkButton = ViewBindings.findChildViewById(rootView, id);
      if (thinkButton == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root and runs only after every child was found.
      return new LayoutDialogReportWarningBinding((LinearLayout) rootView, confirmationText,
          sureButton, thinkButton);
    }
    // Example: a missing sureButton leaves id at ViewIds.sureButton, so the message names that id
    // and never reaches the thinkButton lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(3187).concat(missingId));
  }
}
