/*
 * Binds the views of the LayoutIds.fragmentReceivedSpinningGame layout to typed fields: a summary
 * panel with title, image and total, a nickname row with its text, a scroll view, a swipe-refresh
 * container, a recycler view, and a no-data panel with a title and content message. It follows the
 * same path as the other bindings: inflate creates the view tree and hands its root to bind, and
 * bind finds twelve children by id, one after another. Several field names and ViewIds constants
 * are shared with FragmentReceivedEidyaBinding, and each lookup searches only under the root it is
 * given.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentReceivedSpinningGameBinding implements ViewBinding {
  /**
   * The root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout collectedEidyaSummery;

  @NonNull
  public final AppCompatTextView collectedTitle;

  /**
   * Looked up third, between collectedTitle and editNicknameText, so its absence is reported
   * before any of the later views are tried.
   */
  @NonNull
  public final LinearLayout editNicknameLayout;

  @NonNull
  public final StcTextView editNicknameText;

  @NonNull
  public final AppCompatImageView moneyImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final AppCompatTextView noGameMessageContent;

  @NonNull
  public final AppCompatTextView noGameMessageTitle;

  /**
   * Uses ViewIds.receivedEidyaRecyclerView, the same constant FragmentReceivedEidyaBinding uses
   * for its list; the lookup finds whichever view carries that id under this root.
   */
  @NonNull
  public final RecyclerView receivedEidyaRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView totalEidyaTextView;

  /**
   * Takes the twelve child views in declaration order plus the root; bind is the only caller and
   * passes values that are already non-null.
   */
  private FragmentReceivedSpinningGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectedEidyaSummery, @NonNull AppCompatTextView collectedTitle,
      @NonNull LinearLayout editNicknameLayout, @NonNull StcTextView editNicknameText,
      @NonNull AppCompatImageView moneyImage, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout noDataLayout, @NonNull AppCompatTextView noGameMessageContent,
      @NonNull AppCompatTextView noGameMessageTitle,
      @NonNull RecyclerView receivedEidyaRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView totalEidyaTextView) {
    this.rootView = rootView;
    this.collectedEidyaSummery = collectedEidyaSummery;
    this.collectedTitle = collectedTitle;
    this.editNicknameLayout = editNicknameLayout;
    this.editNicknameText = editNicknameText;
    this.moneyImage = moneyImage;
    this.nestedScrollView = nestedScrollView;
    this.noDataLayout = noDataLayout;
    this.noGameMessageContent = noGameMessageContent;
    this.noGameMessageTitle = noGameMessageTitle;
    this.receivedEidyaRecyclerView = receivedEidyaRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.totalEidyaTextView = totalEidyaTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedSpinningGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedSpinningGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // so that attaching is decided by attachToParent below.
    View root = inflater.inflate(LayoutIds.fragmentReceivedSpinningGame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedSpinningGameBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it always names the view whose search just ran.
    int id;
    // A break from any check jumps straight to the error code after this block, skipping the
    // return.
    missingId: {
      // Lookups start here and continue in the order the fields are declared, ending with
      // totalEidyaTextView; the first null ends the search.
      id = ViewIds.collectedEidyaSummery;
      ConstraintLayout collectedEidyaSummery = ViewBindings.findChildViewById(rootView, id);
      if (collectedEidyaSummery == null) {
        break missingId;
      }

      id = ViewIds.collectedTitle;
      AppCompatTextView collectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectedTitle == null) {
        break missingId;
      }

      id = ViewIds.editNicknameLayout;
      LinearLayout editNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNicknameLayout == null) {
        break missingId;
      }

      id = ViewIds.editNicknameText;
      StcTextView editNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (editNicknameText == null) {
        break missingId;
      }

      id = ViewIds.moneyImage;
      AppCompatImageView moneyImage = ViewBindings.findChildViewById(rootView, id);
      if (moneyImage == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = ViewIds.noGameMessageContent;
      AppCompatTextView noGameMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (noGameMessageContent == null) {
        break missingId;
      }

      id = ViewIds.noGameMessageTitle;
      AppCompatTextView noGameMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (noGameMessageTitle == null) {
        break missingId;
      }

      id = ViewIds.receivedEidyaRecyclerView;
      RecyclerView receivedEidyaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (receivedEidyaRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.totalEidyaTextView;
      AppCompatTextView totalEidyaTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalEidyaTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all twelve
      // children were found.
      return new FragmentReceivedSpinningGameBinding((ConstraintLayout) rootView,
          collectedEidyaSummery, collectedTitle, editNicknameLayout, editNicknameText, moneyImage,
          nestedScrollView, noDataLayout, noGameMessageContent, noGameMessageTitle,
          receivedEidyaRecyclerView, swipeRefresh, totalEidyaTextView);
    }
    // id still holds the failed lookup, and getResourceName turns it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error message joins a prefix decoded from StringTable with the missing view's resource
    // name.
    throw new NullPointerException(StringTable.decode(45537).concat(missingId));
  }
}
