/*
 * Holds an optional error message and optional integer icon value, passable between Android
 * components.
 */
package io.swagger.client.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.support.StringTable

/**
 * Keep shields the class from shrinking; Parcelize generates Parcelable code from the properties.
 */
@Keep
@Parcelize
data class ErrorModel(
    val errorMessage: String? = null,
    val errorIcon: Int? = null
): Parcelable {
    override fun toString(): String = StringTable.decode(16035) + errorMessage + StringTable.decode(16036) + errorIcon + StringTable.decode(16037)
}
