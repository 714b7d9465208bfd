/*
 * Binds the views of a dialog layout whose root is a LinearLayout: a confirmation text, a sure
 * button and a think container. Both inflate methods end in bind, and bind can also be called on a
 * view that is already inflated. bind looks each child up once and throws a NullPointerException
 * naming the first id it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutDialogCardActivationWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcTextView confirmationText;

  @NonNull
  public final StcButton sureButton;

  @NonNull
  public final LinearLayout thinkButton;

  private LayoutDialogCardActivationWarningBinding(@NonNull LinearLayout rootView,
      @NonNull StcTextView confirmationText, @NonNull StcButton sureButton,
      @NonNull LinearLayout thinkButton) {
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
  public static LayoutDialogCardActivationWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCardActivationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params while attaching is done
    // below; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.dialogCardActivationWarning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCardActivationWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.confirmationText;
      StcTextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = ViewIds.sureButton;
      StcButton sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = ViewIds.thinkButton;
      LinearLayout thinkButton = ViewBindings.findChildViewById(rootView, id);
      if (thinkButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all three children were found.
      return new LayoutDialogCardActivationWarningBinding((LinearLayout) rootView,
          confirmationText, sureButton, thinkButton);
    }
    // Example: if confirmationText and sureButton are found but thinkButton is not, id still holds
    // ViewIds.thinkButton, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(81631).concat(missingId));
  }
}
