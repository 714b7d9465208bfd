/*
 * Binds the LayoutIds.fragmentSpendMeterHelp layout, a ConstraintLayout holding five image views,
 * five text views and one more text view exposed as okButton. inflate creates the tree without
 * attaching it through the inflater and forwards the root to bind. bind checks all eleven child
 * ids one after another and builds the object only when none is missing. It stops at the first
 * absent id, turns that id into its resource name and throws a NullPointerException. The public
 * fields are final, set once by the private constructor, and are never null on a returned
 * instance.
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

public final class FragmentSpendMeterHelpBinding implements ViewBinding {

  /**
   * Same object that bind received, narrowed to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aboveImg;

  @NonNull
  public final AppCompatTextView aboveText;

  @NonNull
  public final AppCompatImageView avrgImg;

  @NonNull
  public final AppCompatTextView avrgText;

  @NonNull
  public final AppCompatImageView highImg;

  @NonNull
  public final AppCompatTextView highText;

  /**
   * Declared as AppCompatTextView, not a button class, so the view under this id must be an
   * AppCompatTextView or subclass or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatImageView shapeExample;

  /**
   * Typed as plain ImageView, unlike the other images here, so any ImageView subclass with this id
   * is accepted.
   */
  @NonNull
  public final ImageView topBar;

  @NonNull
  public final AppCompatImageView withinImg;

  @NonNull
  public final AppCompatTextView withinText;

  /**
   * Private; instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentSpendMeterHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aboveImg, @NonNull AppCompatTextView aboveText,
      @NonNull AppCompatImageView avrgImg, @NonNull AppCompatTextView avrgText,
      @NonNull AppCompatImageView highImg, @NonNull AppCompatTextView highText,
      @NonNull AppCompatTextView okButton, @NonNull AppCompatImageView shapeExample,
      @NonNull ImageView topBar, @NonNull AppCompatImageView withinImg,
      @NonNull AppCompatTextView withinText) {
    this.rootView = rootView;
    this.aboveImg = aboveImg;
    this.aboveText = aboveText;
    this.avrgImg = avrgImg;
    this.avrgText = avrgText;
    this.highImg = highImg;
    this.highText = highText;
    this.okButton = okButton;
    this.shapeExample = shapeExample;
    this.topBar = topBar;
    this.withinImg = withinImg;
    this.withinText = withinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendMeterHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attach; the caller adds getRoot() to a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpendMeterHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters, and the manual addView
    // below does the attaching. Passing attachToParent true with a null parent throws when addView
    // is called on null.
    View root = inflater.inflate(LayoutIds.fragmentSpendMeterHelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpendMeterHelpBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; its value at a break tells which resource was
    // missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing the exception names the
      // earliest. For example, with both avrgText and withinImg absent, the message names
      // avrgText.
      id = ViewIds.aboveImg;
      AppCompatImageView aboveImg = ViewBindings.findChildViewById(rootView, id);
      if (aboveImg == null) {
        break missingId;
      }

      id = ViewIds.aboveText;
      AppCompatTextView aboveText = ViewBindings.findChildViewById(rootView, id);
      if (aboveText == null) {
        break missingId;
      }

      id = ViewIds.avrgImg;
      AppCompatImageView avrgImg = ViewBindings.findChildViewById(rootView, id);
      if (avrgImg == null) {
        break missingId;
      }

      id = ViewIds.avrgText;
      AppCompatTextView avrgText = ViewBindings.findChildViewById(rootView, id);
      if (avrgText == null) {
        break missingId;
      }

      id = ViewIds.highImg;
      AppCompatImageView highImg = ViewBindings.findChildViewById(rootView, id);
      if (highImg == null) {
        break missingId;
      }

      id = ViewIds.highText;
      AppCompatTextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.shapeExample;
      AppCompatImageView shapeExample = ViewBindings.findChildViewById(rootView, id);
      if (shapeExample == null) {
        break missingId;
      }

      id = ViewIds.topBar;
      // A view found under this id that is not an ImageView throws ClassCastException on this
      // assignment, before the null check runs.
      ImageView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = ViewIds.withinImg;
      AppCompatImageView withinImg = ViewBindings.findChildViewById(rootView, id);
      if (withinImg == null) {
        break missingId;
      }

      id = ViewIds.withinText;
      AppCompatTextView withinText = ViewBindings.findChildViewById(rootView, id);
      if (withinText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSpendMeterHelpBinding((ConstraintLayout) rootView, aboveImg, aboveText,
          avrgImg, avrgText, highImg, highText, okButton, shapeExample, topBar, withinImg,
          withinText);
    }
    // Only a break leads here; the local name missingId lives apart from the block label of the
    // same name, and holds the resource name that is appended to the StringTable.decode text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(83619).concat(missingId));
  }
}
