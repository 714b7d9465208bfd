/*
 * Empty abstract base type that declares no members.
 */
package app.support;

public abstract class BaseRecord4 {

}
