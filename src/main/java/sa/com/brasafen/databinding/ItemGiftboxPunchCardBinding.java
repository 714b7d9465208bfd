/*
 * Wraps an inflated punch card item under a ConstraintLayout root, exposing five text views and
 * three plain views as typed final fields. The inflate overloads build the view tree and hand its
 * root to bind. bind looks up all eight children in a fixed order and only calls the private
 * constructor once each has been found, so no field is ever null. The first child that cannot be
 * found ends the search with a NullPointerException naming its resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemGiftboxPunchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView amountText;

  @NonNull
  public final StcTextView countText;

  @NonNull
  public final StcTextView dateText;

  @NonNull
  public final StcTextView descriptionText;

  /**
   * Typed as plain View, so any view class in the layout under this id satisfies the lookup; the
   * same holds for lineTop and seperator.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View seperator;

  @NonNull
  public final StcTextView titleText;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ItemGiftboxPunchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView amountText, @NonNull StcTextView countText,
      @NonNull StcTextView dateText, @NonNull StcTextView descriptionText,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull View seperator,
      @NonNull StcTextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.countText = countText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.seperator = seperator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftboxPunchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not resolved until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftboxPunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout parameters
    // and addView below attaches when the flag is set.
    View root = inflater.inflate(LayoutIds.item_giftbox_punch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftboxPunchCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id holding that lookup: if date_text is missing,
    // amount_text and count_text were found, id holds date_text, and the remaining five ids are
    // never searched.
    missingId: {
      id = ViewIds.amount_text;

      StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.count_text;

      StcTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.date_text;

      StcTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.description_text;

      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.line_bottom;

      // This lookup only checks that a view with this id exists; being typed as View, it cannot
      // fail because of the view's class.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ViewIds.line_top;

      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = ViewIds.seperator;

      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = ViewIds.title_text;

      StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGiftboxPunchCardBinding((ConstraintLayout) rootView, amountText, countText,
          dateText, descriptionText, lineBottom, lineTop, seperator, titleText);
    }
    // getResourceName gives the failed id's full resource name, appended to the text from
    // StringTable.decode as the exception message.
    String missingId = StringTable.decode(33912).concat(rootView.getResources().getResourceName(
 id));
    throw new NullPointerException(missingId);
  }
}
