/*
 * Declares another empty abstract base class, holding no fields or methods.
 */
package app.support;

public abstract class BaseModel {
}
