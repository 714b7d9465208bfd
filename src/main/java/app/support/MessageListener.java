/*
 * Single-method callback interface that receives a MainApplication instance.
 */
package app.support;

public interface MessageListener {

    void accept(MainApplication obj);
}
