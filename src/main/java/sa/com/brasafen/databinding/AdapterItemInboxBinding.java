/*
 * Binds the inbox channel list item, whose root is a MaterialCardView, to four typed child views:
 * two images and two text views. inflate creates the view tree and passes its root to bind, which
 * finds each child by id in a fixed order. bind constructs the binding only when all four are
 * present and otherwise throws naming the missing one.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterItemInboxBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final StcTextView channelNameText;

  @NonNull
  public final StcTextView unreadCountText;

  private AdapterItemInboxBinding(@NonNull MaterialCardView rootView, @NonNull ImageView arrow,
      @NonNull ImageView channelLogo, @NonNull StcTextView channelNameText,
      @NonNull StcTextView unreadCountText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.channelLogo = channelLogo;
    this.channelNameText = channelNameText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params, while false leaves
    // attaching to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.adapter_item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemInboxBinding bind(@NonNull View rootView) {
    int id;
    // Checks arrow, channel_logo, channel_name_text and unread_count_text in that order. The first
    // one absent ends the block with id still holding its value.
    missingId: {
      id = ViewIds.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = ViewIds.channel_name_text;
      StcTextView channelNameText = ViewBindings.findChildViewById(rootView, id);
      if (channelNameText == null) {
        break missingId;
      }

      id = ViewIds.unread_count_text;
      StcTextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView.
      return new AdapterItemInboxBinding((MaterialCardView) rootView, arrow, channelLogo,
          channelNameText, unreadCountText);
    }
    // Maps the failing id to its resource name for the exception message, which is appended to a
    // StringTable.decode prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(84222).concat(missingId));
  }
}
