/*
 * Defines an empty abstract class that holds no state or behaviour.
 */
package app.support;

public abstract class BaseModel5 {



}
