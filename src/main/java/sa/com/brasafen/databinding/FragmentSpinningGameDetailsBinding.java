/*
 * Binds the LayoutIds.fragmentSpinningGameDetails layout, which exposes twenty-five child views
 * under a ConstraintLayout root. The views include buttons, radio groups and five
 * MaterialRadioButtons, a ConstraintLayout Group, a RecyclerView, an InputFieldView, StcTextViews
 * and plain divider views. inflate builds the tree and forwards the root to bind. bind resolves
 * each child id in alphabetical field order and calls the private constructor only when all
 * twenty-five were found. A missing id ends binding with a NullPointerException naming the first
 * such resource. bind checks only that each id exists and has the declared class. It does not
 * check how the views are nested, for example which RadioGroup holds which radio button.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentSpinningGameDetailsBinding implements ViewBinding {

  /**
   * The view given to bind, cast to ConstraintLayout there; getRoot returns it, so this is the
   * object to add to or remove from a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Button, unlike buttonContinue, which is an StcButton; each id must
   * carry a view of its own declared class.
   */
  @NonNull
  public final Button buttonChangeDate;

  @NonNull
  public final StcButton buttonContinue;

  @NonNull
  public final MaterialCardView cardContacts;

  /**
   * A ConstraintLayout Group draws nothing itself; it only lists other ids inside the layout, and
   * a view can be listed by a group without being checked here.
   */
  @NonNull
  public final Group groupDateAndTime;

  @NonNull
  public final ImageView imageAddContact;

  @NonNull
  public final InputFieldView inputViewName;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final RadioGroup radioGroupDaySelector;

  @NonNull
  public final RadioGroup radioGroupTimeSelector;

  /**
   * Found by searching the whole tree from the root, not inside a RadioGroup, so bind succeeds
   * whichever parent this button sits under.
   */
  @NonNull
  public final MaterialRadioButton radioNow;

  @NonNull
  public final MaterialRadioButton radioOneDay;

  @NonNull
  public final MaterialRadioButton radioScheduled;

  @NonNull
  public final MaterialRadioButton radioThreeDays;

  @NonNull
  public final MaterialRadioButton radioTwoDays;

  @NonNull
  public final RecyclerView recyclerViewSelectedContacts;

  @NonNull
  public final StcTextView textDateAndTime;

  @NonNull
  public final StcTextView textEidiyaPlayers;

  @NonNull
  public final StcTextView textEidiyaPlayersValue;

  @NonNull
  public final StcTextView textGameTiming;

  @NonNull
  public final StcTextView textPeriodValidity;

  @NonNull
  public final StcTextView textPeriodValidityValue;

  @NonNull
  public final StcTextView textSelectedTimeAndDate;

  /**
   * The three View-typed fields match any view class, so only a missing id, not a changed widget
   * type, can make bind fail for them.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewPlayerDivider;

  @NonNull
  public final View viewUnderLine;

  /**
   * Private, with the root plus twenty-five views in the same order bind finds them; a swap of two
   * same-typed arguments here would compile, so the order must stay in step with the fields.
   */
  private FragmentSpinningGameDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChangeDate, @NonNull StcButton buttonContinue,
      @NonNull MaterialCardView cardContacts, @NonNull Group groupDateAndTime,
      @NonNull ImageView imageAddContact, @NonNull InputFieldView inputViewName,
      @NonNull StcTextView nameText, @NonNull RadioGroup radioGroupDaySelector,
      @NonNull RadioGroup radioGroupTimeSelector, @NonNull MaterialRadioButton radioNow,
      @NonNull MaterialRadioButton radioOneDay, @NonNull MaterialRadioButton radioScheduled,
      @NonNull MaterialRadioButton radioThreeDays, @NonNull MaterialRadioButton radioTwoDays,
      @NonNull RecyclerView recyclerViewSelectedContacts, @NonNull StcTextView textDateAndTime,
      @NonNull StcTextView textEidiyaPlayers, @NonNull StcTextView textEidiyaPlayersValue,
      @NonNull StcTextView textGameTiming, @NonNull StcTextView textPeriodValidity,
      @NonNull StcTextView textPeriodValidityValue, @NonNull StcTextView textSelectedTimeAndDate,
      @NonNull View viewDivider, @NonNull View viewPlayerDivider, @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.buttonChangeDate = buttonChangeDate;
    this.buttonContinue = buttonContinue;
    this.cardContacts = cardContacts;
    this.groupDateAndTime = groupDateAndTime;
    this.imageAddContact = imageAddContact;
    this.inputViewName = inputViewName;
    this.nameText = nameText;
    this.radioGroupDaySelector = radioGroupDaySelector;
    this.radioGroupTimeSelector = radioGroupTimeSelector;
    this.radioNow = radioNow;
    this.radioOneDay = radioOneDay;
    this.radioScheduled = radioScheduled;
    this.radioThreeDays = radioThreeDays;
    this.radioTwoDays = radioTwoDays;
    this.recyclerViewSelectedContacts = recyclerViewSelectedContacts;
    this.textDateAndTime = textDateAndTime;
    this.textEidiyaPlayers = textEidiyaPlayers;
    this.textEidiyaPlayersValue = textEidiyaPlayersValue;
    this.textGameTiming = textGameTiming;
    this.textPeriodValidity = textPeriodValidity;
    this.textPeriodValidityValue = textPeriodValidityValue;
    this.textSelectedTimeAndDate = textSelectedTimeAndDate;
    this.viewDivider = viewDivider;
    this.viewPlayerDivider = viewPlayerDivider;
    this.viewUnderLine = viewUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinningGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinningGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout parameters, and the addView
    // below attaches when asked. A null parent with attachToParent true throws at that addView
    // call.
    View root = inflater.inflate(LayoutIds.fragmentSpinningGameDetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinningGameDetailsBinding bind(@NonNull View rootView) {
    // Written before each lookup, so at a break it names the child that failed; it is not read on
    // the success path.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, and a normal
    // return skips it.
    missingId: {
      id = ViewIds.buttonChangeDate;
      // The local variable's type sets the expected class; a view of another class under this id
      // throws ClassCastException here, not at the null check.
      Button buttonChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeDate == null) {
        break missingId;
      }

      id = ViewIds.buttonContinue;
      StcButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIds.cardContacts;
      MaterialCardView cardContacts = ViewBindings.findChildViewById(rootView, id);
      if (cardContacts == null) {
        break missingId;
      }

      // Group is looked up like any child view, so it must also carry an id in this layout, or
      // bind stops here.
      id = ViewIds.groupDateAndTime;
      Group groupDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (groupDateAndTime == null) {
        break missingId;
      }

      id = ViewIds.imageAddContact;
      ImageView imageAddContact = ViewBindings.findChildViewById(rootView, id);
      if (imageAddContact == null) {
        break missingId;
      }

      id = ViewIds.inputViewName;
      InputFieldView inputViewName = ViewBindings.findChildViewById(rootView, id);
      if (inputViewName == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Both RadioGroups are fetched before their buttons, but that order only decides which id is
      // reported first when several are missing.
      id = ViewIds.radioGroupDaySelector;
      RadioGroup radioGroupDaySelector = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDaySelector == null) {
        break missingId;
      }

      id = ViewIds.radioGroupTimeSelector;
      RadioGroup radioGroupTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTimeSelector == null) {
        break missingId;
      }

      // The five radio buttons are resolved in name order, not grouped by their RadioGroup. If
      // radioOneDay and radioTwoDays were both missing, the exception would name radioOneDay.
      id = ViewIds.radioNow;
      MaterialRadioButton radioNow = ViewBindings.findChildViewById(rootView, id);
      if (radioNow == null) {
        break missingId;
      }

      id = ViewIds.radioOneDay;
      MaterialRadioButton radioOneDay = ViewBindings.findChildViewById(rootView, id);
      if (radioOneDay == null) {
        break missingId;
      }

      id = ViewIds.radioScheduled;
      MaterialRadioButton radioScheduled = ViewBindings.findChildViewById(rootView, id);
      if (radioScheduled == null) {
        break missingId;
      }

      id = ViewIds.radioThreeDays;
      MaterialRadioButton radioThreeDays = ViewBindings.findChildViewById(rootView, id);
      if (radioThreeDays == null) {
        break missingId;
      }

      id = ViewIds.radioTwoDays;
      MaterialRadioButton radioTwoDays = ViewBindings.findChildViewById(rootView, id);
      if (radioTwoDays == null) {
        break missingId;
      }

      // A RecyclerView found here has no adapter or layout manager set by bind; this binding only
      // stores the reference.
      id = ViewIds.recyclerViewSelectedContacts;
      RecyclerView recyclerViewSelectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectedContacts == null) {
        break missingId;
      }

      id = ViewIds.textDateAndTime;
      StcTextView textDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateAndTime == null) {
        break missingId;
      }

      id = ViewIds.textEidiyaPlayers;
      StcTextView textEidiyaPlayers = ViewBindings.findChildViewById(rootView, id);
      if (textEidiyaPlayers == null) {
        break missingId;
      }

      id = ViewIds.textEidiyaPlayersValue;
      StcTextView textEidiyaPlayersValue = ViewBindings.findChildViewById(rootView, id);
      if (textEidiyaPlayersValue == null) {
        break missingId;
      }

      id = ViewIds.textGameTiming;
      StcTextView textGameTiming = ViewBindings.findChildViewById(rootView, id);
      if (textGameTiming == null) {
        break missingId;
      }

      id = ViewIds.textPeriodValidity;
      StcTextView textPeriodValidity = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodValidity == null) {
        break missingId;
      }

      id = ViewIds.textPeriodValidityValue;
      StcTextView textPeriodValidityValue = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodValidityValue == null) {
        break missingId;
      }

      id = ViewIds.textSelectedTimeAndDate;
      StcTextView textSelectedTimeAndDate = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedTimeAndDate == null) {
        break missingId;
      }

      // The last three lookups take the plain View type, so they fail only when the id is absent.
      id = ViewIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = ViewIds.viewPlayerDivider;
      View viewPlayerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerDivider == null) {
        break missingId;
      }

      id = ViewIds.viewUnderLine;
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSpinningGameDetailsBinding((ConstraintLayout) rootView, buttonChangeDate,
          buttonContinue, cardContacts, groupDateAndTime, imageAddContact, inputViewName, nameText,
          radioGroupDaySelector, radioGroupTimeSelector, radioNow, radioOneDay, radioScheduled,
          radioThreeDays, radioTwoDays, recyclerViewSelectedContacts, textDateAndTime,
          textEidiyaPlayers, textEidiyaPlayersValue, textGameTiming, textPeriodValidity,
          textPeriodValidityValue, textSelectedTimeAndDate, viewDivider, viewPlayerDivider,
          viewUnderLine);
    }
    // Only a break reaches here; getResourceName converts the stored id to its package:type/entry
    // name. For an unknown id it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode text for this key, followed by the missing resource's
    // name.
    throw new NullPointerException(StringTable.decode(62268).concat(missingId));
  }
}
