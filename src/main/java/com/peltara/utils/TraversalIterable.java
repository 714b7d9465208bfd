/*
 * Exposes a breadth-first traversal from a fixed root as a FluentIterable whose elements are whole
 * tree levels. Each iterator call starts a fresh TreeIterator on the stored traverser.
 */
package com.peltara.utils;

import com.google.common.collect.FluentIterable;
import com.peltara.scan.ScanTreeTraverser;
import com.peltara.scan.IScannableResource;

import java.util.Iterator;

public final class TraversalIterable extends FluentIterable {
    public final ResourceTreeTraverser traverser;
    public final Object root;

    public TraversalIterable(ScanTreeTraverser traverser, IScannableResource root) {
        this.traverser = traverser;
        this.root = root;
    }

    @Override
    public Iterator iterator() {
        // The qualified creation binds the inner TreeIterator to this traverser instance.
        return traverser.new TreeIterator(root);
    }
}
