/*
 * Hands out integer handles from up to four chunks, each a queue built with 16384 and 16384 times
 * its slot index, and maps a handle back to its slot by dividing by 16384. Slot 0 is filled at
 * construction and other slots are filled lazily. findFreeChunk pops a free handle from the first
 * chunk that has one and otherwise creates a chunk in an empty slot. release gives a handle back
 * and may empty its slot once that chunk is wholly free.
 */
package app.support;

public final class BufferPool {
	private static final int STATE_F = 0;
	
	private static final int STATE_E = 0;
	
	private static final int STATE_B = 0;
	
	private static final int STATE_C = 0;
	
	/**
	 * Slots may be null: only slot 0 starts filled, and release can set a slot back to null.
	 */
	private final ShuffledShortQueue[] chunks = new ShuffledShortQueue[4];
	
	static {
		NativeBridge.register(BufferPool.class, 249);
	}
	
	BufferPool() {
		this.chunks[0] = allocate(0);
	}
	
	private static ShuffledShortQueue allocate(int chunkIndex) {
		return new ShuffledShortQueue(
				16384, 
				16384 * chunkIndex
		);
	}
	
	/**
	 * Upper bound over all four slots, 4 * 16384 = 65536, whether or not the slots hold chunks.
	 */
	int capacity() {
		return this.chunks.length * 16384;
	}
	
	/**
	 * Sums free counts; e.g. slot 0 with 100 free and three null slots gives 100 + 3 * 16384 =
	 * 49252.
	 */
	int totalCapacity() {
		ShuffledShortQueue[] queues = this.chunks;
		int s = 0;
		int length = queues.length;
		int index = 0;

		while (true) {
			if (index >= length) {
				break;
			}
			
			ShuffledShortQueue chunk = queues[index];
			// a released chunk counts as fully free
			s += chunk == null ? 16384 : chunk.size();
			++index;
		}
		
		return s;
	}
	
	void release(int handle) {
		// Integer division picks the slot, e.g. handle 20000 / 16384 = 1.
		int chunkIndex = handle / 16384;
		if (chunkIndex >= this.chunks.length) {
			throw new IllegalArgumentException(
				StringTable.decode(1911) + handle
			);
		}
		ShuffledShortQueue queue = this.chunks[chunkIndex];
		queue.add(handle);
		if (queue.size() == queue.capacity()) {
			int i = 0;
			ShuffledShortQueue[] queues = this.chunks;

			// drop the fully free chunk if another chunk still has plenty of room
			while (true) {
				if (i >= queues.length) {
					break;
				}
				ShuffledShortQueue chunk = queues[i];
				
				// The handle's own slot is skipped, so a lone chunk is never dropped even when
				// wholly free.
				if (i != chunkIndex && chunk != null && chunk.size() > 500) {
					this.chunks[chunkIndex] = null;
					break;
				}
				
				++i;
			}
		}
	}
	
	/**
	 * Returns -1 only when every slot holds a chunk with no free handle; any null slot leads to a
	 * new chunk.
	 */
	int findFreeChunk() {
		int m = -1;
		int i = 0;
		ShuffledShortQueue[] queues = this.chunks;

		while (true) {
			while (true) {
				if (i >= queues.length) {
					if (m == -1) {
						return -1;
					}
					// A new chunk is built only after the scan found no free handle in an existing
					// chunk, and its first popped handle is returned.
					ShuffledShortQueue queue = allocate(m);
					
					this.chunks[m] = queue;
					return queue.pop();
				}
				ShuffledShortQueue queue = queues[i];
				if (queue == null) {
					// pick a random empty slot for a new chunk
					if (m == -1 || UnsafeAccess.getRandom().nextBoolean()) {
						m = i;
					}
				} else {
					int n = queue.pop();
					if (n != -1) {
						return n;
					}
				}
				
				++i;
			}
		}
	}
}
