/*
 * Gives typed, final references to the root and eighteen child views of the layout inflated from
 * LayoutIds.layout_timer_view. Both inflate overloads create the view hierarchy and pass it to
 * bind, and code that already has an inflated view can call bind directly. bind is the only caller
 * of the private constructor. It looks up every child by id and either returns a binding holding
 * all of them or throws an exception naming the first id it could not find. Nothing changes after
 * construction, so the binding can be kept for as long as its views live.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class LayoutTimerViewBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind and is exposed only through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so a view of another class under this id fails at the assignment
   * in bind with ClassCastException instead of coming back as null.
   */
  @NonNull
  public final StcButton btnCancel;

  @NonNull
  public final CardView cardViewBackground;

  @NonNull
  public final CardView cardViewFiveMinNessage;

  @NonNull
  public final ImageView imgTimerIcon;

  @NonNull
  public final LinearLayout timeLinearLayout;

  @NonNull
  public final LinearLayout timeNameLinearLayout;

  @NonNull
  public final ImageView timerDivider;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final AppCompatTextView txtHourSep;

  @NonNull
  public final AppCompatTextView txtMinSep;

  @NonNull
  public final AppCompatTextView txtTimerHour;

  @NonNull
  public final AppCompatTextView txtTimerHrsName;

  @NonNull
  public final AppCompatTextView txtTimerMessage;

  @NonNull
  public final AppCompatTextView txtTimerMin;

  @NonNull
  public final AppCompatTextView txtTimerMinName;

  @NonNull
  public final AppCompatTextView txtTimerSec;

  @NonNull
  public final AppCompatTextView txtTimerSecName;

  @NonNull
  public final AppCompatTextView txtTimerTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these fields is
   * null.
   */
  private LayoutTimerViewBinding(@NonNull ConstraintLayout rootView, @NonNull StcButton btnCancel,
      @NonNull CardView cardViewBackground, @NonNull CardView cardViewFiveMinNessage,
      @NonNull ImageView imgTimerIcon, @NonNull LinearLayout timeLinearLayout,
      @NonNull LinearLayout timeNameLinearLayout, @NonNull ImageView timerDivider,
      @NonNull ConstraintLayout timerLayout, @NonNull AppCompatTextView txtHourSep,
      @NonNull AppCompatTextView txtMinSep, @NonNull AppCompatTextView txtTimerHour,
      @NonNull AppCompatTextView txtTimerHrsName, @NonNull AppCompatTextView txtTimerMessage,
      @NonNull AppCompatTextView txtTimerMin, @NonNull AppCompatTextView txtTimerMinName,
      @NonNull AppCompatTextView txtTimerSec, @NonNull AppCompatTextView txtTimerSecName,
      @NonNull AppCompatTextView txtTimerTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cardViewBackground = cardViewBackground;
    this.cardViewFiveMinNessage = cardViewFiveMinNessage;
    this.imgTimerIcon = imgTimerIcon;
    this.timeLinearLayout = timeLinearLayout;
    this.timeNameLinearLayout = timeNameLinearLayout;
    this.timerDivider = timerDivider;
    this.timerLayout = timerLayout;
    this.txtHourSep = txtHourSep;
    this.txtMinSep = txtMinSep;
    this.txtTimerHour = txtTimerHour;
    this.txtTimerHrsName = txtTimerHrsName;
    this.txtTimerMessage = txtTimerMessage;
    this.txtTimerMin = txtTimerMin;
    this.txtTimerMinName = txtTimerMinName;
    this.txtTimerSec = txtTimerSec;
    this.txtTimerSecName = txtTimerSecName;
    this.txtTimerTitle = txtTimerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached, so the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params that fit that container, then
   * attaches the root only when attachToParent is true.
   */
  @NonNull
  public static LayoutTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(LayoutIds.layout_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, so it works the same for a view built by
   * inflate and for one built elsewhere, such as through an include.
   */
  @NonNull
  public static LayoutTimerViewBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return and jumps to the throw below. At that point id still holds the
    // lookup that failed, because each id is stored just before its search.
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both txtTimerHour
      // and txtTimerSec are absent, the error names txtTimerHour because it is checked first.
      id = ViewIds.btnCancel;
      StcButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.cardViewBackground;
      CardView cardViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackground == null) {
        break missingId;
      }

      id = ViewIds.cardViewFiveMinNessage;
      CardView cardViewFiveMinNessage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFiveMinNessage == null) {
        break missingId;
      }

      id = ViewIds.imgTimerIcon;
      ImageView imgTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTimerIcon == null) {
        break missingId;
      }

      id = ViewIds.timeLinearLayout;
      LinearLayout timeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.timeNameLinearLayout;
      LinearLayout timeNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeNameLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.timerDivider;
      ImageView timerDivider = ViewBindings.findChildViewById(rootView, id);
      if (timerDivider == null) {
        break missingId;
      }

      id = ViewIds.timerLayout;
      ConstraintLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = ViewIds.txtHourSep;
      AppCompatTextView txtHourSep = ViewBindings.findChildViewById(rootView, id);
      if (txtHourSep == null) {
        break missingId;
      }

      id = ViewIds.txtMinSep;
      AppCompatTextView txtMinSep = ViewBindings.findChildViewById(rootView, id);
      if (txtMinSep == null) {
        break missingId;
      }

      id = ViewIds.txtTimerHour;
      AppCompatTextView txtTimerHour = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerHour == null) {
        break missingId;
      }

      id = ViewIds.txtTimerHrsName;
      AppCompatTextView txtTimerHrsName = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerHrsName == null) {
        break missingId;
      }

      id = ViewIds.txtTimerMessage;
      AppCompatTextView txtTimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerMessage == null) {
        break missingId;
      }

      id = ViewIds.txtTimerMin;
      AppCompatTextView txtTimerMin = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerMin == null) {
        break missingId;
      }

      id = ViewIds.txtTimerMinName;
      AppCompatTextView txtTimerMinName = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerMinName == null) {
        break missingId;
      }

      id = ViewIds.txtTimerSec;
      AppCompatTextView txtTimerSec = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerSec == null) {
        break missingId;
      }

      id = ViewIds.txtTimerSecName;
      AppCompatTextView txtTimerSecName = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerSecName == null) {
        break missingId;
      }

      id = ViewIds.txtTimerTitle;
      AppCompatTextView txtTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all eighteen children were found.
      return new LayoutTimerViewBinding((ConstraintLayout) rootView, btnCancel, cardViewBackground,
          cardViewFiveMinNessage, imgTimerIcon, timeLinearLayout, timeNameLinearLayout, timerDivider,
          timerLayout, txtHourSep, txtMinSep, txtTimerHour, txtTimerHrsName, txtTimerMessage,
          txtTimerMin, txtTimerMinName, txtTimerSec, txtTimerSecName, txtTimerTitle);
    }
    // Converts the numeric id into its full resource name, so the error identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins a message prefix from StringTable with the resource name and throws it as
    // NullPointerException. The caller gets no binding in that case.
    throw new NullPointerException(StringTable.decode(23290).concat(missingId));
  }
}
