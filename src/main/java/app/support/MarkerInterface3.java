/*
 * Interface with no members, used only as a type.
 */
package app.support;

public interface MarkerInterface3 {}
