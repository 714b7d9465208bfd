/*
 * Gives access to SessionManager's single instance; both constructors create an object that holds
 * no state.
 */
package app.support

import kotlin.jvm.internal.DefaultConstructorMarker

class Companion private constructor() {

    /**
     * The marker argument is ignored, and null is accepted.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    // Returns the one SessionManager instance.
    fun getInstance(): SessionManager {
        return SessionManager.getInstance()
    }
}
