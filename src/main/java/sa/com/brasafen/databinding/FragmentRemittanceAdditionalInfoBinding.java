/*
 * Binds the LayoutIds.fragmentRemittanceAdditionalInfo layout, whose only looked-up child is a
 * ComposeView under a ConstraintLayout root. inflate builds the tree and calls bind, which returns
 * the binding if that child exists and otherwise throws, naming it.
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

public final class FragmentRemittanceAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Called only by bind after composeView has been found.
   */
  private FragmentRemittanceAdditionalInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRemittanceAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached only when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.fragmentRemittanceAdditionalInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittanceAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks out on null, which skips the return and leads to the exception
    // below.
    missingId: {
      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new FragmentRemittanceAdditionalInfoBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one lookup, id here is always ViewIds.composeView; the message is a decoded StringTable
    // prefix plus its name.
    throw new NullPointerException(StringTable.decode(56067).concat(missingId));
  }
}
