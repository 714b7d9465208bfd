/*
 * Provides typed references into the fragment_sent_spinning_game layout: a LinearLayout, two
 * AppCompatTextViews, a RecyclerView, a SwipeRefreshLayout and an StcButton, plus the root.
 * inflate inflates detached, attaches only on request, then calls bind. bind resolves the six
 * children in a fixed order and returns a binding with all of them set. If any one is missing,
 * bind throws NullPointerException naming that resource, and nothing is returned.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentSentSpinningGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final AppCompatTextView noGameMessageContent;

  @NonNull
  public final AppCompatTextView noGameMessageTitle;

  /**
   * The field keeps the name sentEidyaRecyclerView, and bind resolves it through
   * ViewIds.sentEidyaRecyclerView.
   */
  @NonNull
  public final RecyclerView sentEidyaRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final StcButton tutorialButton;

  /**
   * The constructor is only reachable from bind, which passes it views already checked for null.
   */
  private FragmentSentSpinningGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noDataLayout, @NonNull AppCompatTextView noGameMessageContent,
      @NonNull AppCompatTextView noGameMessageTitle, @NonNull RecyclerView sentEidyaRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull StcButton tutorialButton) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noGameMessageContent = noGameMessageContent;
    this.noGameMessageTitle = noGameMessageTitle;
    this.sentEidyaRecyclerView = sentEidyaRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tutorialButton = tutorialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentSpinningGameBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentSpinningGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the parent, when given, only shapes layout params. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.fragment_sent_spinning_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentSpinningGameBinding bind(@NonNull View rootView) {
    int id;
    // The break statements leave this block with id set to the failing lookup. Success returns
    // from inside the block, so the throw below runs only on failure.
    missingId: {
      // Checks go in field order and stop at the first miss. For example, a layout lacking only
      // swipeRefresh passes the first four lookups and then reports swipeRefresh.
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

      id = ViewIds.sentEidyaRecyclerView;
      RecyclerView sentEidyaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sentEidyaRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.tutorialButton;
      StcButton tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another type throws ClassCastException here, after
      // all lookups have passed.
      return new FragmentSentSpinningGameBinding((ConstraintLayout) rootView, noDataLayout,
          noGameMessageContent, noGameMessageTitle, sentEidyaRecyclerView, swipeRefresh,
          tutorialButton);
    }
    // The resource name is read for the id of the failed step and appended to the
    // StringTable.decode prefix.
    String missingId = StringTable.decode(53404).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
