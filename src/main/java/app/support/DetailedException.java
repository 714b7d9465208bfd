/*
 * NamedBase subtype carrying a message and an optional detail string, which stays null until
 * setDetail is called.
 */
package app.support;

public class DetailedException extends NamedBase {

    private String detail;

    public DetailedException() {
    }

    public DetailedException(String message) {
        super(message);
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
