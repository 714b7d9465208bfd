/*
 * Binds the chat support layout, pairing its root ConstraintLayout with one ChatSupportView found
 * by id. inflate creates the root and defers to bind. bind either builds the binding or, when the
 * view is absent, throws a NullPointerException that names the id.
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

import app.support.ChatSupportView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentChatSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatSupportView chatView;

  private FragmentChatSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatSupportView chatView) {
    this.rootView = rootView;
    this.chatView = chatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params for it without attaching.
    // If attachToParent is true, the parent must then be non-null for addView.
    View root = inflater.inflate(LayoutIds.fragmentChatSupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSupportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = ViewIds.chatView;
      ChatSupportView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      return new FragmentChatSupportBinding((ConstraintLayout) rootView, chatView);
    }
    // getResourceName turns the failed id into its package:type/entry name, which is joined after
    // a StringTable prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(78959).concat(missingId));
  }
}
