/*
 * Wraps an inflated inbox channel message row so callers can reach its eight child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks
 * up every child by id in a fixed order and calls the private constructor only after all eight are
 * found, so an instance never exists with a missing view. A caller either inflates through a
 * LayoutInflater or binds a view it already holds, then uses getRoot to hand the row to its
 * container.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterInboxChannelMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final StcTextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final StcTextView expireDateText;

  @NonNull
  public final View indicator;

  @NonNull
  public final StcTextView messageText;

  @NonNull
  public final MaterialCardView notificationDetailsInfo;

  @NonNull
  public final StcTextView statusText;

  private AdapterInboxChannelMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull StcTextView dateText,
      @NonNull View divider, @NonNull StcTextView expireDateText, @NonNull View indicator,
      @NonNull StcTextView messageText, @NonNull MaterialCardView notificationDetailsInfo,
      @NonNull StcTextView statusText) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.dateText = dateText;
    this.divider = divider;
    this.expireDateText = expireDateText;
    this.indicator = indicator;
    this.messageText = messageText;
    this.notificationDetailsInfo = notificationDetailsInfo;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInboxChannelMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInboxChannelMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // flag stops the inflater from attaching it, because attaching is done separately below.
    View root = inflater.inflate(LayoutIds.adapter_inbox_channel_message_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInboxChannelMessageItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so the first
    // absent view in the listed order is the one reported. The block ends in a return only when
    // all eight views were found.
    missingId: {
      id = ViewIds.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = ViewIds.date_text;
      StcTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.expire_date_text;
      StcTextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.message_text;
      StcTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.notification_details_info;
      MaterialCardView notificationDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsInfo == null) {
        break missingId;
      }

      id = ViewIds.status_text;
      StcTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here rather than the NullPointerException below.
      return new AdapterInboxChannelMessageItemBinding((ConstraintLayout) rootView, buttonsContainer,
          dateText, divider, expireDateText, indicator, messageText, notificationDetailsInfo,
          statusText);
    }
    // Converts the numeric id into its resource name so the error names the missing view. For
    // example, if only status_text is absent, the message ends with that entry's name rather than
    // an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(76807).concat(missingId));
  }
}
