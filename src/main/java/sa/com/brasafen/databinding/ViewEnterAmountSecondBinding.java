/*
 * Binds the view_enter_amount_second layout, a second keypad variant. Its keys are twelve
 * StcTextView digits and a decimal, and its cancel control is an ImageView. inflate attaches the
 * layout to the given parent and binds that parent, so the parent becomes the binding's root. bind
 * looks up each view in field-name order and returns a binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ViewEnterAmountSecondBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view passed to bind; kept as a plain View because no cast
   * is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final StcTextView decimal;

  @NonNull
  public final StcTextView eight;

  @NonNull
  public final StcTextView five;

  @NonNull
  public final StcTextView four;

  @NonNull
  public final StcTextView nine;

  @NonNull
  public final StcTextView one;

  @NonNull
  public final StcTextView seven;

  @NonNull
  public final StcTextView six;

  @NonNull
  public final StcTextView three;

  @NonNull
  public final StcTextView two;

  @NonNull
  public final StcTextView zero;

  /**
   * Private so that only bind, after all thirteen lookups succeed, can create an instance.
   */
  private ViewEnterAmountSecondBinding(@NonNull View rootView, @NonNull ImageView cancel,
      @NonNull StcTextView decimal, @NonNull StcTextView eight, @NonNull StcTextView five,
      @NonNull StcTextView four, @NonNull StcTextView nine, @NonNull StcTextView one,
      @NonNull StcTextView seven, @NonNull StcTextView six, @NonNull StcTextView three,
      @NonNull StcTextView two, @NonNull StcTextView zero) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.decimal = decimal;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.nine = nine;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterAmountSecondBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // Rejects a null parent up front, since @NonNull is not checked at run time; the message
      // comes from StringTable.
      throw new NullPointerException(StringTable.decode(55642));
    }
    // Attaches the keypad's views to parent, which is why parent, not the inflated layout, is then
    // bound.
    inflater.inflate(LayoutIds.view_enter_amount_second, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEnterAmountSecondBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to the absent view's id; a view that has the id but
    // a different class throws a ClassCastException at its assignment instead.
    missingId: {
      id = ViewIds.cancel;
      // The cancel control is the only ImageView here; all other keys are StcTextView.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.decimal;
      StcTextView decimal = ViewBindings.findChildViewById(rootView, id);
      if (decimal == null) {
        break missingId;
      }

      id = ViewIds.eight;
      StcTextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = ViewIds.five;
      StcTextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = ViewIds.four;
      StcTextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = ViewIds.nine;
      StcTextView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = ViewIds.one;
      StcTextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = ViewIds.seven;
      StcTextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = ViewIds.six;
      StcTextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = ViewIds.three;
      StcTextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = ViewIds.two;
      StcTextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = ViewIds.zero;
      StcTextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // Reached only when every one of the twelve lookups found its view.
      return new ViewEnterAmountSecondBinding(rootView, cancel, decimal, eight, five, four, nine,
          one, seven, six, three, two, zero);
    }
    // Builds the error from the last id tried, which is the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(55641).concat(missingId));
  }
}
