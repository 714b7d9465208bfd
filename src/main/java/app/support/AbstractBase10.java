/*
 * Empty package-private abstract class with no members, so it can only be subclassed from within
 * app.support and never instantiated itself.
 */
package app.support;

abstract class AbstractBase10 {}
