/*
 * Event callbacks where only onShow must be implemented. The rest default to doing nothing, and
 * onBack defaults to returning false.
 */
package app.support;

import io.swagger.client.model.ActionButton;

public interface ClickListener {

    void onShow();

    default void onButton(ActionButton button) {
    }

    default void onDismiss() {
    }

    default void onCancel() {
    }

    default boolean onBack() {
        return false;
    }

    default void onClose() {
    }

    default void onWriteReview() {
    }
}
