/*
 * Wraps the event row layout LayoutIds.adapter_events_item: a ConstraintLayout root with five
 * child views kept in final public fields. Each inflate overload ends in bind. bind checks the
 * children in a fixed order and returns a binding only when all are found. Otherwise it throws
 * NullPointerException carrying the resource name of the first one missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

public final class AdapterEventsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundColorView actionDivider;

  @NonNull
  public final TextView eventNameTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView scheduleDatesTextView;

  @NonNull
  public final StcCardView transactionCard;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private AdapterEventsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundColorView actionDivider, @NonNull TextView eventNameTextView,
      @NonNull TextView locationTextView, @NonNull TextView scheduleDatesTextView,
      @NonNull StcCardView transactionCard) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.eventNameTextView = eventNameTextView;
    this.locationTextView = locationTextView;
    this.scheduleDatesTextView = scheduleDatesTextView;
    this.transactionCard = transactionCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; attaching happens
    // on the next lines.
    View root = inflater.inflate(LayoutIds.adapter_events_item, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEventsItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the divider and the card are missing,
      // the error names actionDivider.
      id = ViewIds.actionDivider;
      BackgroundColorView actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = ViewIds.event_name_text_view;
      TextView eventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = ViewIds.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = ViewIds.schedule_dates_text_view;
      TextView scheduleDatesTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDatesTextView == null) {
        break missingId;
      }

      id = ViewIds.transactionCard;
      StcCardView transactionCard = ViewBindings.findChildViewById(rootView, id);
      if (transactionCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterEventsItemBinding((ConstraintLayout) rootView, actionDivider,
          eventNameTextView, locationTextView, scheduleDatesTextView, transactionCard);
    }
    // id holds the id of the lookup that broke out of the block, since each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(76164).concat(missingId));
  }
}
