/*
 * Binds the spinning-game summary layout, which has two buttons, a guideline, two lists, a title
 * and value text pair and a divider view. Creation always ends in bind: the inflate overloads
 * build the view tree and pass its root there, and callers holding an existing tree can call bind
 * themselves. bind resolves the eight children one after another and returns a binding only when
 * every one is found; otherwise it throws a NullPointerException naming the first missing id. The
 * resulting object holds only these references and the root, with no other state.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentSpinningGameSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton buttonCancel;

  @NonNull
  public final StcButton buttonContinue;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RecyclerView recyclerViewPlayers;

  @NonNull
  public final RecyclerView recyclerViewSummary;

  @NonNull
  public final StcTextView textPlayersTitle;

  @NonNull
  public final StcTextView textPlayersValue;

  @NonNull
  public final View viewDivider;

  private FragmentSpinningGameSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton buttonCancel, @NonNull StcButton buttonContinue,
      @NonNull Guideline guideline3, @NonNull RecyclerView recyclerViewPlayers,
      @NonNull RecyclerView recyclerViewSummary, @NonNull StcTextView textPlayersTitle,
      @NonNull StcTextView textPlayersValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.guideline3 = guideline3;
    this.recyclerViewPlayers = recyclerViewPlayers;
    this.recyclerViewSummary = recyclerViewSummary;
    this.textPlayersTitle = textPlayersTitle;
    this.textPlayersValue = textPlayersValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinningGameSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching; the caller is left to add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinningGameSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so inflate always yields the layout root.
    // When it is true, the root is added to parent on the next line, so parent must not be null.
    View root = inflater.inflate(LayoutIds.fragmentSpinningGameSummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinningGameSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves id set to
    // the first absent view. For example, if only recyclerViewSummary is missing, the four earlier
    // lookups succeed and the message names recyclerViewSummary.
    missingId: {
      id = ViewIds.buttonCancel;
      StcButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ViewIds.buttonContinue;
      StcButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIds.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewPlayers;
      RecyclerView recyclerViewPlayers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlayers == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewSummary;
      RecyclerView recyclerViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSummary == null) {
        break missingId;
      }

      id = ViewIds.textPlayersTitle;
      StcTextView textPlayersTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPlayersTitle == null) {
        break missingId;
      }

      id = ViewIds.textPlayersValue;
      StcTextView textPlayersValue = ViewBindings.findChildViewById(rootView, id);
      if (textPlayersValue == null) {
        break missingId;
      }

      id = ViewIds.viewDivider;
      // Looked up as a plain View, so any view type with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new FragmentSpinningGameSummaryBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContinue, guideline3, recyclerViewPlayers, recyclerViewSummary, textPlayersTitle,
          textPlayersValue, viewDivider);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to a
    // prefix fetched from the string table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(59009).concat(missingId));
  }
}
