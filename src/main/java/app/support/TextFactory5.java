/*
 * Static helper that wraps a chat URL in an ActionWithStringDirections.
 */
package app.support;

public abstract class TextFactory5 {

    public static ActionWithStringDirections create(String chatUrl) {
        return new ActionWithStringDirections(chatUrl);
    }
}
