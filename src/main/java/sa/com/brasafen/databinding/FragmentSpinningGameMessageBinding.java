/*
 * Binds the spinning-game message layout and exposes its button, image, input field, two text
 * views and chip list as typed fields. inflate creates the layout and passes its root to bind.
 * bind fetches each child by id in a fixed order and either builds the binding from all six views
 * or throws. The fields are final and set once in the private constructor, so a binding always
 * refers to the views present when it was built.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentSpinningGameMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final InputFieldView messageInputView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RecyclerView recyclerChip;

  @NonNull
  public final TextView remainingText;

  private FragmentSpinningGameMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton continueButton, @NonNull ImageView messageImage,
      @NonNull InputFieldView messageInputView, @NonNull TextView messageText,
      @NonNull RecyclerView recyclerChip, @NonNull TextView remainingText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.messageImage = messageImage;
    this.messageInputView = messageInputView;
    this.messageText = messageText;
    this.recyclerChip = recyclerChip;
    this.remainingText = remainingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinningGameMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinningGameMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentSpinningGameMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinningGameMessageBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a break leaves the labelled block, it still
    // holds the id of the first view that was not found. The views after it are never looked up.
    int id;
    missingId: {
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.messageImage;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = ViewIds.messageInputView;
      InputFieldView messageInputView = ViewBindings.findChildViewById(rootView, id);
      if (messageInputView == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.recyclerChip;
      RecyclerView recyclerChip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChip == null) {
        break missingId;
      }

      id = ViewIds.remainingText;
      TextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root is cast to ConstraintLayout,
      // so a layout with another root type fails here.
      return new FragmentSpinningGameMessageBinding((ConstraintLayout) rootView, continueButton,
          messageImage, messageInputView, messageText, recyclerChip, remainingText);
    }
    // Resolves the missing id to its full resource name (package, type and entry) and appends it
    // to a message prefix taken from the string table. For example, if only remainingText is
    // absent, the five earlier lookups succeed and the name of remainingText ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(73333).concat(missingId));
  }
}
