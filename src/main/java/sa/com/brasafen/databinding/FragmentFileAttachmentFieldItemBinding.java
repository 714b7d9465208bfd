/*
 * Binds a file-attachment item layout to sixteen typed child views plus its root. inflate creates
 * the tree from LayoutIds.fragmentFileAttachmentFieldItem and passes the root to bind. bind
 * searches for each child by id in the order the fields are declared and builds the binding only
 * if all sixteen are found. The first id that finds nothing stops the search and raises a
 * NullPointerException naming that id. The binding only collects references; it does not set
 * visibility or content on any view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.DefaultDivider;

public final class FragmentFileAttachmentFieldItemBinding implements ViewBinding {
  /**
   * This field holds the root passed to bind, cast to ConstraintLayout, and is reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by child id. It is a different object from the root, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout afterFileSelection;

  @NonNull
  public final TextView attachmentTitleText;

  @NonNull
  public final LinearLayout beforeFileSelection;

  /**
   * This holds the CardView found under ViewIds.cardView, typed through the AndroidX cardview
   * library.
   */
  @NonNull
  public final CardView cardView;

  /**
   * DefaultDivider is the app's own view class and is matched by the generic return type of
   * findChildViewById.
   */
  @NonNull
  public final DefaultDivider divider1;

  @NonNull
  public final ImageView docImage;

  /**
   * failedUploadImage and successUploadImage are separate ImageView lookups, so each needs its own
   * id in the layout.
   */
  @NonNull
  public final ImageView failedUploadImage;

  @NonNull
  public final TextView fieldTitle;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * This holds the ProgressBar reference only. Its progress and visibility are not set here.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView removeAttachmentImage;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final ImageView successUploadImage;

  /**
   * The constructor is private and takes all seventeen references in field order. Only bind calls
   * it, after every lookup has succeeded.
   */
  private FragmentFileAttachmentFieldItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout afterFileSelection, @NonNull TextView attachmentTitleText,
      @NonNull LinearLayout beforeFileSelection, @NonNull CardView cardView,
      @NonNull DefaultDivider divider1, @NonNull ImageView docImage,
      @NonNull ImageView failedUploadImage, @NonNull TextView fieldTitle,
      @NonNull TextView fileNameText, @NonNull TextView fileSizeText,
      @NonNull LinearLayout layoutContent, @NonNull ProgressBar progressBar,
      @NonNull ImageView removeAttachmentImage, @NonNull LinearLayout retryLayout,
      @NonNull TextView retryText, @NonNull ImageView successUploadImage) {
    this.rootView = rootView;
    this.afterFileSelection = afterFileSelection;
    this.attachmentTitleText = attachmentTitleText;
    this.beforeFileSelection = beforeFileSelection;
    this.cardView = cardView;
    this.divider1 = divider1;
    this.docImage = docImage;
    this.failedUploadImage = failedUploadImage;
    this.fieldTitle = fieldTitle;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.removeAttachmentImage = removeAttachmentImage;
    this.retryLayout = retryLayout;
    this.retryText = retryText;
    this.successUploadImage = successUploadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileAttachmentFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileAttachmentFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, with parent used only for layout parameters. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.fragmentFileAttachmentFieldItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileAttachmentFieldItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds the first missing view's id.
    // For example, if the first five views are found and docImage is not, id is ViewIds.docImage
    // and the remaining ten children are never searched.
    missingId: {
      id = ViewIds.afterFileSelection;
      // findChildViewById searches below the root, so the root's own id cannot satisfy any of
      // these lookups.
      ConstraintLayout afterFileSelection = ViewBindings.findChildViewById(rootView, id);
      if (afterFileSelection == null) {
        break missingId;
      }

      id = ViewIds.attachmentTitleText;
      TextView attachmentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitleText == null) {
        break missingId;
      }

      id = ViewIds.beforeFileSelection;
      LinearLayout beforeFileSelection = ViewBindings.findChildViewById(rootView, id);
      if (beforeFileSelection == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.divider1;
      DefaultDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.docImage;
      ImageView docImage = ViewBindings.findChildViewById(rootView, id);
      if (docImage == null) {
        break missingId;
      }

      id = ViewIds.failedUploadImage;
      ImageView failedUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (failedUploadImage == null) {
        break missingId;
      }

      id = ViewIds.fieldTitle;
      TextView fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = ViewIds.fileNameText;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = ViewIds.fileSizeText;
      TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = ViewIds.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The lookups from here on follow the same pattern. Reordering them changes which id is
      // reported when several views are missing, but not whether bind succeeds.
      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.removeAttachmentImage;
      ImageView removeAttachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachmentImage == null) {
        break missingId;
      }

      id = ViewIds.retryLayout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = ViewIds.retryText;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = ViewIds.successUploadImage;
      ImageView successUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (successUploadImage == null) {
        break missingId;
      }

      // The root cast happens only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-id exception.
      return new FragmentFileAttachmentFieldItemBinding((ConstraintLayout) rootView,
          afterFileSelection, attachmentTitleText, beforeFileSelection, cardView, divider1,
          docImage, failedUploadImage, fieldTitle, fileNameText, fileSizeText, layoutContent,
          progressBar, removeAttachmentImage, retryLayout, retryText, successUploadImage);
    }
    // The exception message joins a string-table prefix with the resource name of the id left in
    // id, which is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(43695).concat(missingId));
  }
}
