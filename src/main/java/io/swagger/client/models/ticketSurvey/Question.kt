package io.swagger.client.models.ticketSurvey

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * An object model represents a question in ticket survey
 *
 * @param answers List<Answer>
 * @param questionAnswerId String
 * @param questionId String
 * @param questionOrder Int order
 * @param questionText String
 * @param questionType Int
 */
@Keep
data class Question(
 // List<Answer>
 @SerializedName("Answers") val answers: List<Answer>?,

 @SerializedName("QuestionAnwserId") val questionAnswerId: String?, // String

 @SerializedName("QuestionId") val questionId: String?, // String

 @SerializedName("QuestionOrder") val questionOrder: Int?, // Int order

 @SerializedName("QuestionText") val questionText: String?, // String

 @SerializedName("QuestionType") val questionType: Int?
) {
  /**
   * Any field may be null after parsing, including answers and questionOrder. Code that sorts by
   * order or iterates answers must handle null. Answers print through Answer's own text.
   */
  override fun toString(): String{
    return StringTable.decode(0x4172) + answers + StringTable.decode(0x4173) + questionAnswerId +
      StringTable.decode(0x4174) + questionId + StringTable.decode(0x4175) + questionOrder +
      StringTable.decode(0x4176) + questionText + StringTable.decode(0x4177) + questionType +
      StringTable.decode(0x4178)
  }
}
