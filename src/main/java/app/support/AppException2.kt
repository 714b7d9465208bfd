/*
 * Subclass of NamedBase whose two constructors forward either nothing or a message.
 */
package app.support

class AppException2 : NamedBase {
    constructor() : super()
    constructor(message: String) : super(message)
}
