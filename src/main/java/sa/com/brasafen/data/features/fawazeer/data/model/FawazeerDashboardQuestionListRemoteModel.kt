package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote model for Fawazeer Dashboard Question list
 */
@Keep
data class FawazeerDashboardQuestionListRemoteModel(
    @SerializedName("questions")
    val questions: List<FawazeerDashboardQuestionRemoteModel>?,
)
