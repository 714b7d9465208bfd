/*
 * Maps long keys to long values by open addressing. Each key sits at an even index of slots with
 * its value right after it, a stored key of 0 marks an empty pair, and lookups probe forward in
 * steps of two for at most probeCount pairs. When put finds neither the key nor an empty pair
 * within that window, it doubles the array, reinserts every live pair and tries again.
 */
package app.support;

/*
 * Open-addressing map from long keys to long values. Keys and values share one array;
 * the key 0 is kept in a separate field.
 */
public final class RunBitmap {
	static {
        NativeBridge.registerClass(RunBitmap.class, 1154);
    }

	private static final int NO_SLOT = 0;

	private final long defaultValue;
	private long zeroKeyValue;

	private long[] slots;
	private int mask;
	private int probeCount;

	RunBitmap(long defaultValue) {
		this.defaultValue = defaultValue;
		this.zeroKeyValue = defaultValue;
		this.slots = new long[32];
		this.mask = slots.length - 1;
		this.updateMask();
	}

	private void resize() {
		final long[] oldSlots = this.slots;
		this.slots = new long[oldSlots.length * 2];
		updateMask();
		for (int idx = 0; idx < oldSlots.length; idx += 2) {
			final long key = oldSlots[idx];
			if (key != NO_SLOT) {
				put(key, oldSlots[idx + 1]);
			}
		}
	}

	private void updateMask() {
		final int len = slots.length;
		// Clearing bit 0 keeps every hashed or probed position even, so pos + 1 stays in bounds.
		// For 32 slots the mask is 30 and probeCount is (int) ln 32 = 3, rising to 4 at 64 slots.
		this.mask = (len - 1) & ~1;
		this.probeCount = (int) Math.log(len);
	}

	private int hash(long key) {
		key ^= (key >>> 33);
		key *= 0xff51afd7ed558ccdL;
		key ^= (key >>> 33);
		key *= 0xc4ceb9fe1a85ec53L;
		key ^= (key >>> 33);
		return ((int) key) & mask;
	}

	public long get(long key) {
		if (key == 0)
			return zeroKeyValue;

		int pos = hash(key);
		for (int i = 0; i < probeCount; i++) {
			if (slots[pos] == key)
				return slots[pos + 1];
			pos = (pos + 2) & mask;
		}

		return defaultValue;
	}

	public long put(long key, final long val) {
		if (key == NO_SLOT) {
			final long ret = zeroKeyValue;
			zeroKeyValue = val;
			return ret;
		}

		boolean insert;
		do {
			int pos = hash(key);
			int i = 0;
			insert = true;
			for (; i < probeCount; i++) {
				// An empty pair may be claimed ahead of a later copy of the same key, because
				// remove leaves holes that the probe loops do not stop at.
				if (slots[pos] == key || slots[pos] == NO_SLOT) {
					long ret = (slots[pos] == NO_SLOT) ? defaultValue : slots[pos + 1];
					slots[pos] = key;
					slots[pos + 1] = val;

					// remove a later copy of the key further along the probe sequence
					for (; i < probeCount; i++) {
						pos = (pos + 2) & mask;
						if (slots[pos] == key) {
							slots[pos] = NO_SLOT;
							ret = slots[pos + 1];
							break;
						}
					}

					return ret;
				}
				pos = (pos + 2) & mask;
			}

			// insert is never cleared, so the loop exits only through the return above; each pass
			// doubles the array and widens the probe window.
			if (insert) {
				resize();
			}
		} while (insert);

		// not reachable
		throw new RuntimeException();
	}

	public void remove(long key) {
		if (key == NO_SLOT) {
			zeroKeyValue = defaultValue;
			return;
		}

		int pos = hash(key);
		for (int i = 0; i < probeCount; i++) {
			if (slots[pos] == key) {
				slots[pos] = NO_SLOT;
				return;
			}
			pos = (pos + 2) & mask;
		}
	}
}
