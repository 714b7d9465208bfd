/*
 * Collects a lobby layout's root and thirteen of its child views into one object whose fields are
 * final. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing root to bind directly; both paths end in bind. bind resolves each child by id in one
 * fixed order and calls the private constructor only when none is missing. A missing child makes
 * bind throw a NullPointerException whose message ends with that child's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

/**
 * Created only through bind; each field is set once and refers to a view inside getRoot().
 */
public final class FragmentEidyaCreatorLobbyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout floatingViewContainer;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * A Guideline is a view inside the ConstraintLayout, so it is looked up by id like the others
   * and must be present.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView playersStatusRecyclerView;

  @NonNull
  public final TextView remainingBalanceText;

  /**
   * remainingMinTimeText, remainingSecTimeText, timeMin, timeSec and timeSep share one type; only
   * the argument order in bind keeps each field tied to its own view.
   */
  @NonNull
  public final AppCompatTextView remainingMinTimeText;

  @NonNull
  public final AppCompatTextView remainingSecTimeText;

  @NonNull
  public final ImageButton tapHereButton;

  @NonNull
  public final TextView tapHereLabel;

  @NonNull
  public final AppCompatTextView timeMin;

  @NonNull
  public final AppCompatTextView timeSec;

  @NonNull
  public final AppCompatTextView timeSep;

  @NonNull
  public final TextView titleRemainingTimer;

  /**
   * Parameters arrive already checked for null by bind; the constructor only stores them.
   */
  private FragmentEidyaCreatorLobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout floatingViewContainer, @NonNull GridLayout gridLayout,
      @NonNull Guideline guideline2, @NonNull RecyclerView playersStatusRecyclerView,
      @NonNull TextView remainingBalanceText, @NonNull AppCompatTextView remainingMinTimeText,
      @NonNull AppCompatTextView remainingSecTimeText, @NonNull ImageButton tapHereButton,
      @NonNull TextView tapHereLabel, @NonNull AppCompatTextView timeMin,
      @NonNull AppCompatTextView timeSec, @NonNull AppCompatTextView timeSep,
      @NonNull TextView titleRemainingTimer) {
    this.rootView = rootView;
    this.floatingViewContainer = floatingViewContainer;
    this.gridLayout = gridLayout;
    this.guideline2 = guideline2;
    this.playersStatusRecyclerView = playersStatusRecyclerView;
    this.remainingBalanceText = remainingBalanceText;
    this.remainingMinTimeText = remainingMinTimeText;
    this.remainingSecTimeText = remainingSecTimeText;
    this.tapHereButton = tapHereButton;
    this.tapHereLabel = tapHereLabel;
    this.timeMin = timeMin;
    this.timeSec = timeSec;
    this.timeSep = timeSep;
    this.titleRemainingTimer = titleRemainingTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaCreatorLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned binding's root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaCreatorLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root; when attachToParent
    // is true it is then added to parent, and parent is read only in that case.
    View root = inflater.inflate(LayoutIds.fragmentEidyaCreatorLobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaCreatorLobbyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each step sets id before searching, so leaving the block by break keeps the id of the view
    // that was not found.
    missingId: {
      id = ViewIds.floatingViewContainer;
      FrameLayout floatingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingViewContainer == null) {
        break missingId;
      }

      id = ViewIds.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the children of rootView, so a guideline declared
      // in the layout is reached here.
      id = ViewIds.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ViewIds.playersStatusRecyclerView;
      RecyclerView playersStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playersStatusRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.remainingBalanceText;
      TextView remainingBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalanceText == null) {
        break missingId;
      }

      id = ViewIds.remainingMinTimeText;
      AppCompatTextView remainingMinTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainingMinTimeText == null) {
        break missingId;
      }

      id = ViewIds.remainingSecTimeText;
      AppCompatTextView remainingSecTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainingSecTimeText == null) {
        break missingId;
      }

      id = ViewIds.tapHereButton;
      ImageButton tapHereButton = ViewBindings.findChildViewById(rootView, id);
      if (tapHereButton == null) {
        break missingId;
      }

      id = ViewIds.tapHereLabel;
      TextView tapHereLabel = ViewBindings.findChildViewById(rootView, id);
      if (tapHereLabel == null) {
        break missingId;
      }

      // The lookups for timeMin, timeSec and timeSep run after tapHereLabel; if timeMin is
      // missing, the error names timeMin and the last three lookups never run.
      id = ViewIds.timeMin;
      AppCompatTextView timeMin = ViewBindings.findChildViewById(rootView, id);
      if (timeMin == null) {
        break missingId;
      }

      id = ViewIds.timeSec;
      AppCompatTextView timeSec = ViewBindings.findChildViewById(rootView, id);
      if (timeSec == null) {
        break missingId;
      }

      id = ViewIds.timeSep;
      AppCompatTextView timeSep = ViewBindings.findChildViewById(rootView, id);
      if (timeSep == null) {
        break missingId;
      }

      id = ViewIds.titleRemainingTimer;
      TextView titleRemainingTimer = ViewBindings.findChildViewById(rootView, id);
      if (titleRemainingTimer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentEidyaCreatorLobbyBinding((ConstraintLayout) rootView,
          floatingViewContainer, gridLayout, guideline2, playersStatusRecyclerView,
          remainingBalanceText, remainingMinTimeText, remainingSecTimeText, tapHereButton,
          tapHereLabel, timeMin, timeSec, timeSep, titleRemainingTimer);
    }
    // Resolves id to a name in package:type/entry form; for a missing timeSep this yields that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a fixed string-table prefix joined with that name.
    throw new NullPointerException(StringTable.decode(1599).concat(missingId));
  }
}
