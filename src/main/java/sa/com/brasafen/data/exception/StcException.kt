/*
 * Wraps an StcError in an exception carrying the error's message.
 */
package sa.com.brasafen.data.exception

import io.swagger.client.model.StcError

class StcException(val error: StcError) : Exception(error.message)
