/*
 * Holds one shared boxed Long constant and has no other members.
 */
package app.support;

public abstract class Constants2 {
    public static final Long DEFAULT_VALUE = 22L;
}
