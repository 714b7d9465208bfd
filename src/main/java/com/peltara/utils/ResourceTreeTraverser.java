/*
 * Traverses IScannableResource trees breadth-first, one whole level per next call, as lazy
 * FluentIterable views. The queue holds at most one pending level. next removes the current level,
 * queues the concatenated children of its nodes when any exist, and returns the current level.
 */
package com.peltara.utils;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.PeekingIterator;
import com.google.common.collect.TreeTraverser;
import com.google.common.collect.UnmodifiableIterator;
import com.peltara.scan.IScannableResource;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class ResourceTreeTraverser extends TreeTraverser {

    // Breadth-first: each call to next() returns one whole level of the tree.
    public final class TreeIterator extends UnmodifiableIterator implements PeekingIterator {

        public final Function childFunction = new Function() {
            @Override
            public Object apply(Object o) {
                // Every node is cast to IScannableResource, so every node must implement it.
                return ((IScannableResource) o).getChildren();
            }
        };
        public final Queue queue;

        public TreeIterator(Object root) {
            this.queue = new ArrayDeque();
            queue.add(FluentIterable.from(ImmutableList.of(root)));
        }

        @Override
        public boolean hasNext() {
            return !queue.isEmpty();
        }

        @Override
        public Object next() {
            FluentIterable iterator = (FluentIterable) queue.remove();
            // The view is lazy, so iterating a deep level calls getChildren again on its
            // ancestors. isEmpty evaluates nodes only until the first child is found.
            FluentIterable future = iterator.transformAndConcat(childFunction);
            if (!future.isEmpty()) {
                queue.add(future);
            }
            return iterator;
        }

        @Override
        public Object peek() {
            // Returns the next level without removing it. element throws NoSuchElementException
            // once the queue is empty.
            return queue.element();
        }
    }
}
