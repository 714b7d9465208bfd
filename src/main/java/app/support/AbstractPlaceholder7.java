/*
 * Abstract class with an empty body; subclasses inherit nothing from it.
 */
package app.support;

public abstract class AbstractPlaceholder7 {

}
