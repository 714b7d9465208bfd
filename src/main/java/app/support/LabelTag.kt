/*
 * A NamedTag whose name is a fixed string from aHf.a.
 */
package app.support

import app.support.aHf

class LabelTag : NamedTag() {
    override fun getName(): String = aHf.a(72349)

}
