/*
 * Binds the QR scanning screen layout. Its ConstraintLayout root holds a BarcodeScannerView, a
 * viewfinder frame, flash and from-file image buttons, a camera animation, account and profile
 * info views, a horizontal RecyclerView of users, a payment-code button and a TestQrButtonLayout.
 * Either inflate overload builds the root and hands it to bind. bind finds seventeen children by
 * id in field order, takes scanQRLayout from the root itself and passes nineteen references, two
 * of them the same root, to the private constructor. Any missing child stops bind with a
 * NullPointerException naming that child, so a partly filled binding is never returned.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BarcodeScannerView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.TestQrButtonLayout;

public final class ViewScanQrBinding implements ViewBinding {
    /**
     * Same instance as scanQRLayout; bind sets both from the one root it is given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcTextView accountDescription;

    @NonNull
    public final StcTextView accountTitle;

    @NonNull
    public final LottieAnimationView cameraAnimationView;

    @NonNull
    public final ImageView categoryImage;

    @NonNull
    public final ImageButton flashButton;

    @NonNull
    public final StcTextView nameText;

    @NonNull
    public final FrameLayout phoneNumberHint;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final StcTextView qrDescText;

    @NonNull
    public final ImageButton qrFromFileButton;

    @NonNull
    public final LinearLayout qrReaderAccountInfoContainer;

    @NonNull
    public final ConstraintLayout qrReaderMainAccountInfoContainer;

    /**
     * Kept with its concrete BarcodeScannerView type, so callers reach scanner methods without
     * casting.
     */
    @NonNull
    public final BarcodeScannerView qrReaderView;

    @NonNull
    public final FrameLayout qrViewFinder;

    /**
     * Not a separate child: bind fills it with the cast root, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout scanQRLayout;

    @NonNull
    public final StcButton showPaymentCodeButton;

    @NonNull
    public final TestQrButtonLayout testQrLayout;

    @NonNull
    public final RecyclerView usersRecyclerViewHorizontalList;

    private ViewScanQrBinding(@NonNull ConstraintLayout rootView,
        @NonNull StcTextView accountDescription, @NonNull StcTextView accountTitle,
        @NonNull LottieAnimationView cameraAnimationView, @NonNull ImageView categoryImage,
        @NonNull ImageButton flashButton, @NonNull StcTextView nameText,
        @NonNull FrameLayout phoneNumberHint, @NonNull ImageView profileImage,
        @NonNull StcTextView qrDescText, @NonNull ImageButton qrFromFileButton,
        @NonNull LinearLayout qrReaderAccountInfoContainer,
        @NonNull ConstraintLayout qrReaderMainAccountInfoContainer,
        @NonNull BarcodeScannerView qrReaderView, @NonNull FrameLayout qrViewFinder,
        @NonNull ConstraintLayout scanQRLayout, @NonNull StcButton showPaymentCodeButton,
        @NonNull TestQrButtonLayout testQrLayout,
        @NonNull RecyclerView usersRecyclerViewHorizontalList) {
        this.rootView = rootView;
        this.accountDescription = accountDescription;
        this.accountTitle = accountTitle;
        this.cameraAnimationView = cameraAnimationView;
        this.categoryImage = categoryImage;
        this.flashButton = flashButton;
        this.nameText = nameText;
        this.phoneNumberHint = phoneNumberHint;
        this.profileImage = profileImage;
        this.qrDescText = qrDescText;
        this.qrFromFileButton = qrFromFileButton;
        this.qrReaderAccountInfoContainer = qrReaderAccountInfoContainer;
        this.qrReaderMainAccountInfoContainer = qrReaderMainAccountInfoContainer;
        this.qrReaderView = qrReaderView;
        this.qrViewFinder = qrViewFinder;
        this.scanQRLayout = scanQRLayout;
        this.showPaymentCodeButton = showPaymentCodeButton;
        this.testQrLayout = testQrLayout;
        this.usersRecyclerViewHorizontalList = usersRecyclerViewHorizontalList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScanQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the screen root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScanQrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.viewScanQr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewScanQrBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is updated before each of the seventeen lookups, so after a break it names the first
        // child not found; when several are missing, the order below decides which name is
        // reported.
        missingId: {
            id = ViewIds.accountDescription;
            // findChildViewById returns an unchecked generic result, so a view with the right id
            // but a different class fails at this assignment with ClassCastException, not with the
            // missing-id exception.
            StcTextView accountDescription = ViewBindings.findChildViewById(rootView, id);
            if (accountDescription == null) {
                break missingId;
            }

            id = ViewIds.accountTitle;
            StcTextView accountTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountTitle == null) {
                break missingId;
            }

            id = ViewIds.cameraAnimationView;
            LottieAnimationView cameraAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (cameraAnimationView == null) {
                break missingId;
            }

            id = ViewIds.categoryImage;
            ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryImage == null) {
                break missingId;
            }

            id = ViewIds.flashButton;
            ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
            if (flashButton == null) {
                break missingId;
            }

            id = ViewIds.nameText;
            StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.phoneNumberHint;
            FrameLayout phoneNumberHint = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberHint == null) {
                break missingId;
            }

            id = ViewIds.profileImage;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = ViewIds.qrDescText;
            StcTextView qrDescText = ViewBindings.findChildViewById(rootView, id);
            if (qrDescText == null) {
                break missingId;
            }

            id = ViewIds.qrFromFileButton;
            ImageButton qrFromFileButton = ViewBindings.findChildViewById(rootView, id);
            if (qrFromFileButton == null) {
                break missingId;
            }

            id = ViewIds.qrReaderAccountInfoContainer;
            LinearLayout qrReaderAccountInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrReaderAccountInfoContainer == null) {
                break missingId;
            }

            id = ViewIds.qrReaderMainAccountInfoContainer;
            // This nested ConstraintLayout is a child found by id and is separate from the
            // ConstraintLayout root.
            ConstraintLayout qrReaderMainAccountInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrReaderMainAccountInfoContainer == null) {
                break missingId;
            }

            id = ViewIds.qrReaderView;
            BarcodeScannerView qrReaderView = ViewBindings.findChildViewById(rootView, id);
            if (qrReaderView == null) {
                break missingId;
            }

            id = ViewIds.qrViewFinder;
            FrameLayout qrViewFinder = ViewBindings.findChildViewById(rootView, id);
            if (qrViewFinder == null) {
                break missingId;
            }

            // No lookup happens here, so id keeps the qrViewFinder value until the next
            // assignment; the cast throws ClassCastException for any root that is not a
            // ConstraintLayout.
            ConstraintLayout scanQRLayout = (ConstraintLayout) rootView;

            id = ViewIds.showPaymentCodeButton;
            StcButton showPaymentCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (showPaymentCodeButton == null) {
                break missingId;
            }

            id = ViewIds.testQrLayout;
            TestQrButtonLayout testQrLayout = ViewBindings.findChildViewById(rootView, id);
            if (testQrLayout == null) {
                break missingId;
            }

            id = ViewIds.usersRecyclerViewHorizontalList;
            RecyclerView usersRecyclerViewHorizontalList = ViewBindings.findChildViewById(rootView, id);
            if (usersRecyclerViewHorizontalList == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; rootView and scanQRLayout
            // receive the same object.
            return new ViewScanQrBinding((ConstraintLayout) rootView, accountDescription,
                accountTitle, cameraAnimationView, categoryImage, flashButton, nameText,
                phoneNumberHint, profileImage, qrDescText, qrFromFileButton,
                qrReaderAccountInfoContainer, qrReaderMainAccountInfoContainer, qrReaderView,
                qrViewFinder, scanQRLayout, showPaymentCodeButton, testQrLayout,
                usersRecyclerViewHorizontalList);
        }
        // Example: if only flashButton is absent, the four lookups before it succeed, the break
        // leaves id at the flash button's id, and the message is the StringTable prefix followed
        // by that id's full resource name.
        String missingId = StringTable.decode(26248);
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
