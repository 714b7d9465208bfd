/*
 * Array-backed queue subclass that adds byte padding fields and pins several PaddedQueueBase hooks
 * to fixed behaviour: indices are used unmasked, the producer limit is always Integer.MAX_VALUE,
 * and getCapacityLimit reports -1. Draining delegates to Drains and to the inherited bounded
 * drain, and capacity to AtomicArrayUtil.
 */
package app.support;

import java.util.concurrent.atomic.AtomicReferenceArray;

public class PaddedArrayQueue<E> extends PaddedQueueBase<E> {
	/**
	 * This class never reads these fields; they only add 128 bytes to each instance.
	 */
	byte pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8,
			pad9, pad10, pad11, pad12, pad13, pad14, pad15, pad16, // total 128 bytes = 1024 bits
			pad17, pad18, pad19, pad20, pad21, pad22, pad23, pad24,
			pad25, pad26, pad27, pad28, pad29, pad30, pad31, pad32,
			pad33, pad34, pad35, pad36, pad37, pad38, pad39, pad40,
			pad41, pad42, pad43, pad44, pad45, pad46, pad47, pad48,
			pad49, pad50, pad51, pad52, pad53, pad54, pad55, pad56,
			pad57, pad58, pad59, pad60, pad61, pad62, pad63, pad64,
			pad65, pad66, pad67, pad68, pad69, pad70, pad71, pad72,
			pad73, pad74, pad75, pad76, pad77, pad78, pad79, pad80,
			pad81, pad82, pad83, pad84, pad85, pad86, pad87, pad88,
			pad89, pad90, pad91, pad92, pad93, pad94, pad95, pad96,
			pad97, pad98, pad99, pad100, pad101, pad102, pad103, pad104,
			pad105, pad106, pad107, pad108, pad109, pad110, pad111, pad112,
			pad113, pad114, pad115, pad116, pad117, pad118, pad119, pad120,
			pad121, pad122, pad123, pad124, pad125, pad126, pad127, pad128;

	public PaddedArrayQueue(int capacity) {
		super(capacity);
	}
	@Override
	public int getCapacityLimit() {
		return -1;
	}

	@Override
	public int drain(ValueProvider3<E> supplier) {
		return Drains.drain(this, supplier);
	}

	@Override
	public int drainTo(Consumer2<E> consumer) {
		// Passes a fixed limit of 4096 to the inherited two-argument drain.
		return drain(consumer, 4096);
	}
	@Override
	public int capacity(AtomicReferenceArray<E> array) {
		return AtomicArrayUtil.capacity(array);
	}


	/**
	 * Indices are used as they are, without a mask.
	 */
	@Override
	public long toIndex(long index) {
		return index;
	}
	
	
	@Override
	public long limitFor(long producerIndex, long bufferSize) {
			// Both arguments are ignored, and the int constant is widened to long.
			return Integer.MAX_VALUE;
	}
	
}
