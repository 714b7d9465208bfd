/*
 * Callback interface that receives a single string through onValue.
 */
package app.support;

public interface SelectionHandler {
    void onValue(String str);
}
