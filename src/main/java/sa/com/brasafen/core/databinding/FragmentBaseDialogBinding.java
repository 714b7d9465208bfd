/*
 * Binds the base dialog layout to typed fields. inflate expands the layout without attaching it,
 * adds it to the parent itself when asked, and passes the root to bind. bind looks up the content
 * frame child by id and casts the root to ConstraintLayout.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

public final class FragmentBaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentFrame;

  private FragmentBaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root; it is added
    // afterwards only when requested, which then needs a non-null parent.
    View root = inflater.inflate(ActionButtonLayoutIds.baseDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view, so the code
    // after it can name that resource.
    missingId: {
      id = ButtonIds.contentFrame;
      ConstraintLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new FragmentBaseDialogBinding((ConstraintLayout) rootView, contentFrame);
    }
    // getResourceName turns the int id into its resource name, which is appended to a StringTable
    // prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(2818).concat(missingId));
  }
}
