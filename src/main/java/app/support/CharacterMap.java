package app.support;

import java.util.AbstractSet;
import java.util.Iterator;

// netty's CharObjectHashMap.KeySet, written from its callers
final class CharacterMap extends AbstractSet<Character> {
    final CharHashMap storage;

    CharacterMap(CharHashMap storage) {
        this.storage = storage;
    }

    @Override
    public Iterator<Character> iterator() {
        return new CharacterKeyIterator(this);
    }

    @Override
    public int size() {
        return storage.size;
    }
}
