package com.peltara.scan;

import com.peltara.utils.ResourceTreeTraverser;

/**
 * Walks a resource and the resources nested in it.
 */
public class ScanTreeTraverser extends ResourceTreeTraverser {
    @Override
    public Iterable children(Object root) {
        return ((IScannableResource) root).getChildren();
    }
}
