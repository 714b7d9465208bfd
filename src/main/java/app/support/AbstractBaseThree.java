/*
 * Empty abstract class: declares no fields, constructors or methods to inherit.
 */
package app.support;

public abstract class AbstractBaseThree {

}
