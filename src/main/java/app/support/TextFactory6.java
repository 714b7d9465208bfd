/*
 * Static factory that wraps a string in a new SingleStringDirections2.
 */
package app.support;

public abstract class TextFactory6 {

    public static SingleStringDirections2 create(String text) {
        return new SingleStringDirections2(text);
    }
}
