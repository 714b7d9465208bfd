/*
 * Declares an empty abstract class that adds no fields or methods of its own.
 */
package app.support;

public abstract class AbstractBaseModel {
}
