/*
 * Gives typed access to the views of the layout in LayoutIds.fragmentCreateQattahConfirmation: two
 * LabelValueViews, a participant RecyclerView, cancel and continue controls, and two untyped
 * Views. inflate creates the layout and defers to bind. bind resolves each child in order and
 * either builds the object or throws naming the first view it could not find. As in the other
 * create screens, confirmationLayout is simply the root view.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentCreateQattahConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView amountRequested;

  /**
   * Kept as a plain View, so callers can only use View methods on it without a cast.
   */
  @NonNull
  public final View amountView;

  @NonNull
  public final TextView cancelButton;

  /**
   * The root view itself, assigned in bind without a lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final RecyclerView participantRecyclerView;

  @NonNull
  public final LabelValueView qattahDescription;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has produced a view.
   */
  private FragmentCreateQattahConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView amountRequested, @NonNull View amountView,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout confirmationLayout,
      @NonNull StcButton continueButton, @NonNull RecyclerView participantRecyclerView,
      @NonNull LabelValueView qattahDescription, @NonNull View view) {
    this.rootView = rootView;
    this.amountRequested = amountRequested;
    this.amountView = amountView;
    this.cancelButton = cancelButton;
    this.confirmationLayout = confirmationLayout;
    this.continueButton = continueButton;
    this.participantRecyclerView = participantRecyclerView;
    this.qattahDescription = qattahDescription;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without container layout params.
   */
  @NonNull
  public static FragmentCreateQattahConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQattahConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent, which
    // is the view bind must search.
    View root = inflater.inflate(LayoutIds.fragmentCreateQattahConfirmation, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQattahConfirmationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break keeps the first missing view's id in id. If cancelButton is absent, amountRequested
    // and amountView are found first and the error names cancelButton.
    missingId: {
      id = ViewIds.amountRequested;
      LabelValueView amountRequested = ViewBindings.findChildViewById(rootView, id);
      if (amountRequested == null) {
        break missingId;
      }

      id = ViewIds.amountView;
      View amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = ViewIds.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Cannot be reported missing, though the cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.participantRecyclerView;
      RecyclerView participantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.qattahDescription;
      LabelValueView qattahDescription = ViewBindings.findChildViewById(rootView, id);
      if (qattahDescription == null) {
        break missingId;
      }

      id = ViewIds.view;
      // Looked up with the generic ViewIds.view id and left untyped like amountView.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the private field, so it aliases confirmationLayout.
      return new FragmentCreateQattahConfirmationBinding((ConstraintLayout) rootView,
          amountRequested, amountView, cancelButton, confirmationLayout, continueButton,
          participantRecyclerView, qattahDescription, view);
    }
    // Only a break reaches this line; the id becomes its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException whose message is string-table text followed by that
    // name.
    throw new NullPointerException(StringTable.decode(82892).concat(missingId));
  }
}
