/*
 * Binds the barcode layout's fourteen children. These are two matching groups of ImageView,
 * ProgressBar and StcTextView (plain ids and big_ ids), two inner ConstraintLayouts, a rotate
 * ImageView, a ScrollView, three step texts and an StcButton. inflate builds the tree from
 * LayoutIds.fragment_barcode and calls bind. bind looks up every child in field order and calls
 * the private constructor only once all are found. The root, cast to ConstraintLayout, is reached
 * only through getRoot.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a child lookup, so it is a ConstraintLayout inside the root rather than the root
   * itself; fullScreenBarcodeLayout is obtained the same way.
   */
  @NonNull
  public final ConstraintLayout barcodeContainer;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final ProgressBar barcodeProgress;

  @NonNull
  public final StcTextView barcodeText;

  @NonNull
  public final ImageView bigBarcodeImage;

  @NonNull
  public final ProgressBar bigBarcodeProgress;

  @NonNull
  public final StcTextView bigBarcodeText;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final ConstraintLayout fullScreenBarcodeLayout;

  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StcTextView step1Text;

  @NonNull
  public final StcTextView step2Text;

  @NonNull
  public final StcTextView step3Text;

  /**
   * Parameters follow the lookup order in bind. Several share a type: three step StcTextViews,
   * ImageViews and ProgressBars. A swapped argument would still compile but would bind the wrong
   * view to a field.
   */
  private FragmentBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barcodeContainer, @NonNull ImageView barcodeImage,
      @NonNull ProgressBar barcodeProgress, @NonNull StcTextView barcodeText,
      @NonNull ImageView bigBarcodeImage, @NonNull ProgressBar bigBarcodeProgress,
      @NonNull StcTextView bigBarcodeText, @NonNull StcButton continueButton,
      @NonNull ConstraintLayout fullScreenBarcodeLayout, @NonNull ImageView rotateImage,
      @NonNull ScrollView scrollView, @NonNull StcTextView step1Text,
      @NonNull StcTextView step2Text, @NonNull StcTextView step3Text) {
    this.rootView = rootView;
    this.barcodeContainer = barcodeContainer;
    this.barcodeImage = barcodeImage;
    this.barcodeProgress = barcodeProgress;
    this.barcodeText = barcodeText;
    this.bigBarcodeImage = bigBarcodeImage;
    this.bigBarcodeProgress = bigBarcodeProgress;
    this.bigBarcodeText = bigBarcodeText;
    this.continueButton = continueButton;
    this.fullScreenBarcodeLayout = fullScreenBarcodeLayout;
    this.rotateImage = rotateImage;
    this.scrollView = scrollView;
    this.step1Text = step1Text;
    this.step2Text = step2Text;
    this.step3Text = step3Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups share one exit. The first null breaks out with id still holding that
    // view's id, so later views are never searched. For example, if step2_text is missing, the
    // twelve lookups before it succeed, id equals ViewIds.step2_text, and the exception names that
    // view. Adding a view needs a new field, constructor parameter, lookup here and constructor
    // argument, all in the same order.
    missingId: {
      id = ViewIds.barcode_container;
      ConstraintLayout barcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = ViewIds.barcode_image;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = ViewIds.barcode_progress;
      ProgressBar barcodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (barcodeProgress == null) {
        break missingId;
      }

      id = ViewIds.barcode_text;
      StcTextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = ViewIds.big_barcode_image;
      ImageView bigBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (bigBarcodeImage == null) {
        break missingId;
      }

      id = ViewIds.big_barcode_progress;
      ProgressBar bigBarcodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (bigBarcodeProgress == null) {
        break missingId;
      }

      id = ViewIds.big_barcode_text;
      StcTextView bigBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (bigBarcodeText == null) {
        break missingId;
      }

      id = ViewIds.continue_button;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.full_screen_barcode_layout;
      ConstraintLayout fullScreenBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBarcodeLayout == null) {
        break missingId;
      }

      id = ViewIds.rotate_image;
      ImageView rotateImage = ViewBindings.findChildViewById(rootView, id);
      if (rotateImage == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.step1_text;
      StcTextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = ViewIds.step2_text;
      StcTextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = ViewIds.step3_text;
      StcTextView step3Text = ViewBindings.findChildViewById(rootView, id);
      if (step3Text == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a wrong root type raises
      // ClassCastException only when all children exist.
      return new FragmentBarcodeBinding((ConstraintLayout) rootView, barcodeContainer, barcodeImage,
          barcodeProgress, barcodeText, bigBarcodeImage, bigBarcodeProgress, bigBarcodeText,
          continueButton, fullScreenBarcodeLayout, rotateImage, scrollView, step1Text, step2Text,
          step3Text);
    }
    // getResourceName turns the failed id into its full package:id/entry name, which is appended
    // to a StringTable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(4066).concat(missingId));
  }
}
