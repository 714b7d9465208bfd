/*
 * Empty abstract class that declares no members and can only be extended.
 */
package app.support;

public abstract class BaseModel2 {
}
