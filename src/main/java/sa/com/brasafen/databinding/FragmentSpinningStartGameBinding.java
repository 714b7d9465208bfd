/*
 * Binds the spinning start-game layout and gives typed access to two buttons, an image and two
 * text views. inflate builds the view tree and returns bind's result on its root. bind resolves
 * each child by id in the order the fields are declared and constructs the binding only once all
 * five are present. If any is absent it throws at once, naming that id, and no partial binding is
 * returned.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentSpinningStartGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton buttonGoToEidiyas;

  @NonNull
  public final StcButton buttonOpenGame;

  @NonNull
  public final AppCompatImageView imageStartGame;

  @NonNull
  public final StcTextView textInfo;

  @NonNull
  public final StcTextView textPlayersValue;

  private FragmentSpinningStartGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton buttonGoToEidiyas, @NonNull StcButton buttonOpenGame,
      @NonNull AppCompatImageView imageStartGame, @NonNull StcTextView textInfo,
      @NonNull StcTextView textPlayersValue) {
    this.rootView = rootView;
    this.buttonGoToEidiyas = buttonGoToEidiyas;
    this.buttonOpenGame = buttonOpenGame;
    this.imageStartGame = imageStartGame;
    this.textInfo = textInfo;
    this.textPlayersValue = textPlayersValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinningStartGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinningStartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's own root; with
    // attachToParent set to true, the parent argument must not be null.
    View root = inflater.inflate(LayoutIds.fragmentSpinningStartGame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinningStartGameBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for every missing view. Each step sets id first, so
    // on a break id names the view that was not found: for instance textInfo, when the first three
    // lookups succeed and that one fails.
    missingId: {
      id = ViewIds.buttonGoToEidiyas;
      StcButton buttonGoToEidiyas = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToEidiyas == null) {
        break missingId;
      }

      id = ViewIds.buttonOpenGame;
      StcButton buttonOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenGame == null) {
        break missingId;
      }

      id = ViewIds.imageStartGame;
      AppCompatImageView imageStartGame = ViewBindings.findChildViewById(rootView, id);
      if (imageStartGame == null) {
        break missingId;
      }

      id = ViewIds.textInfo;
      StcTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = ViewIds.textPlayersValue;
      StcTextView textPlayersValue = ViewBindings.findChildViewById(rootView, id);
      if (textPlayersValue == null) {
        break missingId;
      }

      return new FragmentSpinningStartGameBinding((ConstraintLayout) rootView, buttonGoToEidiyas,
          buttonOpenGame, imageStartGame, textInfo, textPlayersValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the missing id is appended to a message prefix taken from the
    // string table.
    throw new NullPointerException(StringTable.decode(36497).concat(missingId));
  }
}
