/*
 * A sealed, covariant root for screen states, kept from code shrinking by @Keep.
 */
package sa.com.brasafen.core.presentation

import androidx.annotation.Keep

@Keep
sealed class UiState<out T>
