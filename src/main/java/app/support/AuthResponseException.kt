/*
 * A ServiceException that may carry an AuthResponse, which stays null when built from a message
 * alone.
 */
package app.support

import io.swagger.client.models.AuthResponse

class AuthResponseException : ServiceException {
    var response: AuthResponse ?= null 
        private set

    constructor (response: AuthResponse? ): super() {
        this.response = response 
    }

    constructor (msg: String): super(msg) {
        
    }
}
