/*
 * Wraps a layout whose root is itself an StcTextView, so the binding holds no child views and
 * getRoot returns that view; inflate builds it and bind only checks it for null and casts it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemGiftTransferValidityBinding implements ViewBinding {
  @NonNull
  private final StcTextView rootView;

  private ItemGiftTransferValidityBinding(@NonNull StcTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StcTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftTransferValidityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the caller places the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftTransferValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; addView below attaches only when
    // asked.
    View root = inflater.inflate(LayoutIds.item_gift_transfer_validity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftTransferValidityBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is reported here with an explicit
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(70489));
    }

    // The cast throws ClassCastException if the layout root is any other view type.
    return new ItemGiftTransferValidityBinding((StcTextView) rootView);
  }
}
