/*
 * Turns Retrofit HTTP failures into a plain Throwable that carries the message parsed from the
 * JSON error body; any other throwable passes through unchanged.
 */
package app.support

import com.google.gson.Gson
import io.swagger.client.model.StcError
import retrofit2.HttpException

object ErrorMapper {

    fun mapError(throwable: Throwable): Throwable {
        return if(throwable is HttpException) {
            val errorJsonString = throwable.response()?.errorBody()?.string()
            val errorResponse = Gson().fromJson(errorJsonString, StcError::class.java)
            return Throwable(errorResponse?.message)
        } else {
            throwable
        }
    }
}
