/*
 * Supplies a single TaskExecutor2 result to callers through getResult.
 */
package app.support;

public interface ResultSource {

    TaskExecutor2 getResult();
}
