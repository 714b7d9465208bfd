/*
 * Binds ten views of an inflated timer dialog layout to final typed fields, among them a progress
 * bar, a cancel button and text views for minutes, seconds and a separator. inflate builds the
 * layout and passes its root to bind, and a caller may also call bind directly on an existing
 * root. bind looks up the views by id in a fixed order and constructs the instance only when every
 * one is present. The first absent view ends the lookups and produces an exception naming its
 * resource. Once construction is done, the fields never change.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ActionIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentEidyaReciverTimerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton cancelButton;

  @NonNull
  public final ConstraintLayout contentDescription;

  @NonNull
  public final ConstraintLayout dialogContentLayout;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shareButtonText;

  @NonNull
  public final TextView textTitleDialog;

  @NonNull
  public final TextView textViewProgressMinutes;

  @NonNull
  public final TextView textViewProgressSeconds;

  @NonNull
  public final TextView textViewProgressSperator;

  /**
   * Private and called only from bind after all ten lookups succeed, so every public field is
   * non-null.
   */
  private FragmentEidyaReciverTimerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton cancelButton, @NonNull ConstraintLayout contentDescription,
      @NonNull ConstraintLayout dialogContentLayout, @NonNull TextView dialogTitleText,
      @NonNull ProgressBar progressBar, @NonNull TextView shareButtonText,
      @NonNull TextView textTitleDialog, @NonNull TextView textViewProgressMinutes,
      @NonNull TextView textViewProgressSeconds, @NonNull TextView textViewProgressSperator) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentDescription = contentDescription;
    this.dialogContentLayout = dialogContentLayout;
    this.dialogTitleText = dialogTitleText;
    this.progressBar = progressBar;
    this.shareButtonText = shareButtonText;
    this.textTitleDialog = textTitleDialog;
    this.textViewProgressMinutes = textViewProgressMinutes;
    this.textViewProgressSeconds = textViewProgressSeconds;
    this.textViewProgressSperator = textViewProgressSperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaReciverTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaReciverTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root, which bind needs, instead of the
    // parent; a given parent only supplies layout parameters here.
    View root = inflater.inflate(LayoutIds.fragment_eidya_reciver_timer_dialog, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaReciverTimerDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report the resource name of its id.
    int id;
    // id is assigned before every lookup, so when a check breaks out it still holds the failing
    // view's id; a missing progress_bar, for example, stops after four successful lookups and
    // leaves id as ActionIds.progress_bar.
    missingId: {
      id = ActionIds.cancel_button;
      StcButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ActionIds.content_description;
      ConstraintLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = ActionIds.dialog_content_layout;
      ConstraintLayout dialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = ActionIds.dialog_title_text;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = ActionIds.progress_bar;
      // The progress bar is checked like the text views; any one missing view fails the whole
      // bind, and no partial result is returned.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ActionIds.share_button_text;
      TextView shareButtonText = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonText == null) {
        break missingId;
      }

      id = ActionIds.text_title_dialog;
      TextView textTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDialog == null) {
        break missingId;
      }

      id = ActionIds.text_view_progress_minutes;
      TextView textViewProgressMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressMinutes == null) {
        break missingId;
      }

      id = ActionIds.text_view_progress_seconds;
      TextView textViewProgressSeconds = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressSeconds == null) {
        break missingId;
      }

      id = ActionIds.text_view_progress_sperator;
      TextView textViewProgressSperator = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressSperator == null) {
        break missingId;
      }

      // Reached only if no check broke out; the root cast needs a ConstraintLayout and throws
      // ClassCastException for another type.
      return new FragmentEidyaReciverTimerDialogBinding((ConstraintLayout) rootView, cancelButton,
          contentDescription, dialogContentLayout, dialogTitleText, progressBar, shareButtonText,
          textTitleDialog, textViewProgressMinutes, textViewProgressSeconds,
          textViewProgressSperator);
    }
    // getResourceName converts the id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix plus that name becomes the message of the thrown NullPointerException.
    throw new NullPointerException(StringTable.decode(29878).concat(missingId));
  }
}
