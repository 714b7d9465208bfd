/*
 * Binds the profile-information layout to typed view references. inflate builds the view tree from
 * LayoutIds.fragmentProfileInformation and passes its root to bind. bind looks up ten descendants
 * by id, treats the root itself as a ConstraintLayout, and hands everything to the private
 * constructor. Every field is final and set once, so a returned binding holds a non-null view for
 * each field. If any lookup comes back empty, bind throws instead, and the caller gets either a
 * complete binding or an exception naming the first id it could not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.AnimatorHolder;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentProfileInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appSettingsContainer;

  @NonNull
  public final LinearLayout appSettingsLayout;

  @NonNull
  public final LinearLayout basicInfoContainer;

  @NonNull
  public final LinearLayout basicInfoLayout;

  @NonNull
  public final AnimatorHolder bottomSheet;

  /**
   * Not found by id: bind assigns the cast root to this field, so it and getRoot() return one and
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout privacySettingsContainer;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout registrationActionsContainer;

  @NonNull
  public final LinearLayout registrationLayout;

  /**
   * Private, so instances come only from bind, after all ten lookups have succeeded.
   */
  private FragmentProfileInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appSettingsContainer, @NonNull LinearLayout appSettingsLayout,
      @NonNull LinearLayout basicInfoContainer, @NonNull LinearLayout basicInfoLayout,
      @NonNull AnimatorHolder bottomSheet, @NonNull ConstraintLayout completeLayout,
      @NonNull LinearLayout privacyLayout, @NonNull LinearLayout privacySettingsContainer,
      @NonNull ImageView profileImage, @NonNull LinearLayout registrationActionsContainer,
      @NonNull LinearLayout registrationLayout) {
    this.rootView = rootView;
    this.appSettingsContainer = appSettingsContainer;
    this.appSettingsLayout = appSettingsLayout;
    this.basicInfoContainer = basicInfoContainer;
    this.basicInfoLayout = basicInfoLayout;
    this.bottomSheet = bottomSheet;
    this.completeLayout = completeLayout;
    this.privacyLayout = privacyLayout;
    this.privacySettingsContainer = privacySettingsContainer;
    this.profileImage = profileImage;
    this.registrationActionsContainer = registrationActionsContainer;
    this.registrationLayout = registrationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still lets it build layout
    // params for the root; attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentProfileInformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view just missed. For example,
    // if appSettingsContainer is found but appSettingsLayout is not, id holds
    // ViewIds.appSettingsLayout at the throw. Because the order is fixed, only the first absent
    // view in this sequence is ever reported.
    missingId: {
      id = ViewIds.appSettingsContainer;
      LinearLayout appSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsContainer == null) {
        break missingId;
      }

      id = ViewIds.appSettingsLayout;
      LinearLayout appSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsLayout == null) {
        break missingId;
      }

      id = ViewIds.basicInfoContainer;
      LinearLayout basicInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoContainer == null) {
        break missingId;
      }

      id = ViewIds.basicInfoLayout;
      LinearLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.bottomSheet;
      AnimatorHolder bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // This cast does not change id, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-view message.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.privacyLayout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = ViewIds.privacySettingsContainer;
      LinearLayout privacySettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsContainer == null) {
        break missingId;
      }

      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.registrationActionsContainer;
      LinearLayout registrationActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationActionsContainer == null) {
        break missingId;
      }

      id = ViewIds.registrationLayout;
      LinearLayout registrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentProfileInformationBinding((ConstraintLayout) rootView, appSettingsContainer,
          appSettingsLayout, basicInfoContainer, basicInfoLayout, bottomSheet, completeLayout,
          privacyLayout, privacySettingsContainer, profileImage, registrationActionsContainer,
          registrationLayout);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringTable.decode returns for 60405, followed by that resource
    // name.
    throw new NullPointerException(StringTable.decode(60405).concat(missingId));
  }
}
