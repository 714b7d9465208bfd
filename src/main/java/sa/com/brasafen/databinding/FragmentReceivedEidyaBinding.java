/*
 * Gives typed access to the views of the LayoutIds.fragmentReceivedEidya layout: a summary panel
 * with a title, an image and a total text, a scroll view, a swipe-refresh container, a recycler
 * view, a share button, and a no-data panel with its message. inflate creates the layout and
 * passes the new root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves the ten children one at a time, in the order the fields are declared, and either
 * returns a binding holding all of them or throws for the first one that is missing.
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

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentReceivedEidyaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout collectedEidyaSummery;

  @NonNull
  public final AppCompatTextView collectedTitle;

  @NonNull
  public final AppCompatImageView moneyImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final AppCompatTextView noDataMessage;

  @NonNull
  public final RecyclerView receivedEidyaRecyclerView;

  @NonNull
  public final StcButton shareButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView totalEidyaTextView;

  /**
   * Only bind calls this, after each of the ten lookups has returned a non-null view.
   */
  private FragmentReceivedEidyaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectedEidyaSummery, @NonNull AppCompatTextView collectedTitle,
      @NonNull AppCompatImageView moneyImage, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout noDataLayout, @NonNull AppCompatTextView noDataMessage,
      @NonNull RecyclerView receivedEidyaRecyclerView, @NonNull StcButton shareButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView totalEidyaTextView) {
    this.rootView = rootView;
    this.collectedEidyaSummery = collectedEidyaSummery;
    this.collectedTitle = collectedTitle;
    this.moneyImage = moneyImage;
    this.nestedScrollView = nestedScrollView;
    this.noDataLayout = noDataLayout;
    this.noDataMessage = noDataMessage;
    this.receivedEidyaRecyclerView = receivedEidyaRecyclerView;
    this.shareButton = shareButton;
    this.swipeRefresh = swipeRefresh;
    this.totalEidyaTextView = totalEidyaTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedEidyaBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedEidyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the manual addView below is the only attach, and it happens
    // only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentReceivedEidya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedEidyaBinding bind(@NonNull View rootView) {
    // Records the id currently being searched so that the error after the block can name it.
    int id;
    // Every lookup that returns null breaks out of this block; reaching its end without a break is
    // the only way to return a binding.
    missingId: {
      // The lookups run in a fixed order, so if several views are absent, only the first in this
      // sequence is reported.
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

      id = ViewIds.noDataMessage;
      AppCompatTextView noDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (noDataMessage == null) {
        break missingId;
      }

      id = ViewIds.receivedEidyaRecyclerView;
      RecyclerView receivedEidyaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (receivedEidyaRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.shareButton;
      StcButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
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

      // Casting here makes a root that is not a ConstraintLayout fail with ClassCastException
      // rather than the missing-view exception.
      return new FragmentReceivedEidyaBinding((ConstraintLayout) rootView,
          collectedEidyaSummery, collectedTitle, moneyImage, nestedScrollView, noDataLayout,
          noDataMessage, receivedEidyaRecyclerView, shareButton, swipeRefresh, totalEidyaTextView);
    }
    // Reached only through a break, with id naming the view that could not be found;
    // getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is a decoded StringTable prefix with the
    // resource name appended.
    throw new NullPointerException(StringTable.decode(49762).concat(missingId));
  }
}
