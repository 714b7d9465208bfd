/*
 * Wraps the inflated category-details layout in one object that holds typed final references to
 * forty-eight child views, reachable through public fields, plus the root through getRoot. Either
 * inflate method builds the view tree from LayoutIds.fragmentCategoryDetails and passes its root
 * to bind. bind looks each view up by id in a fixed order, stops at the first one not found, and
 * builds the object only if every lookup succeeded. On failure it throws a NullPointerException
 * whose message ends with that id's resource name. Every field is final and set once in the
 * private constructor, so a binding always reflects the tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCategoryDetailsBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind and exposed through getRoot. bind casts that view to
   * ConstraintLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageNoteSpend;

  @NonNull
  public final TextView averageSpend;

  @NonNull
  public final LinearLayout averageSpendLayout;

  @NonNull
  public final TextView averageTextView;

  /**
   * Found by a lookup beneath the root like every other field, so it is a descendant and never the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout bottomBackGround;

  /**
   * Typed as MaterialTextView, so bind needs the view under this id to be that class or a subclass
   * of it.
   */
  @NonNull
  public final MaterialTextView budgetClick;

  @NonNull
  public final MaterialTextView budgetDescription;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View budgetHDivider;

  @NonNull
  public final ImageView budgetImage;

  @NonNull
  public final ConstraintLayout budgetLayout;

  @NonNull
  public final TextView budgetNewTag;

  @NonNull
  public final TextView budgetNoteSpend;

  @NonNull
  public final TextView budgetSpend;

  @NonNull
  public final LinearLayout budgetSpendLayout;

  @NonNull
  public final TextView budgetTextView;

  @NonNull
  public final TextView budgetTitle;

  /**
   * bind requires a MaterialCardView under this id.
   */
  @NonNull
  public final MaterialCardView budgetTracker;

  @NonNull
  public final View budgetVDivider;

  @NonNull
  public final MaterialTextView cardTitle;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryTitle;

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

  @NonNull
  public final TextView editBudgetButton;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ShimmerFrameLayout loadingTransactionShimmer;

  /**
   * Filled from the id ViewIds.categoryProgressBar, not from an id named after this field.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View spendingHDivider;

  @NonNull
  public final View spendingVDivider;

  @NonNull
  public final ConstraintLayout spendingsLayout;

  @NonNull
  public final TextView spendingsTitle;

  @NonNull
  public final TextView totalNoteSpend;

  @NonNull
  public final TextView totalSpend;

  @NonNull
  public final LinearLayout totalSpendLayout;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView transactionAll;

  @NonNull
  public final View transactionBDivider;

  @NonNull
  public final ConstraintLayout transactionEmptyLayout;

  @NonNull
  public final View transactionHDivider;

  @NonNull
  public final ConstraintLayout transactionLayout;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  @NonNull
  public final TextView transactionTitle;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, for
   * example about twenty TextViews, so the argument order in bind must match this list exactly.
   * Two same-typed arguments in the wrong order would compile and silently bind each field to the
   * other view.
   */
  private FragmentCategoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageNoteSpend, @NonNull TextView averageSpend,
      @NonNull LinearLayout averageSpendLayout, @NonNull TextView averageTextView,
      @NonNull ConstraintLayout bottomBackGround, @NonNull MaterialTextView budgetClick,
      @NonNull MaterialTextView budgetDescription, @NonNull View budgetHDivider,
      @NonNull ImageView budgetImage, @NonNull ConstraintLayout budgetLayout,
      @NonNull TextView budgetNewTag, @NonNull TextView budgetNoteSpend,
      @NonNull TextView budgetSpend, @NonNull LinearLayout budgetSpendLayout,
      @NonNull TextView budgetTextView, @NonNull TextView budgetTitle,
      @NonNull MaterialCardView budgetTracker, @NonNull View budgetVDivider,
      @NonNull MaterialTextView cardTitle, @NonNull ImageView categoryImageView,
      @NonNull TextView categoryTitle, @NonNull TextView currentNoteAmount,
      @NonNull LinearLayout currentNoteLayout, @NonNull TextView currentNoteSpend,
      @NonNull TextView currentSpend, @NonNull LinearLayout currentSpendLayout,
      @NonNull TextView currentTextView, @NonNull TextView editBudgetButton,
      @NonNull TextView emptyDescription, @NonNull ImageView emptyImage,
      @NonNull TextView emptyTitle, @NonNull ShimmerFrameLayout loadingTransactionShimmer,
      @NonNull ProgressBar progressBar, @NonNull View spendingHDivider,
      @NonNull View spendingVDivider, @NonNull ConstraintLayout spendingsLayout,
      @NonNull TextView spendingsTitle, @NonNull TextView totalNoteSpend,
      @NonNull TextView totalSpend, @NonNull LinearLayout totalSpendLayout,
      @NonNull TextView totalTextView, @NonNull TextView transactionAll,
      @NonNull View transactionBDivider, @NonNull ConstraintLayout transactionEmptyLayout,
      @NonNull View transactionHDivider, @NonNull ConstraintLayout transactionLayout,
      @NonNull RecyclerView transactionRecyclerView, @NonNull TextView transactionTitle) {
    this.rootView = rootView;
    this.averageNoteSpend = averageNoteSpend;
    this.averageSpend = averageSpend;
    this.averageSpendLayout = averageSpendLayout;
    this.averageTextView = averageTextView;
    this.bottomBackGround = bottomBackGround;
    this.budgetClick = budgetClick;
    this.budgetDescription = budgetDescription;
    this.budgetHDivider = budgetHDivider;
    this.budgetImage = budgetImage;
    this.budgetLayout = budgetLayout;
    this.budgetNewTag = budgetNewTag;
    this.budgetNoteSpend = budgetNoteSpend;
    this.budgetSpend = budgetSpend;
    this.budgetSpendLayout = budgetSpendLayout;
    this.budgetTextView = budgetTextView;
    this.budgetTitle = budgetTitle;
    this.budgetTracker = budgetTracker;
    this.budgetVDivider = budgetVDivider;
    this.cardTitle = cardTitle;
    this.categoryImageView = categoryImageView;
    this.categoryTitle = categoryTitle;
    this.currentNoteAmount = currentNoteAmount;
    this.currentNoteLayout = currentNoteLayout;
    this.currentNoteSpend = currentNoteSpend;
    this.currentSpend = currentSpend;
    this.currentSpendLayout = currentSpendLayout;
    this.currentTextView = currentTextView;
    this.editBudgetButton = editBudgetButton;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.loadingTransactionShimmer = loadingTransactionShimmer;
    this.progressBar = progressBar;
    this.spendingHDivider = spendingHDivider;
    this.spendingVDivider = spendingVDivider;
    this.spendingsLayout = spendingsLayout;
    this.spendingsTitle = spendingsTitle;
    this.totalNoteSpend = totalNoteSpend;
    this.totalSpend = totalSpend;
    this.totalSpendLayout = totalSpendLayout;
    this.totalTextView = totalTextView;
    this.transactionAll = transactionAll;
    this.transactionBDivider = transactionBDivider;
    this.transactionEmptyLayout = transactionEmptyLayout;
    this.transactionHDivider = transactionHDivider;
    this.transactionLayout = transactionLayout;
    this.transactionRecyclerView = transactionRecyclerView;
    this.transactionTitle = transactionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on each call. Callers that inflate with attachToParent false
    // must attach this view themselves.
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment. The root is then built without layout params from
    // a parent, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that the inflated root is returned, not the
    // parent. bind needs the layout's own root to search under.
    View root = inflater.inflate(LayoutIds.fragmentCategoryDetails, parent, false);
    // Attachment is done by hand only on request. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups run in bind, so a broken layout fails here, right after inflation, and not later
    // when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // One labelled block stands in for forty-eight nested ifs. Each step stores its id first and
    // breaks as soon as a lookup returns null. The view fields are never null, because
    // construction happens only at the end of the block.
    missingId: {
      // findChildViewById searches only beneath rootView, not rootView itself. Its generic result
      // is cast to the declared local type, so a view of another class under this id raises a
      // ClassCastException instead of reaching the break.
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

      // Each later lookup runs only if all earlier ones succeeded. If two views are missing, only
      // the first one in this order is reported.
      id = ViewIds.bottomBackGround;
      ConstraintLayout bottomBackGround = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackGround == null) {
        break missingId;
      }

      id = ViewIds.budgetClick;
      MaterialTextView budgetClick = ViewBindings.findChildViewById(rootView, id);
      if (budgetClick == null) {
        break missingId;
      }

      id = ViewIds.budgetDescription;
      MaterialTextView budgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (budgetDescription == null) {
        break missingId;
      }

      // Locals declared as View take whatever view the id resolves to, so no class check can fail
      // for the divider lookups.
      id = ViewIds.budgetHDivider;
      View budgetHDivider = ViewBindings.findChildViewById(rootView, id);
      if (budgetHDivider == null) {
        break missingId;
      }

      id = ViewIds.budgetImage;
      ImageView budgetImage = ViewBindings.findChildViewById(rootView, id);
      if (budgetImage == null) {
        break missingId;
      }

      id = ViewIds.budgetLayout;
      ConstraintLayout budgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (budgetLayout == null) {
        break missingId;
      }

      id = ViewIds.budgetNewTag;
      TextView budgetNewTag = ViewBindings.findChildViewById(rootView, id);
      if (budgetNewTag == null) {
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

      id = ViewIds.budgetTitle;
      TextView budgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (budgetTitle == null) {
        break missingId;
      }

      // If averageNoteSpend through budgetTitle are all found but this card is not, id equals
      // ViewIds.budgetTracker at the break, and the error names that resource.
      id = ViewIds.budgetTracker;
      MaterialCardView budgetTracker = ViewBindings.findChildViewById(rootView, id);
      if (budgetTracker == null) {
        break missingId;
      }

      id = ViewIds.budgetVDivider;
      View budgetVDivider = ViewBindings.findChildViewById(rootView, id);
      if (budgetVDivider == null) {
        break missingId;
      }

      id = ViewIds.cardTitle;
      MaterialTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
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

      id = ViewIds.editBudgetButton;
      TextView editBudgetButton = ViewBindings.findChildViewById(rootView, id);
      if (editBudgetButton == null) {
        break missingId;
      }

      // From here on, the field names match those in the all-transactions binding, but this class
      // resolves them under its own root.
      id = ViewIds.emptyDescription;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = ViewIds.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = ViewIds.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The shimmer lookup needs the ShimmerFrameLayout class from the Facebook shimmer library to
      // be the view's class or one of its superclasses.
      id = ViewIds.loadingTransactionShimmer;
      ShimmerFrameLayout loadingTransactionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingTransactionShimmer == null) {
        break missingId;
      }

      // This step stores ViewIds.categoryProgressBar in id. If the lookup fails, the error names
      // the categoryProgressBar resource, not one called progressBar.
      id = ViewIds.categoryProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.spendingHDivider;
      View spendingHDivider = ViewBindings.findChildViewById(rootView, id);
      if (spendingHDivider == null) {
        break missingId;
      }

      id = ViewIds.spendingVDivider;
      View spendingVDivider = ViewBindings.findChildViewById(rootView, id);
      if (spendingVDivider == null) {
        break missingId;
      }

      id = ViewIds.spendingsLayout;
      ConstraintLayout spendingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (spendingsLayout == null) {
        break missingId;
      }

      id = ViewIds.spendingsTitle;
      TextView spendingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (spendingsTitle == null) {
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

      id = ViewIds.transactionAll;
      TextView transactionAll = ViewBindings.findChildViewById(rootView, id);
      if (transactionAll == null) {
        break missingId;
      }

      id = ViewIds.transactionBDivider;
      View transactionBDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionBDivider == null) {
        break missingId;
      }

      id = ViewIds.transactionEmptyLayout;
      ConstraintLayout transactionEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmptyLayout == null) {
        break missingId;
      }

      id = ViewIds.transactionHDivider;
      View transactionHDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionHDivider == null) {
        break missingId;
      }

      id = ViewIds.transactionLayout;
      ConstraintLayout transactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLayout == null) {
        break missingId;
      }

      // The list view is only located here. Its adapter and layout manager are not touched.
      id = ViewIds.transactionRecyclerView;
      RecyclerView transactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      // Last lookup. Reaching the line after this check means all forty-eight views were found.
      id = ViewIds.transactionTitle;
      TextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      // The cast is the last place construction can fail: a root that is not a ConstraintLayout
      // throws a ClassCastException here. The arguments follow the constructor's parameter order
      // one for one.
      return new FragmentCategoryDetailsBinding((ConstraintLayout) rootView, averageNoteSpend,
          averageSpend, averageSpendLayout, averageTextView, bottomBackGround, budgetClick,
          budgetDescription, budgetHDivider, budgetImage, budgetLayout, budgetNewTag,
          budgetNoteSpend, budgetSpend, budgetSpendLayout, budgetTextView, budgetTitle,
          budgetTracker, budgetVDivider, cardTitle, categoryImageView, categoryTitle,
          currentNoteAmount, currentNoteLayout, currentNoteSpend, currentSpend, currentSpendLayout,
          currentTextView, editBudgetButton, emptyDescription, emptyImage, emptyTitle,
          loadingTransactionShimmer, progressBar, spendingHDivider, spendingVDivider,
          spendingsLayout, spendingsTitle, totalNoteSpend, totalSpend, totalSpendLayout,
          totalTextView, transactionAll, transactionBDivider, transactionEmptyLayout,
          transactionHDivider, transactionLayout, transactionRecyclerView, transactionTitle);
    }
    // Only reached through a break, so id holds the id whose lookup returned null. getResourceName
    // converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded table text is followed by the missing view's resource name. NullPointerException
    // is the exception type thrown for every missing view.
    throw new NullPointerException(StringTable.decode(31119).concat(missingId));
  }
}
