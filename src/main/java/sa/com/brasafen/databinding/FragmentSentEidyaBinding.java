/*
 * Binds the fragment_sent_eidya layout to typed fields for eight child views: two LinearLayouts,
 * an StcTextView, two AppCompatTextViews, a RecyclerView, a SwipeRefreshLayout and an StcButton.
 * Callers use either inflate overload or call bind on a view they inflated themselves. bind
 * resolves every child by id before the private constructor runs, so a constructed binding never
 * holds a null field. Any absent id aborts with NullPointerException naming that id, and no
 * binding is produced.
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
import sa.com.brasafen.ui.view.StcTextView;

/**
 * The class is final and its fields are final, so the view references are fixed once bind returns.
 */
public final class FragmentSentEidyaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editNicknameLayout;

  @NonNull
  public final StcTextView editNicknameText;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final AppCompatTextView noGameMessageContent;

  @NonNull
  public final AppCompatTextView noGameMessageTitle;

  @NonNull
  public final RecyclerView sentEidyaRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final StcButton tutorialButton;

  /**
   * The constructor is private. Only bind creates instances, and it does so after checking every
   * argument for null.
   */
  private FragmentSentEidyaBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout editNicknameLayout,
      @NonNull StcTextView editNicknameText, @NonNull LinearLayout noDataLayout,
      @NonNull AppCompatTextView noGameMessageContent, @NonNull AppCompatTextView noGameMessageTitle,
      @NonNull RecyclerView sentEidyaRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull StcButton tutorialButton) {
    this.rootView = rootView;
    this.editNicknameLayout = editNicknameLayout;
    this.editNicknameText = editNicknameText;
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
  public static FragmentSentEidyaBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with no parent and no attach: the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentEidyaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated without attaching, and then added only if asked. A true flag
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_sent_eidya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentEidyaBinding bind(@NonNull View rootView) {
    // The id variable is updated before each lookup so that the code after the labeled block knows
    // which one failed.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the search, so later ids are not
      // checked. For example, if editNicknameText and swipeRefresh are both absent, the message
      // names only editNicknameText.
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

      // Reaching this line means all eight lookups succeeded. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FragmentSentEidyaBinding((ConstraintLayout) rootView, editNicknameLayout, editNicknameText,
          noDataLayout, noGameMessageContent, noGameMessageTitle, sentEidyaRecyclerView, swipeRefresh, tutorialButton);
    }
    // The error text joins the StringTable.decode prefix with the resource name of the id left
    // from the failed lookup.
    String missingId = StringTable.decode(33823).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
