/*
 * Interface for finding, storing and removing PeerConnection values by long id.
 */
package app.support;

public interface EntryStore {
    PeerConnection findEntry(long id);
    void storeEntry(PeerConnection value);
    PeerConnection removeEntry(long id);
}
