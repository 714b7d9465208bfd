/*
 * Binds the merchant cashout layout, which holds four text views, a check box, two buttons, a
 * footer LinearLayout and an image under a root ConstraintLayout. bind looks up nine ids in a
 * fixed order and builds the binding only when all are found; otherwise it throws, naming the
 * first missing id. The inflate overloads inflate the layout and end in bind. qrTransferLayout
 * refers to the root itself, the same object getRoot returns.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentMerchantCashoutBinding implements ViewBinding {


    @NonNull
    public final StcTextView amountText;


    /**
     * Typed as CheckBox, so a view with this id of another type fails the cast in bind.
     */
    @NonNull
    public final CheckBox approveSwitch;


    @NonNull
    public final StcButton cancelButton;


    @NonNull
    public final StcButton continueButton;


    @NonNull
    public final LinearLayout footerLayout;


    @NonNull
    public final StcTextView infoText;


    @NonNull
    public final StcTextView nameText;


    @NonNull
    public final ImageView profileImage;

    @NonNull
    private final ConstraintLayout rootView;


    /**
     * Filled by bind with the root view, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout qrTransferLayout;


    @NonNull
    public final StcTextView skipText;

    /**
     * The root is passed as both the first and the tenth argument.
     */
    private FragmentMerchantCashoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull StcTextView stcTextView, @NonNull CheckBox checkBox, @NonNull StcButton stcButton, @NonNull StcButton stcButton2, @NonNull LinearLayout linearLayout, @NonNull StcTextView stcTextView2, @NonNull StcTextView stcTextView3, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull StcTextView stcTextView4) {
        this.rootView = constraintLayout;
        this.amountText = stcTextView;
        this.approveSwitch = checkBox;
        this.cancelButton = stcButton;
        this.continueButton = stcButton2;
        this.footerLayout = linearLayout;
        this.infoText = stcTextView2;
        this.nameText = stcTextView3;
        this.profileImage = imageView;
        this.qrTransferLayout = constraintLayout2;
        this.skipText = stcTextView4;
    }


    @NonNull
    public static FragmentMerchantCashoutBinding bind(@NonNull View view) {
        // i always holds the id of the current lookup; when any lookup returns null, control drops
        // to the throw with i still set to that id.
        int i = ViewIds.amount_text;
        StcTextView stcTextView = (StcTextView) ViewBindings.findChildViewById(view, i);
        if (stcTextView != null) {
            i = ViewIds.approve_switch;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
            if (checkBox != null) {
                i = ViewIds.cancel_button;
                StcButton stcButton = (StcButton) ViewBindings.findChildViewById(view, i);
                if (stcButton != null) {
                    i = ViewIds.continue_button;
                    StcButton stcButton2 = (StcButton) ViewBindings.findChildViewById(view, i);
                    if (stcButton2 != null) {
                        i = ViewIds.footer_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = ViewIds.info_text;
                            StcTextView stcTextView2 = (StcTextView) ViewBindings.findChildViewById(view, i);
                            if (stcTextView2 != null) {
                                i = ViewIds.name_text;
                                StcTextView stcTextView3 = (StcTextView) ViewBindings.findChildViewById(view, i);
                                if (stcTextView3 != null) {
                                    i = ViewIds.profile_image;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        // The root is cast only after eight lookups succeed, so a
                                        // root of another type throws a ClassCastException here
                                        // rather than at the end.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        i = ViewIds.skip_text;
                                        StcTextView stcTextView4 = (StcTextView) ViewBindings.findChildViewById(view, i);
                                        if (stcTextView4 != null) {
                                            // The first argument casts view again, so it is the
                                            // same object as constraintLayout.
                                            return new FragmentMerchantCashoutBinding((ConstraintLayout) view, stcTextView, checkBox, stcButton, stcButton2, linearLayout, stcTextView2, stcTextView3, imageView, constraintLayout, stcTextView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // e.g. with info_text missing, the five lookups before it succeed, i becomes
        // ViewIds.info_text, the lookup returns null, and that resource name is appended to the
        // StringTable prefix.
        throw new NullPointerException(StringTable.decode(14206).concat(view.getResources().getResourceName(i)));
    }


    @NonNull
    public static FragmentMerchantCashoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }


    @NonNull
    public static FragmentMerchantCashoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so inflate returns the layout root that bind needs.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_merchant_cashout, viewGroup, false);
        // viewGroup must be non-null when z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }


    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
