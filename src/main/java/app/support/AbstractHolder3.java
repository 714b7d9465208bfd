/*
 * Abstract class declaring no fields, constructors or methods at all.
 */
package app.support;

public abstract class AbstractHolder3 {


}
