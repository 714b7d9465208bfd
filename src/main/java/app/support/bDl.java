/*
 * Empty abstract class with no members, usable only as a superclass.
 */
package app.support;

public abstract class bDl {
}
