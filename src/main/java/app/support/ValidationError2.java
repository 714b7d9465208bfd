package app.support;

public class ValidationError2 extends NamedBase {


    private String label;

    private boolean flagged;
    private boolean enabled;
    public ValidationError2(String _statusCode) {
        super(_statusCode);
    }
    /**
     * _isError maps to flagged, _message to label and _isBiller to enabled. The other constructor
     * leaves label null and both flags false.
     */
    public ValidationError2(boolean _isError, String _message, boolean _isBiller) {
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
