/*
 * Single-method interface for an action that takes no arguments and returns no result.
 */
package app.support;

public interface Task2 {
    void execute();
}
