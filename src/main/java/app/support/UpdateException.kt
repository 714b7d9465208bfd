/*
 * Exception that carries either a message or a nullable update flag, set only by the Boolean
 * constructor.
 */
package app.support

class UpdateException : NamedBase {
    var update: Boolean? = null
        private set

    constructor(msg: String) : super(msg) {}
    constructor(donGen: Boolean) {
        this.update = donGen
    }
}
