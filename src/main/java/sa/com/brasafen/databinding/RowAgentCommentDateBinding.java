/*
 * Binds a date row whose root is a ConstraintLayout to its single date-picker child. inflate
 * delegates to bind, which looks the child up by id and either returns the binding or throws with
 * the missing id's resource name.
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

import sa.com.brasafen.ui.view.DobPickerView;

public final class RowAgentCommentDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DobPickerView dateOfBirth;

  private RowAgentCommentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DobPickerView dateOfBirth) {
    this.rootView = rootView;
    this.dateOfBirth = dateOfBirth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAgentCommentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAgentCommentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.rowAgentCommentDate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAgentCommentDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, so this id must
      // belong to a view below the root, not to the root itself.
      id = ViewIds.dateOfBirth;
      DobPickerView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RowAgentCommentDateBinding((ConstraintLayout) rootView, dateOfBirth);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(76708).concat(missingId));
  }
}
