/*
 * Callbacks that receive the channel when it starts, stops or fails; each may throw.
 */
package app.support;

public interface ActionListener2 {

    void onStart(NetworkChannel2 networkChannel2) throws Exception;

    void onStop(NetworkChannel2 networkChannel2) throws Exception;

    void onError(NetworkChannel2 networkChannel2) throws Exception;

}
