/*
 * Binds a small layout made of a constraint-layout root, a ComposeView and an image. inflate
 * creates the layout and calls bind, which finds both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class BottomSheetCancelTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView dobSheetIndicator;

  private BottomSheetCancelTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ImageView dobSheetIndicator) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.dobSheetIndicator = dobSheetIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. Attaching to parent follows only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.bottomSheetCancelTicket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelTicketBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Only two lookups run, composeView then dobSheetIndicator, so if both are missing,
    // composeView's id is the one reported.
    missingId: {
      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.dobSheetIndicator;
      ImageView dobSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dobSheetIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new BottomSheetCancelTicketBinding((ConstraintLayout) rootView, composeView,
          dobSheetIndicator);
    }
    // getResourceName converts the failing id to its resource name, which is appended to the
    // message prefix taken from StringTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(76855).concat(missingId));
  }
}
