/*
 * Callback that receives a single string from its caller.
 */
package app.support;

public interface StringCallback {
    void accept(String str);
}
