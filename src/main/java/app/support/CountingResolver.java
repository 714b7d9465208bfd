/*
 * Resolves strings by reference through NativeBridge.lookupString and counts those lookups.
 * getSize reports that count instead of a number of items, and getItems is always empty.
 */
package app.support;

import java.util.Collection;
import java.util.Collections;

public class CountingResolver implements ProfileSource {

	private int callCount = 0;

	/**
	 * Shared by all instances, built once on the first getName call from XOR-derived characters,
	 * then interned.
	 */
	private static String cachedName;

	@Override
	public String getName() {
		if (cachedName == null) {
			char[] chars = new char[7];
			chars[0] = (char) (0xffff9924 ^ 0xffff996a);
			chars[3] = (char) (chars[0] ^ 0x2f);
			chars[4] = (char) (chars[0] ^ 0x2d);
			chars[1] = (char) (chars[3] ^ 0xe);
			chars[6] = (char) (chars[4] ^ 6);
			chars[2] = (char) (chars[1] ^ 0x2c);
			chars[5] = (char) (chars[4] ^ 0xb);
			cachedName = new String(chars).intern();
		}
		return cachedName;
	}

	@Override
	public String getStringAt(int ref) {
		callCount++;
		return NativeBridge.lookupString(ref);
	}

	@Override
	public int getSize() {
		return callCount;
	}

	@Override
	public Collection getItems() {
		return Collections.emptyList();
	}

}
