/*
 * Gives typed access to the text and time views of one user chat message row. Callers inflate the
 * layout with one of the two inflate methods, which pass the new root to bind, or call bind on an
 * existing root. bind either returns a complete holder or throws, naming the missing child.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterChatMessageUserBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned from getRoot; both text fields are found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView userMessageText;

  @NonNull
  public final StcTextView userMessageTimeText;

  private AdapterChatMessageUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView userMessageText, @NonNull StcTextView userMessageTimeText) {
    this.rootView = rootView;
    this.userMessageText = userMessageText;
    this.userMessageTimeText = userMessageTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added to it afterwards when attachToParent
    // is true, so parent may be null only when that flag is false.
    final View root = inflater.inflate(LayoutIds.adapterChatMessageUser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatMessageUserBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.userMessageText;
      StcTextView userMessageText = ViewBindings.findChildViewById(rootView, id);
      if (userMessageText == null) {
        break missingId;
      }

      // The message text has been found by this point, so any failure here reports the time text.
      id = ViewIds.userMessageTimeText;
      StcTextView userMessageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (userMessageTimeText == null) {
        break missingId;
      }

      return new AdapterChatMessageUserBinding((ConstraintLayout) rootView, userMessageText,
          userMessageTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing id's package:type/entry name is appended to a fixed message.
    throw new NullPointerException(StringTable.decode(76961).concat(missingId));
  }
}
