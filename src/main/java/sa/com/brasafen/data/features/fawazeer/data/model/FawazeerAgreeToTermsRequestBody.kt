package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body for accepting the terms and conditions
 */
@Keep
data class FawazeerAgreeToTermsRequestBody(
    @SerializedName("areTermsAndConditionsAccepted")
    val isAgree: Boolean,
)
