/*
 * Binds the views of one agent chat bubble: icon, message container, message text, time text and a
 * start-chat layout, plus the root itself exposed as parent. inflate creates the layout and
 * delegates to bind, which walks the child ids in a fixed order and updates id before each lookup
 * so a failure can name the view. Every field is final and set once in the private constructor, so
 * a holder either has all six views or is never created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterChatMessageAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView agentIcon;

  @NonNull
  public final ConstraintLayout agentMessageContainer;

  @NonNull
  public final StcTextView agentMessageText;

  @NonNull
  public final StcTextView agentMessageTimeText;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout startChatLayout;

  private AdapterChatMessageAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView agentIcon, @NonNull ConstraintLayout agentMessageContainer,
      @NonNull StcTextView agentMessageText, @NonNull StcTextView agentMessageTimeText,
      @NonNull ConstraintLayout parent, @NonNull LinearLayout startChatLayout) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.agentMessageContainer = agentMessageContainer;
    this.agentMessageText = agentMessageText;
    this.agentMessageTimeText = agentMessageTimeText;
    this.parent = parent;
    this.startChatLayout = startChatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatMessageAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without a container's layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMessageAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching happens below and calls
    // addView on parent, so attachToParent true needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.adapterChatMessageAgent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatMessageAgentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.agentIcon;
      AppCompatImageView agentIcon = ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      id = ViewIds.agentMessageContainer;
      ConstraintLayout agentMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentMessageContainer == null) {
        break missingId;
      }

      id = ViewIds.agentMessageText;
      StcTextView agentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (agentMessageText == null) {
        break missingId;
      }

      id = ViewIds.agentMessageTimeText;
      StcTextView agentMessageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (agentMessageTimeText == null) {
        break missingId;
      }

      // Taken by casting the root instead of by a lookup, so no id is set and this step cannot
      // break out of the block. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // Checked after the root cast, so a missing start-chat layout is reported only once the four
      // earlier children were found.
      id = ViewIds.startChatLayout;
      LinearLayout startChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (startChatLayout == null) {
        break missingId;
      }

      return new AdapterChatMessageAgentBinding((ConstraintLayout) rootView, agentIcon,
          agentMessageContainer, agentMessageText, agentMessageTimeText, parent, startChatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if only the time text is absent, id equals ViewIds.agentMessageTimeText when
    // the block is left, and its resource name completes the message.
    throw new NullPointerException(StringTable.decode(4744).concat(missingId));
  }
}
