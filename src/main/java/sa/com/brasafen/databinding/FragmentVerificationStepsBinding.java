/*
 * Binds the verification steps layout: a continue button, a header image, five numbered image
 * views, five numbered text views and a label. The root is a ConstraintLayout. inflate builds the
 * tree and passes its root to bind. bind fetches each child by id and returns the binding only
 * when all are present. clContent is taken from the root itself, not searched for, so it always
 * equals getRoot. A missing child stops the lookups and raises a NullPointerException naming that
 * child's resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentVerificationStepsBinding implements ViewBinding {
  /**
   * Same instance as clContent, both taken from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton btnContinue;

  /**
   * Assigned from the root itself in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgNafathVerification;

  /**
   * imgStep1 to imgStep5 and txtStep1 to txtStep5 are each looked up separately; bind requires all
   * ten.
   */
  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final ImageView imgStep4;

  @NonNull
  public final ImageView imgStep5;

  @NonNull
  public final StcTextView txtStep1;

  @NonNull
  public final StcTextView txtStep2;

  @NonNull
  public final StcTextView txtStep3;

  @NonNull
  public final StcTextView txtStep4;

  @NonNull
  public final StcTextView txtStep5;

  @NonNull
  public final StcTextView txtVerificationLabel;

  /**
   * Private; bind is the only caller and invokes it after every check has passed.
   */
  private FragmentVerificationStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton btnContinue, @NonNull ConstraintLayout clContent,
      @NonNull ImageView imgNafathVerification, @NonNull ImageView imgStep1,
      @NonNull ImageView imgStep2, @NonNull ImageView imgStep3, @NonNull ImageView imgStep4,
      @NonNull ImageView imgStep5, @NonNull StcTextView txtStep1, @NonNull StcTextView txtStep2,
      @NonNull StcTextView txtStep3, @NonNull StcTextView txtStep4, @NonNull StcTextView txtStep5,
      @NonNull StcTextView txtVerificationLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clContent = clContent;
    this.imgNafathVerification = imgNafathVerification;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.imgStep4 = imgStep4;
    this.imgStep5 = imgStep5;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
    this.txtStep4 = txtStep4;
    this.txtStep5 = txtStep5;
    this.txtVerificationLabel = txtVerificationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; with
    // attachToParent true the parent must be non-null for addView below.
    View root = inflater.inflate(LayoutIds.fragmentVerificationSteps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationStepsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at a break it identifies the view that was not
    // found.
    missingId: {
      id = ViewIds.btnContinue;
      StcButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root is reused instead of searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any further lookups.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = ViewIds.imgNafathVerification;
      ImageView imgNafathVerification = ViewBindings.findChildViewById(rootView, id);
      if (imgNafathVerification == null) {
        break missingId;
      }

      // The five step images are fetched in order 1 to 5; if imgStep3 were missing, the error
      // would name it even though imgStep1 and imgStep2 were found.
      id = ViewIds.imgStep1;
      ImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = ViewIds.imgStep2;
      ImageView imgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = ViewIds.imgStep3;
      ImageView imgStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep3 == null) {
        break missingId;
      }

      id = ViewIds.imgStep4;
      ImageView imgStep4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep4 == null) {
        break missingId;
      }

      id = ViewIds.imgStep5;
      ImageView imgStep5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep5 == null) {
        break missingId;
      }

      // Step texts follow the same 1 to 5 order after all five images.
      id = ViewIds.txtStep1;
      StcTextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1 == null) {
        break missingId;
      }

      id = ViewIds.txtStep2;
      StcTextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2 == null) {
        break missingId;
      }

      id = ViewIds.txtStep3;
      StcTextView txtStep3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep3 == null) {
        break missingId;
      }

      id = ViewIds.txtStep4;
      StcTextView txtStep4 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep4 == null) {
        break missingId;
      }

      id = ViewIds.txtStep5;
      StcTextView txtStep5 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep5 == null) {
        break missingId;
      }

      // Final lookup; passing this check means the return below runs with no null fields.
      id = ViewIds.txtVerificationLabel;
      StcTextView txtVerificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVerificationLabel == null) {
        break missingId;
      }

      return new FragmentVerificationStepsBinding((ConstraintLayout) rootView, btnContinue,
          clContent, imgNafathVerification, imgStep1, imgStep2, imgStep3, imgStep4, imgStep5,
          txtStep1, txtStep2, txtStep3, txtStep4, txtStep5, txtVerificationLabel);
    }
    // Resource name of the failed id, used to make the error specific.
    String missingId = rootView.getResources().getResourceName(id);
    // Message is a StringTable prefix with that resource name appended.
    throw new NullPointerException(StringTable.get(7019).concat(missingId));
  }
}
