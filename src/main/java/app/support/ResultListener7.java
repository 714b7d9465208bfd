/*
 * Callback interface that receives one Http2Stream2 through onResult.
 */
package app.support;

public interface ResultListener7 {

    void onResult(Http2Stream2 stream);
}
