/*
 * Two outcomes an alert can take, success or error.
 */
package sa.com.brasafen.ui.components;

public enum AlertType {
    Success,
    Error
}
