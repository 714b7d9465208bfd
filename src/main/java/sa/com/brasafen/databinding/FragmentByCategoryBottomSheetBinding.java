/*
 * Binds the by-category bottom-sheet layout, resolving twenty-eight child views by id and holding
 * them, with the root, in final non-null fields. Most children form average, budget, current and
 * total groups of the same shape: a ConstraintLayout, a LinearLayout and TextViews. The current
 * group adds a note-amount view and a note layout. The rest are single views such as the category
 * image and title, the top bar, the progress bar and the edit-budget view. The inflate overloads
 * end in bind, which stops at the first missing view and throws a NullPointerException naming it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentByCategoryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * averageLayout, averageNoteSpend, averageSpend, averageSpendLayout and averageTextView form one
   * group. The budget and total groups repeat the same types in the same order. Adding or removing
   * a view in a group means changing its field, constructor parameter, assignment, lookup and
   * return argument together.
   */
  @NonNull
  public final ConstraintLayout averageLayout;

  @NonNull
  public final TextView averageNoteSpend;

  @NonNull
  public final TextView averageSpend;

  @NonNull
  public final LinearLayout averageSpendLayout;

  @NonNull
  public final TextView averageTextView;

  /**
   * Not part of any group. It is looked up sixth, between the average and budget groups.
   */
  @NonNull
  public final LinearLayout bottomBackGround;

  /**
   * Start of the budget group, which mirrors the average group type for type.
   */
  @NonNull
  public final ConstraintLayout budgetLayout;

  @NonNull
  public final TextView budgetNoteSpend;

  @NonNull
  public final TextView budgetSpend;

  @NonNull
  public final LinearLayout budgetSpendLayout;

  @NonNull
  public final TextView budgetTextView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryTitle;

  /**
   * The current group has two views the other groups lack, currentNoteAmount and
   * currentNoteLayout, giving it seven fields against five.
   */
  @NonNull
  public final ConstraintLayout currentLayout;

  @NonNull
  public final TextView currentNoteAmount;

  @NonNull
  public final LinearLayout currentNoteLayout;

  @NonNull
  public final TextView currentNoteSpend;

  @NonNull
  public final TextView currentSpend;

  @NonNull
  public final LinearLayout currentSpendLayout;

  @NonNull
  public final TextView currentTextView;

  /**
   * Typed as TextView. Because Button extends TextView, a button in the layout under this id still
   * passes the typed lookup.
   */
  @NonNull
  public final TextView editBudgetButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView topBar;

  /**
   * Start of the total group, the last of the four, again mirroring the average group.
   */
  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final TextView totalNoteSpend;

  @NonNull
  public final TextView totalSpend;

  @NonNull
  public final LinearLayout totalSpendLayout;

  @NonNull
  public final TextView totalTextView;

  /**
   * Takes twenty-nine arguments in field order, and bind passes them by position. Since many share
   * the TextView type, swapping two would still compile but leave fields pointing at the wrong
   * views.
   */
  private FragmentByCategoryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averageLayout, @NonNull TextView averageNoteSpend,
      @NonNull TextView averageSpend, @NonNull LinearLayout averageSpendLayout,
      @NonNull TextView averageTextView, @NonNull LinearLayout bottomBackGround,
      @NonNull ConstraintLayout budgetLayout, @NonNull TextView budgetNoteSpend,
      @NonNull TextView budgetSpend, @NonNull LinearLayout budgetSpendLayout,
      @NonNull TextView budgetTextView, @NonNull ImageView categoryImageView,
      @NonNull TextView categoryTitle, @NonNull ConstraintLayout currentLayout,
      @NonNull TextView currentNoteAmount, @NonNull LinearLayout currentNoteLayout,
      @NonNull TextView currentNoteSpend, @NonNull TextView currentSpend,
      @NonNull LinearLayout currentSpendLayout, @NonNull TextView currentTextView,
      @NonNull TextView editBudgetButton, @NonNull ProgressBar progressBar,
      @NonNull ImageView topBar, @NonNull ConstraintLayout totalLayout,
      @NonNull TextView totalNoteSpend, @NonNull TextView totalSpend,
      @NonNull LinearLayout totalSpendLayout, @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.averageLayout = averageLayout;
    this.averageNoteSpend = averageNoteSpend;
    this.averageSpend = averageSpend;
    this.averageSpendLayout = averageSpendLayout;
    this.averageTextView = averageTextView;
    this.bottomBackGround = bottomBackGround;
    this.budgetLayout = budgetLayout;
    this.budgetNoteSpend = budgetNoteSpend;
    this.budgetSpend = budgetSpend;
    this.budgetSpendLayout = budgetSpendLayout;
    this.budgetTextView = budgetTextView;
    this.categoryImageView = categoryImageView;
    this.categoryTitle = categoryTitle;
    this.currentLayout = currentLayout;
    this.currentNoteAmount = currentNoteAmount;
    this.currentNoteLayout = currentNoteLayout;
    this.currentNoteSpend = currentNoteSpend;
    this.currentSpend = currentSpend;
    this.currentSpendLayout = currentSpendLayout;
    this.currentTextView = currentTextView;
    this.editBudgetButton = editBudgetButton;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.totalLayout = totalLayout;
    this.totalNoteSpend = totalNoteSpend;
    this.totalSpend = totalSpend;
    this.totalSpendLayout = totalSpendLayout;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentByCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentByCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes the layout params. The attach happens
    // below.
    View root = inflater.inflate(LayoutIds.fragmentByCategoryBottomSheet, parent, false);
    if (attachToParent) {
      // parent is used only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentByCategoryBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order, and each failure breaks out with id holding the id just
    // tried. Example: if both budgetSpend and topBar are absent, budgetSpend is checked ninth and
    // reported, and topBar, the twenty-third, is never reached.
    missingId: {
      id = ViewIds.averageLayout;
      // findChildViewById returns a generic type, so this assignment also casts. A view with this
      // id but a different type throws ClassCastException here instead of taking the break. The
      // same holds for every lookup below.
      ConstraintLayout averageLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageLayout == null) {
        break missingId;
      }

      id = ViewIds.averageNoteSpend;
      TextView averageNoteSpend = ViewBindings.findChildViewById(rootView, id);
      if (averageNoteSpend == null) {
        break missingId;
      }

      id = ViewIds.averageSpend;
      TextView averageSpend = ViewBindings.findChildViewById(rootView, id);
      if (averageSpend == null) {
        break missingId;
      }

      id = ViewIds.averageSpendLayout;
      LinearLayout averageSpendLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageSpendLayout == null) {
        break missingId;
      }

      id = ViewIds.averageTextView;
      TextView averageTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageTextView == null) {
        break missingId;
      }

      id = ViewIds.bottomBackGround;
      LinearLayout bottomBackGround = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackGround == null) {
        break missingId;
      }

      // Budget-group lookups start here and follow the same five-step shape as the average group.
      id = ViewIds.budgetLayout;
      ConstraintLayout budgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (budgetLayout == null) {
        break missingId;
      }

      id = ViewIds.budgetNoteSpend;
      TextView budgetNoteSpend = ViewBindings.findChildViewById(rootView, id);
      if (budgetNoteSpend == null) {
        break missingId;
      }

      id = ViewIds.budgetSpend;
      TextView budgetSpend = ViewBindings.findChildViewById(rootView, id);
      if (budgetSpend == null) {
        break missingId;
      }

      id = ViewIds.budgetSpendLayout;
      LinearLayout budgetSpendLayout = ViewBindings.findChildViewById(rootView, id);
      if (budgetSpendLayout == null) {
        break missingId;
      }

      id = ViewIds.budgetTextView;
      TextView budgetTextView = ViewBindings.findChildViewById(rootView, id);
      if (budgetTextView == null) {
        break missingId;
      }

      id = ViewIds.categoryImageView;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = ViewIds.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The current group's seven lookups run from here to currentTextView.
      id = ViewIds.currentLayout;
      ConstraintLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      // One of the two current-group lookups with no counterpart in the other groups.
      id = ViewIds.currentNoteAmount;
      TextView currentNoteAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentNoteAmount == null) {
        break missingId;
      }

      id = ViewIds.currentNoteLayout;
      LinearLayout currentNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentNoteLayout == null) {
        break missingId;
      }

      id = ViewIds.currentNoteSpend;
      TextView currentNoteSpend = ViewBindings.findChildViewById(rootView, id);
      if (currentNoteSpend == null) {
        break missingId;
      }

      id = ViewIds.currentSpend;
      TextView currentSpend = ViewBindings.findChildViewById(rootView, id);
      if (currentSpend == null) {
        break missingId;
      }

      id = ViewIds.currentSpendLayout;
      LinearLayout currentSpendLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentSpendLayout == null) {
        break missingId;
      }

      id = ViewIds.currentTextView;
      TextView currentTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTextView == null) {
        break missingId;
      }

      // Looked up as a TextView, matching the field's declared type.
      id = ViewIds.editBudgetButton;
      TextView editBudgetButton = ViewBindings.findChildViewById(rootView, id);
      if (editBudgetButton == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.topBar;
      ImageView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The final group. Its five lookups are the last checks before the binding is built.
      id = ViewIds.totalLayout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = ViewIds.totalNoteSpend;
      TextView totalNoteSpend = ViewBindings.findChildViewById(rootView, id);
      if (totalNoteSpend == null) {
        break missingId;
      }

      id = ViewIds.totalSpend;
      TextView totalSpend = ViewBindings.findChildViewById(rootView, id);
      if (totalSpend == null) {
        break missingId;
      }

      id = ViewIds.totalSpendLayout;
      LinearLayout totalSpendLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalSpendLayout == null) {
        break missingId;
      }

      id = ViewIds.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeeded. The argument order must match the
      // constructor's parameter order exactly, and the root cast fails for any root that is not a
      // ConstraintLayout.
      return new FragmentByCategoryBottomSheetBinding((ConstraintLayout) rootView, averageLayout,
          averageNoteSpend, averageSpend, averageSpendLayout, averageTextView, bottomBackGround,
          budgetLayout, budgetNoteSpend, budgetSpend, budgetSpendLayout, budgetTextView,
          categoryImageView, categoryTitle, currentLayout, currentNoteAmount, currentNoteLayout,
          currentNoteSpend, currentSpend, currentSpendLayout, currentTextView, editBudgetButton,
          progressBar, topBar, totalLayout, totalNoteSpend, totalSpend, totalSpendLayout,
          totalTextView);
    }
    // The message is the decoded StringTable prefix followed by the full resource name of the
    // first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(40487).concat(missingId));
  }
}
