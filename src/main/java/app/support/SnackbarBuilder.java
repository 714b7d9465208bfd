/*
 * Fluent builder that gathers text, images, buttons and a listener. It then either builds a
 * PromoBannerView and adds it over the activity's content view, or shows the title, message and
 * buttons as an AlertDialog. Every setter returns this, and nothing is shown until build or
 * showDialog runs. cancelable and the negative and neutral texts are read only by showDialog.
 */
package app.support;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.util.CollectionUtils;

import io.swagger.client.model.ActionButton;

import java.util.List;

public class SnackbarBuilder {
	private String title;
	private String messageText;
	private String primaryButtonText;
	private String tertiaryButtonText;
	private String ctaLabel;
	private String copyText;
	private String closeButtonText;
	private ActionButton actionButton;
	private boolean primaryButtonEnabled;
	private List buttons;
	private ClickListener listener;
	/**
	 * Serves as the main image when no URL is set, and as the icon when icons are enabled and no
	 * URL is set. In the dialog it is the icon when non-zero.
	 */
	private int imageResource;
	private int mainImageWidth;
	private int mainImageHeight;
	/**
	 * When set, takes precedence over messageText in both build and showDialog.
	 */
	private SpannableStringBuilder message;
	private Context context;
	/**
	 * A non-empty URL overrides imageResource for both the main image and the icon.
	 */
	private String imageUrl;
	private boolean iconEnabled;
	private String negativeButtonText;
	private String neutralButtonText;
	private boolean cancelable;

	/**
	 * Create Promotional banner builder.
	 */
	public SnackbarBuilder(Context context) {
		this.context = context;
	}

	public SnackbarBuilder setImageResource(int imageResource) {
		this.imageResource = imageResource;
		return this;
	}

	/**
	 * build applies the size only when the height is above zero. The width is not checked.
	 */
	public SnackbarBuilder setMainImageSize(int mainImageWidth, int mainImageHeight) {
		this.mainImageWidth = mainImageWidth;
		this.mainImageHeight = mainImageHeight;
		return this;
	}

	public SnackbarBuilder setMessage(SpannableStringBuilder message) {
		this.message = message;
		return this;
	}

	public SnackbarBuilder setListener(ClickListener listener){
		this.listener = listener;
		return this;
	}

	public SnackbarBuilder setActionButton(ActionButton actionButton){
		this.actionButton = actionButton;
		return this;
	}

	public SnackbarBuilder setMessageText(String messageText){
		this.messageText = messageText;
		return this;
	}

	/**
	 * build applies the list only when it is non-null and non-empty.
	 */
	public SnackbarBuilder setButtons(List buttons){
		this.buttons = buttons;
		return this;
	}

	public SnackbarBuilder setPrimaryButtonEnabled(boolean primaryButtonEnabled){
		this.primaryButtonEnabled = primaryButtonEnabled;
		return this;
	}

	public SnackbarBuilder setPrimaryButtonText(String primaryButtonText){
		this.primaryButtonText = primaryButtonText;
		return this;
	}

	public SnackbarBuilder setIconEnabled(boolean enabled){
		this.iconEnabled = enabled;
		return this;
	}

	public SnackbarBuilder setCopyText(String copyText){
		this.copyText = copyText;
		return this;
	}

	public SnackbarBuilder setTertiaryButtonText(String tertiaryButtonText){
		this.tertiaryButtonText = tertiaryButtonText;
		return this;
	}

	public SnackbarBuilder setCloseButtonText(String closeButtonText){
		this.closeButtonText = closeButtonText;
		return this;
	}

	public SnackbarBuilder setTitle(String title){
		this.title = title;
		return this;
	}

	public SnackbarBuilder setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
		return this;
	}

	public SnackbarBuilder negativeButton(String text){
		this.negativeButtonText = text;
		return this;
	}

	public SnackbarBuilder neutralButton(String text){
		this.neutralButtonText = text;
		return this;
	}

	public SnackbarBuilder cancelable(boolean cancelable){
		this.cancelable = cancelable;
		return this;
	}

	/**
	 * Shows the title, message and buttons as an alert dialog: the positive button calls the
	 * listener's onShow, the negative one onDismiss and the neutral one onCancel. Buttons without
	 * text are left off.
	 */
	AlertDialog showDialog(Context context){
		// Uses the context passed here, not the one given to the constructor.
		AlertDialog.Builder dialog = new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message != null ? message : messageText)
				.setCancelable(cancelable);
		// Zero means no icon resource, so the icon is left unset.
		if (imageResource != 0) {
			dialog.setIcon(imageResource);
		}
		// TextUtils.isEmpty is true for null and "", so each button appears only with real text.
		if (!TextUtils.isEmpty(primaryButtonText)) {
			dialog.setPositiveButton(primaryButtonText, (d, which) -> {
				if (listener != null) listener.onShow();
			});
		}
		if (!TextUtils.isEmpty(negativeButtonText)) {
			dialog.setNegativeButton(negativeButtonText, (d, which) -> {
				if (listener != null) listener.onDismiss();
			});
		}
		if (!TextUtils.isEmpty(neutralButtonText)) {
			dialog.setNeutralButton(neutralButtonText, (d, which) -> {
				if (listener != null) listener.onCancel();
			});
		}
		// show() creates and displays the dialog in one step and returns it.
		return dialog.show();
	}

	public PromoBannerView build(){
		// Each setting is applied through PromoBannerView's static helpers, which take the view as
		// their first argument.
		PromoBannerView promoBannerView = new PromoBannerView(context);
		PromoBannerView.setTitleText(promoBannerView, title);
		PromoBannerView.setWriteReviewText(promoBannerView, closeButtonText);
		PromoBannerView.setTertiaryButtonText(promoBannerView, tertiaryButtonText);
		PromoBannerView.setPrimaryButton(promoBannerView, primaryButtonText, primaryButtonEnabled);
		PromoBannerView.setCtaLabel(promoBannerView, ctaLabel);
		PromoBannerView.setCopyText(promoBannerView, copyText);
		PromoBannerView.setActionButtonName(promoBannerView, actionButton);


		if(mainImageHeight > 0){
			PromoBannerView.setMainImageSize(promoBannerView, mainImageWidth, mainImageHeight);
		}
		// CollectionUtils.isEmpty treats null as empty, so an unset list is skipped.
		if(!CollectionUtils.isEmpty(buttons)){
			PromoBannerView.setButtons(promoBannerView, buttons);
		}

		if (message != null) {
			PromoBannerView.setMessage(promoBannerView, message);
		} else {
			PromoBannerView.setMessageText(promoBannerView, messageText);
		}
		// Example: with imageUrl "" and imageResource set, the resource is loaded. Any non-empty
		// URL loads from the URL instead.
		if(TextUtils.isEmpty(imageUrl)) {
			PromoBannerView.setPromoMainImageResource(promoBannerView, imageResource);
		}else{
			PromoBannerView.setMainImageUrl(promoBannerView, imageUrl);
		}
		// The icon follows the same URL-over-resource rule and is skipped when icons are disabled.
		if(iconEnabled) {
			if(TextUtils.isEmpty(imageUrl)) {
				PromoBannerView.setPromoIconImageResource(promoBannerView, imageResource);
			}else{
				PromoBannerView.setIconImageUrl(promoBannerView, imageUrl);
			}
		}
		PromoBannerView.setCarouselCardClickListener(promoBannerView, listener);

		// The banner goes into the activity's content frame so that it overlays the current
		// screen.
		FrameLayout content = ContextProvider.INSTANCE.findActivity(context)
				.findViewById(android.R.id.content);

		content.addView(promoBannerView);

		if(context != null) {
			// The slide-in animation is set only after the view is attached.
			promoBannerView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_animation));
		}

		// Raises the banner above the views already in the content frame.
		promoBannerView.bringToFront();

		return promoBannerView;
	}
}
