/*
 * Carries either a spending target, which can be read but is set only by its constructor, or a
 * message passed to NamedBase.
 */
package app.support

import io.swagger.client.models.SpendingTarget

class SpendingTargetException : NamedBase {
    var spendingTarget: SpendingTarget? = null
        private set

    constructor(spendingTarget: SpendingTarget?) {
        this.spendingTarget = spendingTarget
    }

    constructor(message: String?) : super(message)
}
