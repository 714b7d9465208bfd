/*
 * Wraps a waiting dialog's root layout together with ten child views, among them a nested
 * ConstraintLayout, a guideline and several timer text views. inflate creates the root and passes
 * it to bind, and bind can also be called on a root that already exists. bind looks up each child
 * by id in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first child it could not find.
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
import app.support.ViewIds;

/**
 * The private constructor leaves bind as the only factory; all fields are final once set.
 */
public final class FragmentEidyaCreatorWaitingDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentDescription;

  @NonNull
  public final Guideline guideline5;

  /**
   * Field names such as timeMin and remainingMinTimeText match ids used by other bindings, but
   * each lookup searches only under this binding's root, so the views belong to this layout's
   * tree.
   */
  @NonNull
  public final AppCompatTextView remainingMinTimeText;

  @NonNull
  public final AppCompatTextView remainingSecTimeText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatTextView timeMin;

  @NonNull
  public final AppCompatTextView timeSec;

  @NonNull
  public final AppCompatTextView timeSep;

  @NonNull
  public final TextView titleRemainingTimer;

  /**
   * textView and textView2, and the five AppCompatTextView parameters, are easy to transpose; bind
   * must pass them in this order.
   */
  private FragmentEidyaCreatorWaitingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentDescription, @NonNull Guideline guideline5,
      @NonNull AppCompatTextView remainingMinTimeText,
      @NonNull AppCompatTextView remainingSecTimeText, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull AppCompatTextView timeMin,
      @NonNull AppCompatTextView timeSec, @NonNull AppCompatTextView timeSep,
      @NonNull TextView titleRemainingTimer) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.guideline5 = guideline5;
    this.remainingMinTimeText = remainingMinTimeText;
    this.remainingSecTimeText = remainingSecTimeText;
    this.textView = textView;
    this.textView2 = textView2;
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
  public static FragmentEidyaCreatorWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaCreatorWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the dialog layout's top view; parent is read only
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentEidyaCreatorWaitingDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaCreatorWaitingDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is assigned before every lookup, so a break exits with id naming the view that was not
    // found and skips the remaining searches.
    missingId: {
      // Must be a descendant of rootView; findChildViewById does not match the root itself.
      id = ViewIds.contentDescription;
      ConstraintLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = ViewIds.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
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

      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentEidyaCreatorWaitingDialogBinding((ConstraintLayout) rootView,
          contentDescription, guideline5, remainingMinTimeText, remainingSecTimeText, textView,
          textView2, timeMin, timeSec, timeSep, titleRemainingTimer);
    }
    // Example: if textView2 is absent, contentDescription through textView were found, id equals
    // ViewIds.textView2, and timeMin onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed string-table prefix followed by the resource name in
    // package:type/entry form.
    throw new NullPointerException(StringTable.decode(82624).concat(missingId));
  }
}
