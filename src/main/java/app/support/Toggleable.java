/*
 * Declares a contract for switching some behavior on and off.
 */
package app.support;

public interface Toggleable
{
    void enable();

    void disable();
}
