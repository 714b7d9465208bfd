/*
 * Holds typed references to fourteen views inside a FrameLayout root: two ConstraintLayout
 * containers, two LinearLayout button rows, four buttons, two images and four text views. The
 * inflate overloads create the layout and delegate to bind. bind looks up each view by id in a
 * fixed sequence and stops at the first absent one. A binding is produced only when every lookup
 * succeeds, so every public field is non-null for the life of the instance. No visibility, text or
 * listener is set here; the class only fetches views.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class ViewBringYourNumberBinding implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout. Callers get it through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout bringYourNumberResultViewContainer;

    @NonNull
    public final ConstraintLayout bringYourNumberViewContainer;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final StcButton checkNumberButton;

    @NonNull
    public final StcButton doneButton;

    @NonNull
    public final StcButton downloadButton;

    @NonNull
    public final ImageView imageResult;

    @NonNull
    public final StcButton kycFormButton;

    @NonNull
    public final StcTextView mainTitle;

    @NonNull
    public final ImageView permissionIcon;

    @NonNull
    public final StcTextView permissionText;

    @NonNull
    public final StcTextView permissionTitle;

    @NonNull
    public final LinearLayout resultButtonsContainer;

    @NonNull
    public final StcTextView text;

    private ViewBringYourNumberBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout bringYourNumberResultViewContainer,
            @NonNull ConstraintLayout bringYourNumberViewContainer,
            @NonNull LinearLayout buttonsContainer, @NonNull StcButton checkNumberButton,
            @NonNull StcButton doneButton, @NonNull StcButton downloadButton,
            @NonNull ImageView imageResult, @NonNull StcButton kycFormButton,
            @NonNull StcTextView mainTitle, @NonNull ImageView permissionIcon,
            @NonNull StcTextView permissionText, @NonNull StcTextView permissionTitle,
            @NonNull LinearLayout resultButtonsContainer, @NonNull StcTextView text) {
        this.rootView = rootView;
        this.bringYourNumberResultViewContainer = bringYourNumberResultViewContainer;
        this.bringYourNumberViewContainer = bringYourNumberViewContainer;
        this.buttonsContainer = buttonsContainer;
        this.checkNumberButton = checkNumberButton;
        this.doneButton = doneButton;
        this.downloadButton = downloadButton;
        this.imageResult = imageResult;
        this.kycFormButton = kycFormButton;
        this.mainTitle = mainTitle;
        this.permissionIcon = permissionIcon;
        this.permissionText = permissionText;
        this.permissionTitle = permissionTitle;
        this.resultButtonsContainer = resultButtonsContainer;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBringYourNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no layout parameters from a parent. The caller attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBringYourNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so root is the layout's own root and parent only shapes its
        // layout parameters. Attaching is left to addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.viewBringYourNumber, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBringYourNumberBinding bind(@NonNull View rootView) {
        // The first child view that is not found is reported by its resource name.
        int id;
        // A failed lookup breaks here to the throw, with id left at the failing id. Example: if
        // checkNumberButton, the fourth lookup, and text, the last, are both missing, the break
        // fires at checkNumberButton. text is never searched, and only checkNumberButton's name
        // reaches the message.
        missingId: {
            id = ViewIds.bringYourNumberResultViewContainer;
            // findChildViewById returns the type of the assignment target. If a view with this id
            // has another class, the implicit cast throws ClassCastException rather than breaking
            // out.
            ConstraintLayout bringYourNumberResultViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (bringYourNumberResultViewContainer == null) {
                break missingId;
            }

            id = ViewIds.bringYourNumberViewContainer;
            ConstraintLayout bringYourNumberViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (bringYourNumberViewContainer == null) {
                break missingId;
            }

            id = ViewIds.buttonsContainer;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = ViewIds.checkNumberButton;
            StcButton checkNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (checkNumberButton == null) {
                break missingId;
            }

            id = ViewIds.doneButton;
            StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = ViewIds.downloadButton;
            StcButton downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = ViewIds.imageResult;
            ImageView imageResult = ViewBindings.findChildViewById(rootView, id);
            if (imageResult == null) {
                break missingId;
            }

            id = ViewIds.kycFormButton;
            StcButton kycFormButton = ViewBindings.findChildViewById(rootView, id);
            if (kycFormButton == null) {
                break missingId;
            }

            id = ViewIds.mainTitle;
            StcTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = ViewIds.permissionIcon;
            ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
            if (permissionIcon == null) {
                break missingId;
            }

            id = ViewIds.permissionText;
            StcTextView permissionText = ViewBindings.findChildViewById(rootView, id);
            if (permissionText == null) {
                break missingId;
            }

            id = ViewIds.permissionTitle;
            StcTextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (permissionTitle == null) {
                break missingId;
            }

            id = ViewIds.resultButtonsContainer;
            LinearLayout resultButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (resultButtonsContainer == null) {
                break missingId;
            }

            id = ViewIds.text;
            StcTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all fourteen lookups succeed. A root of
            // another type fails here with ClassCastException.
            return new ViewBringYourNumberBinding((FrameLayout) rootView,
                    bringYourNumberResultViewContainer, bringYourNumberViewContainer,
                    buttonsContainer, checkNumberButton, doneButton, downloadButton, imageResult,
                    kycFormButton, mainTitle, permissionIcon, permissionText, permissionTitle,
                    resultButtonsContainer, text);
        }
        // Resolves the numeric id to its resource name for the message. Only the first missing
        // view is named, so fixing it may expose another.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a StringTable entry followed by that name, thrown unchecked.
        throw new NullPointerException(StringTable.decode(46996).concat(missingId));
    }
}
