/*
 * Binds nine views of an inflated waiting dialog layout to final typed fields, most of them text
 * views for minute and second values and a separator. inflate builds the layout from its resource
 * and hands the root to bind, and a caller may also call bind on a root it already has. bind
 * resolves the views by id in a fixed order and constructs the binding only when all nine are
 * found. Otherwise it throws, naming the resource of the first missing view.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.support.ActionIds;

public final class FragmentEidyaReciverWaitingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentDescription;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatTextView remainingMinTimeText;

  @NonNull
  public final AppCompatTextView remainingSecTimeText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView timeMin;

  @NonNull
  public final AppCompatTextView timeSec;

  @NonNull
  public final AppCompatTextView timeSep;

  @NonNull
  public final TextView titleRemainingTimer;

  /**
   * Private and reached only through bind once each lookup has succeeded, so none of the stored
   * views is null.
   */
  private FragmentEidyaReciverWaitingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentDescription, @NonNull Guideline guideline5,
      @NonNull AppCompatTextView remainingMinTimeText,
      @NonNull AppCompatTextView remainingSecTimeText, @NonNull TextView textView,
      @NonNull AppCompatTextView timeMin, @NonNull AppCompatTextView timeSec,
      @NonNull AppCompatTextView timeSep, @NonNull TextView titleRemainingTimer) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.guideline5 = guideline5;
    this.remainingMinTimeText = remainingMinTimeText;
    this.remainingSecTimeText = remainingSecTimeText;
    this.textView = textView;
    this.timeMin = timeMin;
    this.timeSec = timeSec;
    this.timeSep = timeSep;
    this.titleRemainingTimer = titleRemainingTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaReciverWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaReciverWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the result is always the layout root; the
    // parent, when non-null, only provides layout parameters.
    View root = inflater.inflate(LayoutIds.fragment_eidya_reciver_waiting_dialog, parent, false);
    if (attachToParent) {
      // The manual attach dereferences parent, so passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaReciverWaitingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report the resource name of its id.
    int id;
    // The id is written before each lookup and not changed by a failed check; if time_sec is
    // absent, six lookups succeed, the seventh breaks, and id remains ActionIds.time_sec for the
    // message.
    missingId: {
      id = ActionIds.content_description;
      ConstraintLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = ActionIds.guideline5;
      // The guideline is required like the text views, so its absence alone fails the bind.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = ActionIds.remaining_min_time_text;
      AppCompatTextView remainingMinTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainingMinTimeText == null) {
        break missingId;
      }

      id = ActionIds.remaining_sec_time_text;
      AppCompatTextView remainingSecTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainingSecTimeText == null) {
        break missingId;
      }

      id = ActionIds.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ActionIds.time_min;
      AppCompatTextView timeMin = ViewBindings.findChildViewById(rootView, id);
      if (timeMin == null) {
        break missingId;
      }

      id = ActionIds.time_sec;
      AppCompatTextView timeSec = ViewBindings.findChildViewById(rootView, id);
      if (timeSec == null) {
        break missingId;
      }

      id = ActionIds.time_sep;
      AppCompatTextView timeSep = ViewBindings.findChildViewById(rootView, id);
      if (timeSep == null) {
        break missingId;
      }

      id = ActionIds.title_remaining_timer;
      TextView titleRemainingTimer = ViewBindings.findChildViewById(rootView, id);
      if (titleRemainingTimer == null) {
        break missingId;
      }

      // Only reached when every check passed; casting the root to ConstraintLayout throws
      // ClassCastException if the layout root has another type.
      return new FragmentEidyaReciverWaitingDialogBinding((ConstraintLayout) rootView,
          contentDescription, guideline5, remainingMinTimeText, remainingSecTimeText, textView,
          timeMin, timeSec, timeSep, titleRemainingTimer);
    }
    // The id is mapped to its resource name, and an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name, thrown as a
    // NullPointerException.
    throw new NullPointerException(StringTable.decode(73717).concat(missingId));
  }
}
