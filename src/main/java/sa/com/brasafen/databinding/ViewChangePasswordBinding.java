/*
 * Binds sixteen views of a layout that is inflated straight into a caller-supplied parent, so that
 * parent serves as the binding's root. There is one inflate overload, and it requires a non-null
 * parent. It adds the layout's views to that parent and then runs bind on the parent. bind looks
 * up each child in a fixed order and builds the binding only if all are found; otherwise it throws
 * with the first missing resource name. Because the root is typed as plain View, no cast on the
 * root can fail.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.PinCodeView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class ViewChangePasswordBinding implements ViewBinding {
    /**
     * Typed as View because it is whichever view bind received; after inflate, that is the
     * caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout changePasswordSuccessLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageSuccess;

    @NonNull
    public final RelativeLayout layoutCurrentPassword;

    @NonNull
    public final RelativeLayout layoutNewPassword;

    @NonNull
    public final RelativeLayout layoutReEnterNewPassword;

    @NonNull
    public final PinCodeView newPasswordPinCodeView;

    @NonNull
    public final StcButton okButton;

    @NonNull
    public final LinearLayout passcodeRulesHints;

    @NonNull
    public final LinearLayout passcodeRulesHintsLayout;

    @NonNull
    public final PinCodeView passwordPinCodeView;

    @NonNull
    public final PinCodeView reEnterNewPasswordPinCodeView;

    @NonNull
    public final StcTextView tvChangePwdSuccess;

    @NonNull
    public final View viewCoordinator;

    @NonNull
    public final View viewCoordinatorNewPwd;

    @NonNull
    public final View viewCoordinatorReEnterNewPwd;

    private ViewChangePasswordBinding(@NonNull View rootView,
            @NonNull RelativeLayout changePasswordSuccessLayout, @NonNull Guideline guideline,
            @NonNull ImageView imageSuccess, @NonNull RelativeLayout layoutCurrentPassword,
            @NonNull RelativeLayout layoutNewPassword,
            @NonNull RelativeLayout layoutReEnterNewPassword,
            @NonNull PinCodeView newPasswordPinCodeView, @NonNull StcButton okButton,
            @NonNull LinearLayout passcodeRulesHints,
            @NonNull LinearLayout passcodeRulesHintsLayout,
            @NonNull PinCodeView passwordPinCodeView,
            @NonNull PinCodeView reEnterNewPasswordPinCodeView,
            @NonNull StcTextView tvChangePwdSuccess, @NonNull View viewCoordinator,
            @NonNull View viewCoordinatorNewPwd, @NonNull View viewCoordinatorReEnterNewPwd) {
        this.rootView = rootView;
        this.changePasswordSuccessLayout = changePasswordSuccessLayout;
        this.guideline = guideline;
        this.imageSuccess = imageSuccess;
        this.layoutCurrentPassword = layoutCurrentPassword;
        this.layoutNewPassword = layoutNewPassword;
        this.layoutReEnterNewPassword = layoutReEnterNewPassword;
        this.newPasswordPinCodeView = newPasswordPinCodeView;
        this.okButton = okButton;
        this.passcodeRulesHints = passcodeRulesHints;
        this.passcodeRulesHintsLayout = passcodeRulesHintsLayout;
        this.passwordPinCodeView = passwordPinCodeView;
        this.reEnterNewPasswordPinCodeView = reEnterNewPasswordPinCodeView;
        this.tvChangePwdSuccess = tvChangePwdSuccess;
        this.viewCoordinator = viewCoordinator;
        this.viewCoordinatorNewPwd = viewCoordinatorNewPwd;
        this.viewCoordinatorReEnterNewPwd = viewCoordinatorReEnterNewPwd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is checked at runtime despite the annotation. A null parent throws
        // NullPointerException with a StringTable message before anything is inflated.
        if (parent == null) {
            throw new NullPointerException(StringTable.decode(34950));
        }
        // This inflate call attaches the inflated views to parent. So the views bind must find end
        // up under parent, not under a separately returned root.
        inflater.inflate(LayoutIds.viewChangePassword, parent);
        // Binding parent means getRoot returns the caller's own container. If parent already holds
        // a view with one of these ids, that view may be the one returned by the lookup.
        return bind(parent);
    }

    @NonNull
    public static ViewChangePasswordBinding bind(@NonNull View rootView) {
        // The first child view that is not found is reported by its resource name.
        int id;
        // Labelled block: each failed lookup breaks to the throw with id still set to the failing
        // id, and full success returns from inside.
        missingId: {
            id = ViewIds.changePasswordSuccessLayout;
            RelativeLayout changePasswordSuccessLayout = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordSuccessLayout == null) {
                break missingId;
            }

            id = ViewIds.guideline;
            // The lookup order is alphabetical by id name, not by screen position. A missing
            // passwordPinCodeView is reported only if all ten earlier views, including okButton
            // and both hint layouts, are found. Otherwise the first missing one among those is
            // named.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.imageSuccess;
            ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imageSuccess == null) {
                break missingId;
            }

            id = ViewIds.layoutCurrentPassword;
            RelativeLayout layoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutCurrentPassword == null) {
                break missingId;
            }

            id = ViewIds.layoutNewPassword;
            RelativeLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewPassword == null) {
                break missingId;
            }

            id = ViewIds.layoutReEnterNewPassword;
            RelativeLayout layoutReEnterNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutReEnterNewPassword == null) {
                break missingId;
            }

            id = ViewIds.newPasswordPinCodeView;
            // The three PinCodeView lookups are spread across the sequence: newPasswordPinCodeView
            // is the seventh, passwordPinCodeView the eleventh and reEnterNewPasswordPinCodeView
            // the twelfth.
            PinCodeView newPasswordPinCodeView = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordPinCodeView == null) {
                break missingId;
            }

            id = ViewIds.okButton;
            StcButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = ViewIds.passcodeRulesHints;
            LinearLayout passcodeRulesHints = ViewBindings.findChildViewById(rootView, id);
            if (passcodeRulesHints == null) {
                break missingId;
            }

            id = ViewIds.passcodeRulesHintsLayout;
            LinearLayout passcodeRulesHintsLayout = ViewBindings.findChildViewById(rootView, id);
            if (passcodeRulesHintsLayout == null) {
                break missingId;
            }

            id = ViewIds.passwordPinCodeView;
            PinCodeView passwordPinCodeView = ViewBindings.findChildViewById(rootView, id);
            if (passwordPinCodeView == null) {
                break missingId;
            }

            id = ViewIds.reEnterNewPasswordPinCodeView;
            PinCodeView reEnterNewPasswordPinCodeView = ViewBindings.findChildViewById(rootView, id);
            if (reEnterNewPasswordPinCodeView == null) {
                break missingId;
            }

            id = ViewIds.tvChangePwdSuccess;
            StcTextView tvChangePwdSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePwdSuccess == null) {
                break missingId;
            }

            id = ViewIds.viewCoordinator;
            // The three coordinator fields are typed as plain View, so a view of any class with
            // these ids is accepted without a cast failure.
            View viewCoordinator = ViewBindings.findChildViewById(rootView, id);
            if (viewCoordinator == null) {
                break missingId;
            }

            id = ViewIds.viewCoordinatorNewPwd;
            View viewCoordinatorNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (viewCoordinatorNewPwd == null) {
                break missingId;
            }

            id = ViewIds.viewCoordinatorReEnterNewPwd;
            View viewCoordinatorReEnterNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (viewCoordinatorReEnterNewPwd == null) {
                break missingId;
            }

            // rootView is passed through uncast. The binding works for any root that contains all
            // sixteen children.
            return new ViewChangePasswordBinding(rootView, changePasswordSuccessLayout, guideline,
                    imageSuccess, layoutCurrentPassword, layoutNewPassword, layoutReEnterNewPassword,
                    newPasswordPinCodeView, okButton, passcodeRulesHints, passcodeRulesHintsLayout,
                    passwordPinCodeView, reEnterNewPasswordPinCodeView, tvChangePwdSuccess,
                    viewCoordinator, viewCoordinatorNewPwd, viewCoordinatorReEnterNewPwd);
        }
        // Reached only on failure. id names the first view in the lookup order that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a StringTable entry followed by the resource name. It differs from the
        // entry used for a null parent in inflate, so the two failures can be told apart.
        throw new NullPointerException(StringTable.decode(34949).concat(missingId));
    }
}
