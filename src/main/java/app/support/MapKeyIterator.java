/*
 * Iterates the keys of a ByteSet's backing map by walking its entry-set view. remove deletes the
 * current entry from that backing map.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;

public class MapKeyIterator implements Iterator<Byte> {
	private final Iterator entryIterator;
	final ByteSet map;

	MapKeyIterator(ByteSet map) {
		this.map = map;
		this.entryIterator = map.backingMap.entrySetView.iterator();
	}

	@Override
	public Byte next() {
		return (Byte) ((Map.Entry) entryIterator.next()).getKey();
	}

	@Override
	public boolean hasNext() {
		return entryIterator.hasNext();
	}

	@Override
	public void remove() {
		entryIterator.remove();
	}
}
