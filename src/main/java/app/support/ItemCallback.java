/*
 * A callback interface that receives an Http2Stream2 together with a new reference count.
 */
package app.support;

public interface ItemCallback {
    void onItemChanged(Http2Stream2 item, int newRefCnt);
}
