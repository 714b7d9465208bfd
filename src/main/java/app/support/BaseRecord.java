/*
 * Declares an empty abstract class that has no members and cannot be instantiated directly.
 */
package app.support;

public abstract class BaseRecord {


}
