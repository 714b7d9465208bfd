/*
 * Static factory that wraps one string value in SingleStringDirections.
 */
package app.support;

public abstract class GiftBoxPunchCardJoinDirections {
    public static SingleStringDirections create(String value) {
        return new SingleStringDirections(value);
    }
}
