/*
 * In-memory registry of PeerConnection objects keyed by each connection's id, supporting store,
 * remove and lookup.
 */
package app.support;

import java.util.Map;

public final class ObjectStore implements EntryStore {
   private final Map<Long, PeerConnection> store = UnsafeAccess.newMap();

   ObjectStore() {
   }

   @Override
   public void storeEntry(PeerConnection entry) {
      // Storing a second entry with the same id replaces the first.
      this.store.put(entry.id(), entry);
   }

   @Override
   public PeerConnection removeEntry(long key) {
      return this.store.remove(key);
   }

   @Override
   public PeerConnection findEntry(long key) {
      return this.store.get(key);
   }
}
