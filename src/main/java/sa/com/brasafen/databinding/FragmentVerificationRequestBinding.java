/*
 * Binds the verification request layout, exposing its button, card, texts, logo, progress bar and
 * progress container as public fields next to the ConstraintLayout root. inflate builds the view
 * tree from the layout resource and passes the root to bind. bind finds each child by id in a
 * fixed order. The first child it misses ends the search with a NullPointerException naming that
 * id. If all are found it returns a binding whose fields are all non-null. clContent is not looked
 * up at all: it is the root itself, so rootView and clContent refer to the same object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentVerificationRequestBinding implements ViewBinding {
  /**
   * Same object as clContent; both come from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton btnOpenNafath;

  @NonNull
  public final LinearLayoutCompat cardView;

  /**
   * Set from the root view itself in bind rather than from a child lookup, so it and getRoot
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView enterNafathDescription;

  @NonNull
  public final ImageView nafathLogo;

  @NonNull
  public final StcTextView nafathVerificationDetails;

  @NonNull
  public final StcTextView nafathVerificationTitle;

  @NonNull
  public final StcTextView numberExpireLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final StcTextView restartSession;

  @NonNull
  public final StcTextView timer;

  @NonNull
  public final StcTextView verificationNumber;

  /**
   * A ConstraintLayout found as a child, distinct from the root and from clContent.
   */
  @NonNull
  public final ConstraintLayout verificationProgress;

  /**
   * Private; only bind calls it, once every lookup below has returned non-null, so no field can be
   * null.
   */
  private FragmentVerificationRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton btnOpenNafath, @NonNull LinearLayoutCompat cardView,
      @NonNull ConstraintLayout clContent, @NonNull TextView enterNafathDescription,
      @NonNull ImageView nafathLogo, @NonNull StcTextView nafathVerificationDetails,
      @NonNull StcTextView nafathVerificationTitle, @NonNull StcTextView numberExpireLabel,
      @NonNull ProgressBar progressBar, @NonNull TextView progressPercentage,
      @NonNull StcTextView restartSession, @NonNull StcTextView timer,
      @NonNull StcTextView verificationNumber, @NonNull ConstraintLayout verificationProgress) {
    this.rootView = rootView;
    this.btnOpenNafath = btnOpenNafath;
    this.cardView = cardView;
    this.clContent = clContent;
    this.enterNafathDescription = enterNafathDescription;
    this.nafathLogo = nafathLogo;
    this.nafathVerificationDetails = nafathVerificationDetails;
    this.nafathVerificationTitle = nafathVerificationTitle;
    this.numberExpireLabel = numberExpireLabel;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.restartSession = restartSession;
    this.timer = timer;
    this.verificationNumber = verificationNumber;
    this.verificationProgress = verificationProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root gets no parent-supplied layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root; when attachToParent
    // is true it is added to parent below, which then must not be null.
    View root = inflater.inflate(LayoutIds.fragmentVerificationRequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationRequestBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so on a break it names the view that was missing.
    missingId: {
      id = ViewIds.btnOpenNafath;
      StcButton btnOpenNafath = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNafath == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      LinearLayoutCompat cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused, so id still holds cardView's id
      // until the next assignment.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups continue in field order; for example, if nafathLogo is absent, id is
      // ViewIds.nafathLogo at the break and the views already found are dropped.
      id = ViewIds.enterNafathDescription;
      TextView enterNafathDescription = ViewBindings.findChildViewById(rootView, id);
      if (enterNafathDescription == null) {
        break missingId;
      }

      id = ViewIds.nafathLogo;
      ImageView nafathLogo = ViewBindings.findChildViewById(rootView, id);
      if (nafathLogo == null) {
        break missingId;
      }

      id = ViewIds.nafathVerificationDetails;
      StcTextView nafathVerificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (nafathVerificationDetails == null) {
        break missingId;
      }

      id = ViewIds.nafathVerificationTitle;
      StcTextView nafathVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (nafathVerificationTitle == null) {
        break missingId;
      }

      id = ViewIds.numberExpireLabel;
      StcTextView numberExpireLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberExpireLabel == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progressPercentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = ViewIds.restartSession;
      StcTextView restartSession = ViewBindings.findChildViewById(rootView, id);
      if (restartSession == null) {
        break missingId;
      }

      id = ViewIds.timer;
      StcTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = ViewIds.verificationNumber;
      StcTextView verificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (verificationNumber == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all thirteen child lookups succeeded.
      id = ViewIds.verificationProgress;
      ConstraintLayout verificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (verificationProgress == null) {
        break missingId;
      }

      // The root is cast again here; a non-ConstraintLayout root would already have failed at the
      // clContent cast above.
      return new FragmentVerificationRequestBinding((ConstraintLayout) rootView, btnOpenNafath,
          cardView, clContent, enterNafathDescription, nafathLogo, nafathVerificationDetails,
          nafathVerificationTitle, numberExpireLabel, progressBar, progressPercentage,
          restartSession, timer, verificationNumber, verificationProgress);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with a StringTable prefix followed by that name.
    throw new NullPointerException(StringTable.get(11840).concat(missingId));
  }
}
