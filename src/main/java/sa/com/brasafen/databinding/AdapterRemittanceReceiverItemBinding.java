/*
 * Binds the ten views of the adapterRemittanceReceiverItem layout to typed fields for an adapter
 * row. The inflate overloads inflate without attaching, add the item to the parent on request, and
 * hand the root to bind. bind finds each child in field order, throws with the resource name of
 * the first one missing, and otherwise builds the binding through its private constructor.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionIds;
import app.support.BackgroundColorView;
import app.support.BaseCustomView;
import app.support.LayoutIds;
import app.support.StringTable;

public final class AdapterRemittanceReceiverItemBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts it to ConstraintLayout only after all children were
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundColorView actionDivider;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView detailsButton;

  /**
   * indicator is typed as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final CardView initialsCircle;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView sendMoneyButton;

  @NonNull
  public final TextView statusText;

  /**
   * transactionCard must be a BaseCustomView. A view of another class under this id fails with a
   * ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final BaseCustomView transactionCard;

  /**
   * Only bind calls this constructor, after every lookup returned non-null, so every field of an
   * instance is a found view.
   */
  private AdapterRemittanceReceiverItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundColorView actionDivider, @NonNull TextView countryName,
      @NonNull TextView detailsButton, @NonNull View indicator, @NonNull CardView initialsCircle,
      @NonNull TextView initialsText, @NonNull TextView receiverName,
      @NonNull TextView sendMoneyButton, @NonNull TextView statusText,
      @NonNull BaseCustomView transactionCard) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.countryName = countryName;
    this.detailsButton = detailsButton;
    this.indicator = indicator;
    this.initialsCircle = initialsCircle;
    this.initialsText = initialsText;
    this.receiverName = receiverName;
    this.sendMoneyButton = sendMoneyButton;
    this.statusText = statusText;
    this.transactionCard = transactionCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRemittanceReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRemittanceReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item itself, not the parent, before bind
    // searches it.
    View root = inflater.inflate(LayoutIds.adapterRemittanceReceiverItem, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added before bind, so it
    // stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRemittanceReceiverItemBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id in "id".
    int id;
    // Any break skips the return below and reaches the error code. For example, if receiverName is
    // missing, the first six lookups pass, id holds ActionIds.receiverName, and later ids go
    // unchecked.
    missingId: {
      id = ActionIds.actionDivider;
      BackgroundColorView actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = ActionIds.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = ActionIds.detailsButton;
      TextView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = ActionIds.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ActionIds.initialsCircle;
      CardView initialsCircle = ViewBindings.findChildViewById(rootView, id);
      if (initialsCircle == null) {
        break missingId;
      }

      id = ActionIds.initialsText;
      TextView initialsText = ViewBindings.findChildViewById(rootView, id);
      if (initialsText == null) {
        break missingId;
      }

      id = ActionIds.receiverName;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = ActionIds.sendMoneyButton;
      TextView sendMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyButton == null) {
        break missingId;
      }

      id = ActionIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ActionIds.transactionCard;
      BaseCustomView transactionCard = ViewBindings.findChildViewById(rootView, id);
      if (transactionCard == null) {
        break missingId;
      }

      return new AdapterRemittanceReceiverItemBinding((ConstraintLayout) rootView, actionDivider,
          countryName, detailsButton, indicator, initialsCircle, initialsText, receiverName,
          sendMoneyButton, statusText, transactionCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode result for this argument followed by the resource name
    // from getResourceName, thrown as a NullPointerException.
    throw new NullPointerException(StringTable.decode(28641).concat(missingId));
  }
}
