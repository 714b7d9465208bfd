/*
 * Exception carrying either a MoneyContactSummary or a message; getSummary returns null when it is
 * built from a message.
 */
package app.support;

import io.swagger.client.model.MoneyContactSummary;

public class ContactSummaryException extends NamedBase {
    private MoneyContactSummary summary;

    public ContactSummaryException(MoneyContactSummary summary) {
        this.summary = summary;
    }

    public ContactSummaryException(String message) {
        super(message);
    }

    public MoneyContactSummary getSummary() {
        return summary;
    }
}
