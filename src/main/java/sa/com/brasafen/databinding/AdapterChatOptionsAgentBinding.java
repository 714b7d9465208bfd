/*
 * Binds one agent options entry in a chat under a LinearLayout root: icon, message container,
 * message and time text, a title text and a RecyclerView for the options. inflate loads the layout
 * and forwards it to bind, or callers pass an existing root to bind directly. bind looks up six
 * children one after another. The first one absent stops the search and is named in a
 * NullPointerException, so later children are not looked up at all.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterChatOptionsAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView optionIcon;

  @NonNull
  public final ConstraintLayout optionMessageContainer;

  @NonNull
  public final StcTextView optionMessageText;

  @NonNull
  public final StcTextView optionTimeText;

  @NonNull
  public final StcTextView optionTitleText;

  /**
   * Nested list for the options; this holder only finds it and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView optionsRecyclerView;

  private AdapterChatOptionsAgentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView optionIcon,
      @NonNull ConstraintLayout optionMessageContainer, @NonNull StcTextView optionMessageText,
      @NonNull StcTextView optionTimeText, @NonNull StcTextView optionTitleText,
      @NonNull RecyclerView optionsRecyclerView) {
    this.rootView = rootView;
    this.optionIcon = optionIcon;
    this.optionMessageContainer = optionMessageContainer;
    this.optionMessageText = optionMessageText;
    this.optionTimeText = optionTimeText;
    this.optionTitleText = optionTitleText;
    this.optionsRecyclerView = optionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatOptionsAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so there are no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatOptionsAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params. Attachment is done below by hand, so attachToParent
    // true requires a non-null parent.
    final View root = inflater.inflate(LayoutIds.adapterChatOptionsAgent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatOptionsAgentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Children are resolved in the same order as the constructor's parameters, and id holds the
      // one currently being looked up.
      id = ViewIds.optionIcon;
      AppCompatImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = ViewIds.optionMessageContainer;
      ConstraintLayout optionMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionMessageContainer == null) {
        break missingId;
      }

      id = ViewIds.optionMessageText;
      StcTextView optionMessageText = ViewBindings.findChildViewById(rootView, id);
      if (optionMessageText == null) {
        break missingId;
      }

      id = ViewIds.optionTimeText;
      StcTextView optionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (optionTimeText == null) {
        break missingId;
      }

      id = ViewIds.optionTitleText;
      StcTextView optionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleText == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, the cast of the root below decides whether construction can
      // go ahead.
      id = ViewIds.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      return new AdapterChatOptionsAgentBinding((LinearLayout) rootView, optionIcon,
          optionMessageContainer, optionMessageText, optionTimeText, optionTitleText,
          optionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with the title text missing, the search stops at id = ViewIds.optionTitleText,
    // the RecyclerView is never looked up, and the title's resource name ends the message.
    throw new NullPointerException(StringTable.decode(25560).concat(missingId));
  }
}
