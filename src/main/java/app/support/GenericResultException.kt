/*
 * An AppException that carries a GenericResult, or null when built from a message only.
 */
package app.support

import io.swagger.client.models.GenericResult

class GenericResultException : AppException {
    val result: GenericResult?

    constructor(result: GenericResult?):super() {
        this.result = result
    }

    constructor(message: String):super(message) {
        this.result = null
    }

}
