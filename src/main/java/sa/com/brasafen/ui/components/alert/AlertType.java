/*
 * Success or error outcome for alerts in the alert package.
 */
package sa.com.brasafen.ui.components.alert;

public enum AlertType {
    Success,
    Error
}
