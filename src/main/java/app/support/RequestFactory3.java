/*
 * Static factory that forwards its two strings and two flags unchanged to a new ActionWithFlags.
 */
package app.support;

public abstract class RequestFactory3 {
    public static ActionWithFlags create(String ivString, boolean title,
            boolean payloadText, String hashString) {
        return new ActionWithFlags(ivString, title, payloadText, hashString);
    }
}
