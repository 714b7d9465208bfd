/*
 * Binds the view_form_item layout, a form field with a title, a free-text StcEditText and a date
 * entry row. That row is a LinearLayout holding day, month and year StcEditText fields and two
 * StcTextView separators. inflate puts the layout's views into the given parent and binds the
 * parent, so the parent is the root. bind requires all eight views, including the date row's, to
 * be present. It looks them up in field-name order and throws a NullPointerException naming the
 * first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcEditText;
import sa.com.brasafen.ui.view.StcTextView;

public final class ViewFormItemBinding implements ViewBinding {
  /**
   * Not cast to a specific layout class, so the parent from inflate or any view passed to bind is
   * accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StcEditText dateDayEditText;

  /**
   * Looked up by its own id like the fields inside it.
   */
  @NonNull
  public final LinearLayout dateInputContainer;

  @NonNull
  public final StcEditText dateMonthEditText;

  @NonNull
  public final StcEditText dateYearEditText;

  @NonNull
  public final StcTextView daySeparator;

  @NonNull
  public final StcEditText formEditText;

  @NonNull
  public final StcTextView formItemTitle;

  @NonNull
  public final StcTextView monthSeparator;

  /**
   * Private, so callers get an instance only from bind, after all eight views have been found.
   */
  private ViewFormItemBinding(@NonNull View rootView, @NonNull StcEditText dateDayEditText,
      @NonNull LinearLayout dateInputContainer, @NonNull StcEditText dateMonthEditText,
      @NonNull StcEditText dateYearEditText, @NonNull StcTextView daySeparator,
      @NonNull StcEditText formEditText, @NonNull StcTextView formItemTitle,
      @NonNull StcTextView monthSeparator) {
    this.rootView = rootView;
    this.dateDayEditText = dateDayEditText;
    this.dateInputContainer = dateInputContainer;
    this.dateMonthEditText = dateMonthEditText;
    this.dateYearEditText = dateYearEditText;
    this.daySeparator = daySeparator;
    this.formEditText = formEditText;
    this.formItemTitle = formItemTitle;
    this.monthSeparator = monthSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // A null parent fails here, before any inflating, because the @NonNull annotation is not
      // checked at run time.
      throw new NullPointerException(StringTable.decode(3236));
    }
    // Attaches the layout's views to parent, so bind searches under parent for them.
    inflater.inflate(LayoutIds.view_form_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view jumps out of this block with id set to it, so only the first missing view in
    // this order is reported.
    missingId: {
      id = ViewIds.date_day_edit_text;
      // The result is cast to StcEditText here, so a view with this id but another class throws a
      // ClassCastException rather than reaching the missing-id path.
      StcEditText dateDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateDayEditText == null) {
        break missingId;
      }

      id = ViewIds.date_input_container;
      // The container is checked on its own; finding the date fields does not stand in for it, and
      // the reverse holds as well.
      LinearLayout dateInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateInputContainer == null) {
        break missingId;
      }

      id = ViewIds.date_month_edit_text;
      StcEditText dateMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateMonthEditText == null) {
        break missingId;
      }

      id = ViewIds.date_year_edit_text;
      StcEditText dateYearEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateYearEditText == null) {
        break missingId;
      }

      id = ViewIds.day_separator;
      StcTextView daySeparator = ViewBindings.findChildViewById(rootView, id);
      if (daySeparator == null) {
        break missingId;
      }

      id = ViewIds.form_edit_text;
      // The free-text field is required too, so every form item carries both the text field and
      // the date row.
      StcEditText formEditText = ViewBindings.findChildViewById(rootView, id);
      if (formEditText == null) {
        break missingId;
      }

      id = ViewIds.form_item_title;
      StcTextView formItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (formItemTitle == null) {
        break missingId;
      }

      id = ViewIds.month_separator;
      StcTextView monthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (monthSeparator == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ViewFormItemBinding(rootView, dateDayEditText, dateInputContainer,
          dateMonthEditText, dateYearEditText, daySeparator, formEditText, formItemTitle,
          monthSeparator);
    }
    // Resolves the id of the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(3235).concat(missingId));
  }
}
