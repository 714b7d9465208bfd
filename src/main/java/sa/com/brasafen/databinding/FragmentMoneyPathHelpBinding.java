/*
 * Binds the money-path help layout, exposing its eight named children as typed fields beside the
 * ConstraintLayout root. inflate creates the tree and defers to bind. bind looks up each id in a
 * fixed order and either builds the holder with every view found or throws, naming the first id
 * that was absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentMoneyPathHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circle;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatImageView shape;

  @NonNull
  public final AppCompatImageView shapeExample;

  @NonNull
  public final ImageView topBar;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private FragmentMoneyPathHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circle, @NonNull AppCompatTextView day,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatImageView line,
      @NonNull AppCompatTextView okButton, @NonNull AppCompatImageView shape,
      @NonNull AppCompatImageView shapeExample, @NonNull ImageView topBar) {
    this.rootView = rootView;
    this.circle = circle;
    this.day = day;
    this.descriptionText = descriptionText;
    this.line = line;
    this.okButton = okButton;
    this.shape = shape;
    this.shapeExample = shapeExample;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyPathHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to make layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyPathHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind runs on the same tree either way; attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.fragment_money_path_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyPathHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // For example, a layout lacking only line passes circle, day and descriptionText, then breaks
    // with id equal to ViewIds.line.
    missingId: {
      id = ViewIds.circle;
      // The lookup result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      AppCompatImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = ViewIds.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.shape;
      AppCompatImageView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = ViewIds.shapeExample;
      AppCompatImageView shapeExample = ViewBindings.findChildViewById(rootView, id);
      if (shapeExample == null) {
        break missingId;
      }

      id = ViewIds.topBar;
      // topBar is the only plain ImageView here; the other image fields require the AppCompat
      // subclass.
      ImageView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast of the root fails unless the
      // layout root is a ConstraintLayout.
      return new FragmentMoneyPathHelpBinding((ConstraintLayout) rootView, circle, day,
          descriptionText, line, okButton, shape, shapeExample, topBar);
    }
    // Turns the failing id into its resource name and appends it to a StringTable entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(65196).concat(missingId));
  }
}
