/*
 * Binds the views of one inflated layout to typed fields, so callers reach them without repeated
 * lookups. A caller either calls inflate, which builds the layout from its resource and passes the
 * new root to bind, or calls bind on a root it already holds. bind looks up eight child views by
 * id in a fixed order. It builds the instance only when all eight are found; otherwise it throws
 * an exception naming the first missing id. Every field is final and set once in the private
 * constructor, so a built instance never holds a null view.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ActionIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentEidyaIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout collectedEidyas;

  @NonNull
  public final AppCompatTextView collectedTitle;

  @NonNull
  public final AppCompatTextView eidyaGameBoxDescription;

  @NonNull
  public final AppCompatTextView eidyaGameBoxTitle;

  @NonNull
  public final AppCompatTextView eidyaTextView;

  @NonNull
  public final RecyclerView incomingEidyasRecyclerView;

  @NonNull
  public final StcButton shareButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what keeps
   * each public field non-null.
   */
  private FragmentEidyaIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectedEidyas, @NonNull AppCompatTextView collectedTitle,
      @NonNull AppCompatTextView eidyaGameBoxDescription,
      @NonNull AppCompatTextView eidyaGameBoxTitle, @NonNull AppCompatTextView eidyaTextView,
      @NonNull RecyclerView incomingEidyasRecyclerView, @NonNull StcButton shareButton,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.collectedEidyas = collectedEidyas;
    this.collectedTitle = collectedTitle;
    this.eidyaGameBoxDescription = eidyaGameBoxDescription;
    this.eidyaGameBoxTitle = eidyaGameBoxTitle;
    this.eidyaTextView = eidyaTextView;
    this.incomingEidyasRecyclerView = incomingEidyasRecyclerView;
    this.shareButton = shareButton;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a parent
    // and the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind needs; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(LayoutIds.fragment_eidya_incoming, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so a true attachToParent needs a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing view makes inflate throw as well.
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaIncomingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report the resource name of its id.
    int id;
    // id is set before each lookup and left alone on a break, so after the block it holds the id
    // of the first view not found; if collected_title is absent, collected_eidyas succeeds, the
    // next check breaks, and id stays ActionIds.collected_title.
    missingId: {
      id = ActionIds.collected_eidyas;
      // findChildViewById returns null when no view under the root carries the id; the first null
      // stops the sequence, so later views are never looked up.
      ConstraintLayout collectedEidyas = ViewBindings.findChildViewById(rootView, id);
      if (collectedEidyas == null) {
        break missingId;
      }

      id = ActionIds.collected_title;
      AppCompatTextView collectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectedTitle == null) {
        break missingId;
      }

      id = ActionIds.eidya_game_box_description;
      AppCompatTextView eidyaGameBoxDescription = ViewBindings.findChildViewById(rootView, id);
      if (eidyaGameBoxDescription == null) {
        break missingId;
      }

      id = ActionIds.eidya_game_box_title;
      AppCompatTextView eidyaGameBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (eidyaGameBoxTitle == null) {
        break missingId;
      }

      id = ActionIds.eidya_text_view;
      AppCompatTextView eidyaTextView = ViewBindings.findChildViewById(rootView, id);
      if (eidyaTextView == null) {
        break missingId;
      }

      id = ActionIds.incoming_eidyas_recycler_view;
      RecyclerView incomingEidyasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (incomingEidyasRecyclerView == null) {
        break missingId;
      }

      id = ActionIds.share_button;
      StcButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ActionIds.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when no check broke out; the cast expects a ConstraintLayout root and throws
      // ClassCastException for any other root type.
      return new FragmentEidyaIncomingBinding((ConstraintLayout) rootView, collectedEidyas,
          collectedTitle, eidyaGameBoxDescription, eidyaGameBoxTitle, eidyaTextView,
          incomingEidyasRecyclerView, shareButton, swipeRefresh);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to that name, and the failure is raised rather than returning a
    // partly filled binding.
    throw new NullPointerException(StringTable.decode(37367).concat(missingId));
  }
}
