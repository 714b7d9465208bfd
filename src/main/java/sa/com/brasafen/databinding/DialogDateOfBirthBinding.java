/*
 * Binds the date-of-birth dialog layout, a ConstraintLayout root with a single ComposeView child
 * that this holder exposes. inflate inflates the root, attaches it on request, and passes it to
 * bind. bind succeeds only if compose_view is found beneath the root.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class DialogDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The holder only stores this ComposeView and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  private DialogDateOfBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching below requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateOfBirthBinding bind(@NonNull View rootView) {
    // Look up the child view; if it is missing, report it by its resource name.
    int id;
    // With one child, the labelled block has two outcomes: either compose_view is found and the
    // holder is returned, or id still holds compose_view's id when the exception is built.
    missingId: {
      id = ViewIds.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new DialogDateOfBirthBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is a StringTable prefix followed by the resource name of the missing
    // view.
    throw new NullPointerException(StringTable.getString(84400).concat(missingId));
  }
}
