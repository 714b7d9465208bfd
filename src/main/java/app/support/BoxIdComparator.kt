/*
 * Orders BoxObject items in ascending order of boxId converted to Int.
 */
package app.support

import io.swagger.client.model.BoxObject

class BoxIdComparator : Comparator<BoxObject> {
    override fun compare(o1: BoxObject, o2: BoxObject): Int {
        return compareValues(o1.boxId.toInt(), o2.boxId.toInt())
    }
}
