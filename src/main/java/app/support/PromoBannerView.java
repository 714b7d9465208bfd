/*
 * A banner view inflated from a carousel action-button layout. It shows a title, a message, a main
 * or icon image, optional buttons, a call-to-action label and copyable text, and reports clicks to
 * a single ClickListener. init sends each fixed child to this view's onClick through
 * ClickListenerWrapper, and onClick chooses the callback by comparing the clicked view with each
 * field. Rows built in setButtons call onButtonClicked with their own ActionButton instead.
 * Package-level static helpers forward to private setters. After the first layout the container
 * animates in, and dismiss removes the banner from the activity's content frame.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import io.swagger.client.model.ActionButton;

import java.util.List;

import sa.com.brasafen.core.view.ImageShapes;

public class PromoBannerView extends RelativeLayout implements View.OnClickListener {

    private View root;

    private LinearLayout buttonsRoot;
    private TextView title;
    private TextView msg;
    private ImageView mainImage;
    private ImageView iconImage;
    private Button primaryButton;
    private ImageButton closeBtn;
    private Button cancel;
    private Button btnWriteReview;
    private TextView ctaLabel;
    private TextView copyText;
    private View copyRoot;
    private View containerView;
    private TextView actionBtn;
    /**
     * The single receiver for all click events. When it is null, onClick and onButtonClicked do
     * nothing.
     */
    private ClickListener listener;
    /**
     * The button last passed to setActionButtonName, handed back when actionBtn is clicked; it may
     * be null.
     */
    private ActionButton actionButton;
    /**
     * Written only by setPrimaryButton. It is true when either the primary or the close button was
     * made visible.
     */
    private boolean hasButtons;

    public PromoBannerView(Context context) {
        super(context);
        init();
    }

    /**
     * Static accessor that lets the nested LayoutReadyListener reach the private container.
     */
    static View getContainerView(PromoBannerView view) {
        return view.containerView;
    }

    private void setMessage(SpannableStringBuilder text) {
        msg.setText(text);
    }

    /**
     * Static forwarders such as this one let other classes in the package set content while the
     * setters themselves stay private.
     */
    static void setMessage(PromoBannerView view, SpannableStringBuilder text) {
        view.setMessage(text);
    }

    private void setMessageText(String text) {
        msg.setText(text);
    }

    static void setMessageText(PromoBannerView view, String text) {
        view.setMessageText(text);
    }

    private void setTitleText(String text) {
        title.setText(text);
    }

    static void setTitleText(PromoBannerView view, String text) {
        view.setTitleText(text);
    }

    /**
     * Null or empty text hides the tertiary button instead of showing it blank.
     */
    private void setTertiaryButtonText(String text) {
        if (!TextUtils.isEmpty(text)) {
            cancel.setText(text);
            cancel.setVisibility(VISIBLE);
        } else {
            cancel.setVisibility(GONE);
        }
    }

    static void setTertiaryButtonText(PromoBannerView view, String text) {
        view.setTertiaryButtonText(text);
    }

    private void setCarouselCardClickListener(ClickListener mListener) {
        this.listener = mListener;
    }

    static void setCarouselCardClickListener(PromoBannerView view, ClickListener mListener) {
        view.setCarouselCardClickListener(mListener);
    }

    /**
     * Loads the URL into the main image with a circle shape, leaving the loader's remaining
     * options null.
     */
    private void setMainImageUrl(String url) {
        ImageLoaderKt.loadImage(mainImage, url, ImageShapes.CIRCLE, null, null, null, null);
    }

    static void setMainImageUrl(PromoBannerView view, String url) {
        view.setMainImageUrl(url);
    }

    /**
     * Stores the argument even when it is null. Only a non-null button sets the label and shows
     * actionBtn, so a null leaves actionBtn's label and visibility unchanged.
     */
    private void setActionButtonName(ActionButton promotionData) {
        this.actionButton = promotionData;
        if (promotionData != null) {
            actionBtn.setText(promotionData.getName());
            actionBtn.setVisibility(VISIBLE);
        }
    }

    static void setActionButtonName(PromoBannerView view, ActionButton promotionData) {
        view.setActionButtonName(promotionData);
    }

    /**
     * Edits the existing layout params in place and then calls requestLayout, because changing
     * params alone does not trigger a new measure.
     */
    private void setMainImageSize(int width, int height) {
        mainImage.getLayoutParams().width = width;
        mainImage.getLayoutParams().height = height;
        mainImage.requestLayout();
    }

    static void setMainImageSize(PromoBannerView view, int width, int height) {
        view.setMainImageSize(width, height);
    }

    /**
     * Inflates with attachToRoot true, which makes inflate return this view itself. root is
     * therefore this banner, and each child lookup searches beneath it. This method must run
     * before any setter, since every setter dereferences the fields it assigns.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringTable.decode(5152));
        root = inflater.inflate(R.layout.row_action_button_carousel, this, true);
        buttonsRoot = root.findViewById(R.id.buttonsRoot);
        title = root.findViewById(R.id.promoMsgTitle);
        msg = root.findViewById(R.id.promoMsg);
        mainImage = root.findViewById(R.id.iv_carousel_action_button_image);
        iconImage = root.findViewById(R.id.promoMsgImage);
        primaryButton = root.findViewById(R.id.btnConfirm);
        closeBtn = root.findViewById(R.id.btnClose);
        cancel = root.findViewById(R.id.btnTertiary);
        ctaLabel = root.findViewById(R.id.ctaLabel);
        copyText = root.findViewById(R.id.copy_text);
        copyRoot = root.findViewById(R.id.copyRoot);
        containerView = root.findViewById(R.id.container_root);
        actionBtn = root.findViewById(R.id.action_button_name);
        btnWriteReview = root.findViewById(R.id.btn_write_review);

        View spacer = root.findViewById(R.id.spacer);
        spacer.setBackgroundColor(ColorResolver.INSTANCE.getColor(root.getContext(), android.R.color.white));

        // Each fixed clickable child gets its own wrapper around this view. onClick then tells
        // them apart by identity.
        btnWriteReview.setOnClickListener(new ClickListenerWrapper(this));
        primaryButton.setOnClickListener(new ClickListenerWrapper(this));
        cancel.setOnClickListener(new ClickListenerWrapper(this));
        ctaLabel.setOnClickListener(new ClickListenerWrapper(this));
        closeBtn.setOnClickListener(new ClickListenerWrapper(this));
        copyRoot.setOnClickListener(new ClickListenerWrapper(this));
        actionBtn.setOnClickListener(new ClickListenerWrapper(this));

        // Bring the primary and close buttons to the front
        primaryButton.bringToFront();
        closeBtn.bringToFront();

        // Starts the container's entrance animation after the first layout pass; see
        // LayoutReadyListener.
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));

        // Gives the container a transparent, dash-stroked background in the bar_dashed colour. The
        // shape code and sizes are passed to ShapeDrawableBuilder as given.
        Drawable shape = new ShapeDrawableBuilder(getContext())
                .shape(2)
                .solidColorRes(android.R.color.transparent)
                .strokeWidth(1)
                .strokeColorRes(R.color.bar_dashed)
                .dashWidth(4)
                .dashGap(6)
                .build();

        containerView.setBackground(shape);
    }

    /**
     * Null or empty copy hides the whole copy row. Otherwise the text set here is what onClick
     * later copies to the clipboard.
     */
    private void setCopyText(String copy) {
        if (TextUtils.isEmpty(copy)) {
            copyRoot.setVisibility(GONE);
        } else {
            copyRoot.setVisibility(VISIBLE);
            copyText.setText(copy);
        }
    }

    static void setCopyText(PromoBannerView view, String copy) {
        view.setCopyText(copy);
    }

    private void setCtaLabel(String label) {
        if (!TextUtils.isEmpty(label)) {
            ctaLabel.setText(label);
            ctaLabel.setVisibility(VISIBLE);
        } else {
            ctaLabel.setVisibility(GONE);
        }
    }

    static void setCtaLabel(PromoBannerView view, String label) {
        view.setCtaLabel(label);
    }

    /**
     * Swaps the main image for the icon image and loads the URL with no particular shape, passing
     * bg_promo_shadow to the loader.
     */
    private void setIconImageUrl(String url) {
        mainImage.setVisibility(GONE);
        iconImage.setVisibility(VISIBLE);
        ImageLoaderKt.loadImage(iconImage, url, ImageShapes.NOT_SPECIFIED, Integer.valueOf(R.drawable.bg_promo_shadow), null, null, null);
    }

    static void setIconImageUrl(PromoBannerView view, String url) {
        view.setIconImageUrl(url);
    }

    /**
     * Chooses which dismiss control is visible. With text, the primary button shows and close is
     * hidden. Without text, close shows only if showClose is true. hasButtons ends up false only
     * in the case with neither, for example ("", false).
     */
    private void setPrimaryButton(String text, boolean showClose) {
        if (TextUtils.isEmpty(text)) {
            // No primary button text
            this.primaryButton.setVisibility(GONE);

            if (showClose) {
                // Only the close button is shown
                this.closeBtn.setVisibility(VISIBLE);
                hasButtons = true;
            } else {
                // Neither the primary nor the close button is shown
                this.closeBtn.setVisibility(GONE);
                hasButtons = false;
            }
        } else {
            // Primary button text is present
            this.primaryButton.setText(text);
            this.primaryButton.setVisibility(VISIBLE);

            // Hide the close button while the primary button is shown
            this.closeBtn.setVisibility(GONE);
            this.hasButtons = true;
        }
    }

    static void setPrimaryButton(PromoBannerView view, String text, boolean showClose) {
        view.setPrimaryButton(text, showClose);
    }

    /**
     * Appends one inflated row per ActionButton to buttonsRoot without clearing rows already
     * there, so each call adds to any earlier rows. An empty list adds nothing.
     */
    private void setButtons(List<ActionButton> actionButtons) {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());

        // Iterate through the actionButtons list and inflate layout for each button
        for (ActionButton button : actionButtons) {
            // Inflate the layout
            View view = inflater.inflate(R.layout.layout_action_button, buttonsRoot, false);

            // Get reference to the button and set its name
            Button actionButton = view.findViewById(R.id.button_name);
            actionButton.setText(button.getName());

            // Check the accent value of the button and apply the style accordingly
            if (button.getAccent().equals(StringTable.decode(5153))) {
                // Transparent background with the themed text color
                actionButton.setBackgroundColor(ColorResolver.INSTANCE.getColor(this.getContext(), android.R.color.transparent));
                actionButton.setTextColor(ColorResolver.INSTANCE.getThemeColor(this.getContext(), R.color.secondary_button_text));
            }

            // Handle the click event for the button
            actionButton.setOnClickListener(new ClickListenerWrapper(v -> onButtonClicked(button, v)));

            // Add the view to the buttonsRoot layout
            buttonsRoot.addView(view);
        }

        // These two are hidden after the loop whatever the list held, including when it is empty.
        btnWriteReview.setVisibility(GONE);
        cancel.setVisibility(GONE);

    }

    static void setButtons(PromoBannerView view, List<ActionButton> actionButtons) {
        view.setButtons(actionButtons);
    }

    /**
     * Forwards the ActionButton captured for this row, and does nothing while no listener is set.
     */
    private void onButtonClicked(ActionButton button, View view) {
        if (listener == null) return;
        listener.onButton(button);
    }

    private void setWriteReviewText(String text) {
        if (!TextUtils.isEmpty(text)) {
            btnWriteReview.setText(text);
            btnWriteReview.setVisibility(VISIBLE);
        } else {
            btnWriteReview.setVisibility(GONE);
        }
    }

    static void setWriteReviewText(PromoBannerView view, String text) {
        view.setWriteReviewText(text);
    }

    /**
     * Like setIconImageUrl, it hides the main image and shows the icon, but takes a drawable
     * resource instead of a URL.
     */
    private void setPromoIconImageResource(@DrawableRes int drawableRes) {
        mainImage.setVisibility(GONE);
        iconImage.setVisibility(VISIBLE);
        iconImage.setImageResource(drawableRes);
    }

    static void setPromoIconImageResource(PromoBannerView view, int drawableRes) {
        view.setPromoIconImageResource(drawableRes);
    }

    /**
     * Changes only the main image's drawable and leaves its visibility as it is.
     */
    private void setPromoMainImageResource(@DrawableRes int drawableRes) {
        mainImage.setImageResource(drawableRes);
    }

    static void setPromoMainImageResource(PromoBannerView view, int drawableRes) {
        view.setPromoMainImageResource(drawableRes);
    }

    public boolean hasButtons() {
        return hasButtons;
    }

    public ClickListener getListener() {
        return listener;
    }

    /**
     * Returns root, which is this banner itself because of how init inflated it, rather than the
     * top of the window's view hierarchy.
     */
    @Override
    public View getRootView() {
        return root;
    }

    /**
     * With a non-null context, the slide_down animation is attached before the view is hidden. The
     * banner is then removed from the activity's android.R.id.content view, which the cast
     * requires to be a FrameLayout.
     */
    public void dismiss(@Nullable Context context) {
        if (context != null) {
            final Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
            setAnimation(slideDown);
        }
        setVisibility(GONE);

        // remove the view from its parent container
        FrameLayout parent = (FrameLayout) ContextProvider.INSTANCE.findActivity(context).findViewById(android.R.id.content);
        parent.removeView(this);
    }

    @Override
    public void onClick(View v) {
        // Reads the listener once into a local. Clicks are ignored entirely when none is set,
        // including the copy row.
        ClickListener listener = this.listener;
        if (listener == null) return;
        // Primary and close both report onDismiss, and ctaLabel reports onClose. The copy row
        // copies its text to the clipboard through ContextProvider instead of calling the
        // listener.
        if (v == primaryButton || v == closeBtn) {
            listener.onDismiss();
        } else if (v == btnWriteReview) {
            listener.onWriteReview();
        } else if (v == cancel) {
            listener.onCancel();
        } else if (v == ctaLabel) {
            listener.onClose();
        } else if (v == actionBtn) {
            listener.onButton(actionButton);
        } else if (v == copyRoot) {
            ContextProvider.INSTANCE.copyToClipboard(getContext(), copyText.getText().toString());
        }
    }

    /**
     * Waits for the banner's first layout, then stops listening and fades its container in (as
     * ActionDialogView brings in its container).
     */
    static final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private final PromoBannerView view;

        LayoutReadyListener(PromoBannerView view) {
            this.view = view;
        }

        @Override
        public void onGlobalLayout() {
            // Unregisters before animating, so the animation runs only after the first layout and
            // not on later layout passes.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            getContainerView(view).startAnimation(AnimationUtils.loadAnimation(view.getContext(), AnimRes.containerIn));
        }
    }
}
