/*
 * Names this NamedValue4 subtype through a fixed StringTable lookup.
 */
package app.support

class DefaultState3 private constructor() : NamedValue4() {

    override fun resolveName(): String = StringTable.get(32202)

}
