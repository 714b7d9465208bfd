/*
 * Event holding two strings, fixed at construction since there are no setters.
 */
package app.support;

public class QRScannedEvent {
    private String first;
    private String second;

    public QRScannedEvent(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
