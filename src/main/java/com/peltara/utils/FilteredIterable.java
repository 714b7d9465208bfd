/*
 * Reorders a source iterable so that items the predicate accepts come last. The iterator returns
 * non-matching items as it meets them and holds matching ones in a FIFO queue. It returns the held
 * items in arrival order once the source is exhausted. No item is dropped.
 */
package com.peltara.utils;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;
import com.google.common.collect.UnmodifiableIterator;
import com.peltara.scan.ResourceFilter;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;

public final class FilteredIterable extends FluentIterable {
    public final Predicate predicate;
    public final Iterable source;

    public FilteredIterable(ResourceFilter predicate, FluentIterable source) {
        Preconditions.checkNotNull(predicate);
        this.predicate = predicate;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(predicate, source.iterator());
    }

    public static final class FilteredIterator
            extends UnmodifiableIterator
            implements PeekingIterator {
        public final Predicate predicate;
        public final PeekingIterator source;
        public final Queue pending;

        public FilteredIterator(Predicate predicate, Iterator source) {
            this.predicate = predicate;
            this.source = Iterators.peekingIterator(source);
            this.pending = new ArrayDeque();
        }

        @Override
        public boolean hasNext() {
            // Stays true after the source is drained while deferred items remain, which lets next
            // finish on pending.remove.
            return source.hasNext() || !pending.isEmpty();
        }

        @Override
        public Object next() {
            Object it;
            // Items matching the predicate are deferred until the source is exhausted.
            do {
                if (source.hasNext()) {
                    it = source.next();
                    if (predicate.apply(it)) {
                        pending.add(it);
                        // null tells the loop that the item was deferred and another must be
                        // pulled.
                        it = null;
                    }
                } else {
                    // The source is empty here, so deferred items come out oldest first. If
                    // pending is also empty, remove throws NoSuchElementException.
                    it = pending.remove();
                }
            } while (it == null);
            return it;
        }

        @Override
        public Object peek() {
            // Only hasNext and next work; peek always throws.
            throw new UnsupportedOperationException();
        }
    }
}
