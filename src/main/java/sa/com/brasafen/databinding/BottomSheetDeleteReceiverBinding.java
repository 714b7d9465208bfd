/*
 * Holds the views of a layout rooted in a StcCardView, with a StcButton, a Button, two text views
 * and two images. inflate turns the layout resource into a view tree and delegates to bind, and
 * bind also accepts a tree created elsewhere. bind resolves the six children by id one after
 * another. It either returns a binding with all of them or throws a NullPointerException for the
 * first id it could not resolve.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class BottomSheetDeleteReceiverBinding implements ViewBinding {
  @NonNull
  private final StcCardView rootView;

  @NonNull
  public final StcButton deleteReceiverButton;

  @NonNull
  public final ImageView exclamationIcon;

  @NonNull
  public final Button keepReceiverButton;

  @NonNull
  public final TextView sheetDescription;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private, so bind is its only caller, after each lookup has returned a view.
   */
  private BottomSheetDeleteReceiverBinding(@NonNull StcCardView rootView,
      @NonNull StcButton deleteReceiverButton, @NonNull ImageView exclamationIcon,
      @NonNull Button keepReceiverButton, @NonNull TextView sheetDescription,
      @NonNull ImageView sheetIndicator, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.deleteReceiverButton = deleteReceiverButton;
    this.exclamationIcon = exclamationIcon;
    this.keepReceiverButton = keepReceiverButton;
    this.sheetDescription = sheetDescription;
    this.sheetIndicator = sheetIndicator;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public StcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind needs. attachToParent true with a null parent would throw at addView.
    View root = inflater.inflate(LayoutIds.bottomSheetDeleteReceiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteReceiverBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A break from any check skips the return and goes to the throw after the block.
    missingId: {
      id = ViewIds.deleteReceiverButton;
      StcButton deleteReceiverButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteReceiverButton == null) {
        break missingId;
      }

      id = ViewIds.exclamationIcon;
      ImageView exclamationIcon = ViewBindings.findChildViewById(rootView, id);
      if (exclamationIcon == null) {
        break missingId;
      }

      id = ViewIds.keepReceiverButton;
      Button keepReceiverButton = ViewBindings.findChildViewById(rootView, id);
      if (keepReceiverButton == null) {
        break missingId;
      }

      id = ViewIds.sheetDescription;
      TextView sheetDescription = ViewBindings.findChildViewById(rootView, id);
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

      // Requires a StcCardView root; any other root type throws ClassCastException.
      return new BottomSheetDeleteReceiverBinding((StcCardView) rootView, deleteReceiverButton,
          exclamationIcon, keepReceiverButton, sheetDescription, sheetIndicator, sheetTitle);
    }
    // Example: with deleteReceiverButton and exclamationIcon found but keepReceiverButton missing,
    // id is ViewIds.keepReceiverButton, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(84271).concat(missingId));
  }
}
