/*
 * Public abstract class with no members; it cannot be instantiated and adds nothing to its
 * subclasses.
 */
package app.support;

public abstract class EmptyBase7 {

}
