/*
 * Shows a modal action dialog over an activity's content. bind fills the title, description and
 * button labels from an Action, showIn attaches this view to the activity's content frame with
 * entry animations, and dismiss detaches it again. Taps on the overlay and on the primary button
 * call disable on the Toggleable listener, and the secondary button calls enable. Each handler
 * calls the listener without a check, so setListener has to run before the dialog can be tapped.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.swagger.client.model.Action;
import io.swagger.client.model.ActionButton;

public class ActionDialogView extends ConstraintLayout {

    private ConstraintLayout container;
    private View overlay;
    private Button primaryButton, secondaryButton;
    private TextView titleView, descriptionView;
    private Toggleable listener;

    public ActionDialogView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Inflates with this view as the root, so the ids looked up below are found among this
        // view's own children.
        LayoutInflater.from(getContext()).inflate(ActionButtonLayoutIds.actionDialog, this);
        container = findViewById(ButtonIds.dialogContainer);
        overlay = findViewById(ButtonIds.dialogOverlay);
        titleView = findViewById(ButtonIds.dialogTitle);
        descriptionView = findViewById(ButtonIds.dialogDescription);
        primaryButton = findViewById(ButtonIds.primaryButton);
        secondaryButton = findViewById(ButtonIds.secondaryButton);
        overlay.setOnClickListener(this::onOverlayClick);
        primaryButton.setOnClickListener(this::onPrimaryClick);
        secondaryButton.setOnClickListener(new ClickListenerWrapper(this::onSecondaryClick));
        // Consumes clicks so they do not reach the overlay.
        container.setOnClickListener(v -> {
        });
    }

    private void onOverlayClick(View v) {
        listener.disable();
    }

    private void onSecondaryClick(View v) {
        listener.enable();
    }

    private void onPrimaryClick(View v) {
        listener.disable();
    }

    public void showIn(Activity activity) {
        FrameLayout contentView = activity.findViewById(android.R.id.content);
        contentView.addView(this);
        overlay.setAnimation(AnimationUtils.loadAnimation(activity, AnimRes.overlayIn));
        container.setAnimation(AnimationUtils.loadAnimation(activity, AnimRes.containerIn));
        bringToFront();
    }

    public void dismiss(Context context) {
        overlay.setAnimation(AnimationUtils.loadAnimation(context, AnimRes.overlayOut));
        container.setAnimation(AnimationUtils.loadAnimation(context, AnimRes.containerOut));
        setVisibility(GONE);
        // Relies on showIn having added this view to the content FrameLayout; with no parent, or a
        // parent of another type, the cast or the removeView call fails.
        FrameLayout contentView = (FrameLayout) getParent();
        contentView.removeView(this);
    }

    public void setListener(Toggleable listener) {
        this.listener = listener;
    }

    public void bind(Action action) {
        titleView.setText(action.getTitle());
        descriptionView.setText(action.getDescription());
        for (ActionButton button : action.getButtons()) {
            // A button whose type equals this decoded string labels the secondary button, and any
            // other type labels the primary one. When several buttons land in the same branch, the
            // last one in the list sets the text.
            if (TextUtils.equals(button.getButtonType(), StringTable.decode(55351))) {
                secondaryButton.setText(button.getName());
            } else {
                primaryButton.setText(button.getName());
            }
        }
    }
}
