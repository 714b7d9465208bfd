/*
 * Wraps the lobby layout in one object whose public final fields point at its ten child views, so
 * callers can read views without repeating id lookups. Both inflate overloads end in bind, which
 * resolves every id under the root and only then calls the private constructor. Callers that
 * already have the view tree call bind directly. Each call builds a new binding around the root it
 * is given, and that root must be a ConstraintLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentEidyaRecivierLobbyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout floatingViewContainer;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * A Guideline takes no space on screen, but it must still exist in the layout, or bind fails as
   * it would for any other view.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatTextView remainingMinTimeText;

  @NonNull
  public final AppCompatTextView remainingSecTimeText;

  @NonNull
  public final AppCompatTextView timeMin;

  @NonNull
  public final AppCompatTextView timeSec;

  @NonNull
  public final AppCompatTextView timeSep;

  @NonNull
  public final TextView titleRemainingTimer;

  @NonNull
  public final StcTextView tvTitle;

  private FragmentEidyaRecivierLobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout floatingViewContainer, @NonNull GridLayout gridLayout,
      @NonNull Guideline guideline4, @NonNull AppCompatTextView remainingMinTimeText,
      @NonNull AppCompatTextView remainingSecTimeText, @NonNull AppCompatTextView timeMin,
      @NonNull AppCompatTextView timeSec, @NonNull AppCompatTextView timeSep,
      @NonNull TextView titleRemainingTimer, @NonNull StcTextView tvTitle) {
    this.rootView = rootView;
    this.floatingViewContainer = floatingViewContainer;
    this.gridLayout = gridLayout;
    this.guideline4 = guideline4;
    this.remainingMinTimeText = remainingMinTimeText;
    this.remainingSecTimeText = remainingSecTimeText;
    this.timeMin = timeMin;
    this.timeSec = timeSec;
    this.timeSep = timeSep;
    this.titleRemainingTimer = titleRemainingTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaRecivierLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaRecivierLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // left false here and done by hand below.
    View root = inflater.inflate(LayoutIds.fragmentEidyaRecivierLobby, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaRecivierLobbyBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out with its id so the missing resource can be reported.
    int id;
    missingId: {
      id = ViewIds.floatingViewContainer;
      // findChildViewById returns a generic type, so a view that has this id but a different class
      // throws ClassCastException here instead of yielding null.
      FrameLayout floatingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingViewContainer == null) {
        break missingId;
      }

      // Lookups run in field order and the first absent id ends the search: if
      // floatingViewContainer and gridLayout are found but guideline4 is not, id still holds
      // ViewIds.guideline4 at the break.
      id = ViewIds.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = ViewIds.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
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

      // The tvTitle field is filled from the lobbyTitle id, so renaming that id in the layout
      // means editing this line, not the field.
      id = ViewIds.lobbyTitle;
      StcTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentEidyaRecivierLobbyBinding((ConstraintLayout) rootView, floatingViewContainer,
          gridLayout, guideline4, remainingMinTimeText, remainingSecTimeText, timeMin, timeSec,
          timeSep, titleRemainingTimer, tvTitle);
    }
    // This point is reached only through a break, so id is the first id that did not resolve;
    // getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a hard failure: the text from StringTable.decode is prefixed to the
    // resource name, and no partial binding is returned.
    throw new NullPointerException(StringTable.decode(83258).concat(missingId));
  }
}
