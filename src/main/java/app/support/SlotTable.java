/*
 * Assigns DNS resolve contexts to numbered slots taken from a free-slot pool; add returns -1 when
 * none is free. All methods synchronize on the table.
 */
package app.support;

public final class SlotTable {
	private final BufferPool freeSlots = new BufferPool();
	private final IntKeyedMap<DnsResolveContext> slots = new CacheMap<DnsResolveContext>();
	
	SlotTable() {
	}
	
	synchronized int add(DnsResolveContext context) {
		int slotNum = freeSlots.findFreeChunk();
		if (slotNum == -1) {
			return -1;
		}
		DnsResolveContext previous = slots.put(slotNum,context);
		return slotNum;
	}
	
	synchronized DnsResolveContext get(int end) {
		return slots.get(end);
	}
	
	synchronized DnsResolveContext remove(int end) {
		DnsResolveContext r = slots.remove(end);
		// A number goes back to the pool only if a context was actually held there.
		if (r != null) {
			freeSlots.release(end);
		}
		return r;
	}
}
