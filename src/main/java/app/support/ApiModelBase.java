/*
 * Empty abstract base type with no members, so subclasses inherit only the type itself.
 */
package app.support;

public abstract class ApiModelBase {
}
