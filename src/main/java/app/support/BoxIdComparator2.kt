/*
 * Sorts BoxObject values by boxId converted to Int, in ascending order.
 */
package app.support

import io.swagger.client.model.BoxObject

 class BoxIdComparator2 : Comparator<BoxObject> {
    override fun compare(p0: BoxObject, p1: BoxObject): Int {
        return compareValues(p0.boxId.toInt(), p1.boxId.toInt())
    }
}
