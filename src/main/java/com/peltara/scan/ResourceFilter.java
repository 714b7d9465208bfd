package com.peltara.scan;

import com.google.common.base.Predicate;

/**
 * Picks scannable resources out of a traversal (FilteredIterable moves the ones it matches to the
 * end).
 */
public interface ResourceFilter extends Predicate {
}
