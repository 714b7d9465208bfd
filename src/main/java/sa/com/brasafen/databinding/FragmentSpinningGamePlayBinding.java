/*
 * Binds the spinning-game play layout: a ComposeView, a guideline, a players list, a balance text
 * and a nested timer layout. bind looks up the views by id in declaration order, stops at the
 * first one missing and throws with its resource name. inflate is only a front end that creates
 * the root and calls bind. The timer is not kept as a plain view but wrapped in its own binding,
 * so its children are reached through timerView.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentSpinningGamePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView playersStatusRecyclerView;

  @NonNull
  public final TextView remainingBalanceText;

  @NonNull
  public final LayoutTimerViewBinding timerView;

  private FragmentSpinningGamePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull Guideline guideline2,
      @NonNull RecyclerView playersStatusRecyclerView, @NonNull TextView remainingBalanceText,
      @NonNull LayoutTimerViewBinding timerView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.guideline2 = guideline2;
    this.playersStatusRecyclerView = playersStatusRecyclerView;
    this.remainingBalanceText = remainingBalanceText;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinningGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinningGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root view. The
    // manual addView below gives the same result when asked, provided parent is not null.
    View root = inflater.inflate(LayoutIds.fragmentSpinningGamePlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinningGamePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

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

      id = ViewIds.timerView;
      // Fetched as a plain View because it is handed on to LayoutTimerViewBinding.bind rather than
      // stored directly.
      View timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }
      // Anything the nested bind throws is not caught here and passes straight to the caller,
      // skipping the message built below.
      LayoutTimerViewBinding binding_timerView = LayoutTimerViewBinding.bind(timerView);

      return new FragmentSpinningGamePlayBinding((ConstraintLayout) rootView, composeView,
          guideline2, playersStatusRecyclerView, remainingBalanceText, binding_timerView);
    }
    // id still names the view whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(65731).concat(missingId));
  }
}
