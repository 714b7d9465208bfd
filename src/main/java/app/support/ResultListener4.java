/*
 * Callback interface that receives a PooledObjectList as its result.
 */
package app.support;

public interface ResultListener4 {
    void onResult(PooledObjectList environments);
}
