/*
 * Result event built either from a status code, through NamedBase, or from an error flag, a
 * message and a biller flag, stored as flagged, label and enabled. Only flagged can change after
 * construction.
 */
package app.support;

public class VerificationPinSubmitResultEvent extends NamedBase {


    private String label;

    private boolean flagged;
    private boolean enabled;
    public VerificationPinSubmitResultEvent(String _statusCode) {
        super(_statusCode);
    }
    public VerificationPinSubmitResultEvent(boolean _isError, String _message, boolean _isBiller) {
        flagged = _isError;
        label = _message;
        enabled = _isBiller;
    }

    public String getLabel() {
        return label;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
