/*
 * Binds a layout that is a single StcTextView, exposed as both the root and buttonText, so both
 * fields point to one object. inflate builds the view and bind wraps it without any child lookup.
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

public final class LayoutInboxChannelMessageButtonBinding implements ViewBinding {
  @NonNull
  private final StcTextView rootView;

  @NonNull
  public final StcTextView buttonText;

  private LayoutInboxChannelMessageButtonBinding(@NonNull StcTextView rootView,
      @NonNull StcTextView buttonText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public StcTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxChannelMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxChannelMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.inboxChannelMessageButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxChannelMessageButtonBinding bind(@NonNull View rootView) {
    // A null root would pass both casts and give a binding with null fields, so it is stopped here
    // with a message from StringTable.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(21889));
    }

    // A root that is not an StcTextView causes ClassCastException here.
    return new LayoutInboxChannelMessageButtonBinding((StcTextView) rootView,
        (StcTextView) rootView);
  }
}
