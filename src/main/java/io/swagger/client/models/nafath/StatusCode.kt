/*
 * Outcome codes carried by Status; its is-checks cover all but VALID.
 */
package io.swagger.client.models.nafath

enum class StatusCode {
    IDLE,
    VALID,
    SUCCESS,
    ERROR,
    NO_NETWORK,
    SERVER_ERROR,
    NO_DATA
}
