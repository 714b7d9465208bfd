/*
 * Iterates the Character keys of a CharacterMap by walking the entry iterator of its storage. next
 * unwraps each entry's key, and remove is passed straight to that entry iterator.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;

public class CharacterKeyIterator implements Iterator<Character> {
    final CharacterMap owner;
    private final Iterator entries;

    CharacterKeyIterator(CharacterMap owner) {
        this.owner = owner;
        this.entries = this.owner.storage.entries.iterator();
    }

    @Override
    public Character next() {
        return (Character) ((Map.Entry) this.entries.next()).getKey();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public void remove() {
        this.entries.remove();
    }
}
