/*
 * Declares no members, so a subclass gains nothing from it beyond its type.
 */
package app.support;

public abstract class EmptyBase5 {
}
