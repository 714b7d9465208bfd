package io.swagger.client.models.ticketSurvey

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * An object model represents question answer
 *
 * @param answerId Int
 * @param questionId  String
 * @param questionType Int
 *
 */
@Keep
data class QuestionAnswer(
  @SerializedName("AnswerId") val answerId: Int, // Int

  @SerializedName("QuestionId") val questionId: String, // String

  @SerializedName("QuestionType") val questionType: Int // Int

) {
  /**
   * All three fields are non-null and always serialized. answerId is an Int here, while Answer.id
   * is a String.
   */
  override fun toString(): String{
    return StringTable.decode(0x48c2) + answerId + StringTable.decode(0x48c3) + questionId + StringTable.decode(0x48c4) +
      questionType + StringTable.decode(0x48c5)
  }
}
