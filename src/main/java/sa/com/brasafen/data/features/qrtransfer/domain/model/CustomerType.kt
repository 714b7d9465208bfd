/*
 * Lists customer categories, each carrying a value string identical to its constant name.
 */
package sa.com.brasafen.data.features.qrtransfer.domain.model

import androidx.annotation.Keep

@Keep
enum class CustomerType(val value: String){
    INDIVIDUAL("INDIVIDUAL"),
    COMMERCIAL("COMMERCIAL"),
    NONE("NONE"),
    REGULAR("REGULAR"),
    MERCHANT("MERCHANT")
}
