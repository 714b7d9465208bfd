/*
 * Holds typed references to the eight views of the eventDetailNoCardsLayout layout, so callers
 * reach them without repeated lookups. Both inflate overloads produce a view tree and pass its
 * root to bind. bind fetches seven children by id in a fixed order, reuses the ConstraintLayout
 * root itself as completeLayout, and builds the binding only once all of them are present. The
 * first absent child stops the sequence and produces a NullPointerException naming that id, so the
 * views after it are never looked up.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class EventDetailNoCardsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as completeLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final ImageView cardImage;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcTextView homeSubTitle;

  @NonNull
  public final StcTextView homeTitleText;

  @NonNull
  public final LinearLayout infoLinearLayout;

  @NonNull
  public final ScrollView scrollView;

  private EventDetailNoCardsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonsLayout, @NonNull LinearLayout benefitsLayout,
      @NonNull ImageView cardImage, @NonNull ConstraintLayout completeLayout,
      @NonNull StcTextView homeSubTitle, @NonNull StcTextView homeTitleText,
      @NonNull LinearLayout infoLinearLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.benefitsLayout = benefitsLayout;
    this.cardImage = cardImage;
    this.completeLayout = completeLayout;
    this.homeSubTitle = homeSubTitle;
    this.homeTitleText = homeTitleText;
    this.infoLinearLayout = infoLinearLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailNoCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailNoCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.eventDetailNoCardsLayout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so it must be
      // non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailNoCardsLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = ViewIds.actionButtonsLayout;
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = ViewIds.benefitsLayout;
      LinearLayout benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }

      id = ViewIds.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // completeLayout is taken from the root, so it needs no null check and leaves id unchanged;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.homeSubTitle;
      StcTextView homeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSubTitle == null) {
        break missingId;
      }

      id = ViewIds.homeTitleText;
      StcTextView homeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleText == null) {
        break missingId;
      }

      id = ViewIds.infoLinearLayout;
      LinearLayout infoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLinearLayout == null) {
        break missingId;
      }

      // scrollView is the last lookup; once it passes, every field is non-null, matching the
      // @NonNull annotations on the constructor.
      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new EventDetailNoCardsLayoutBinding((ConstraintLayout) rootView, actionButtonsLayout,
          benefitsLayout, cardImage, completeLayout, homeSubTitle, homeTitleText,
          infoLinearLayout, scrollView);
    }
    // For example, if homeTitleText is absent, id still holds ViewIds.homeTitleText, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(14233).concat(missingId));
  }
}
