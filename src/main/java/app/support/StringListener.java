/*
 * Callback that receives one string value per call.
 */
package app.support;

public interface StringListener {

    void onString(String string);
}
