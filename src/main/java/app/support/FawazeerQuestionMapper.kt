/*
 * Converts a remote question-details model into a FawazeerQuestion, replacing each missing text
 * field with a StringTable fallback and each missing timestamp with 0. Question type, category and
 * answer type go through their own parsers, and the answer list goes through the answer mapper.
 * The class itself only delegates and supplies defaults.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerQuestionDetailsRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestion

class FawazeerQuestionMapper(private val mapper: FawazeerAnswerMapper,
                             private val typeMapper: QuestionTypeParser,
                             private val categoryMapper: CategoryParser,
                             private val answerTypeMapper: FawazeerAnswerTypeParser) {
    /**
     * The id, title and body share one fallback entry, while points, rewards, gainedPoints and
     * streak share another. The icon is passed through unchanged, so it may stay null.
     */
    fun map(detailsRemoteModel: FawazeerQuestionDetailsRemoteModel): FawazeerQuestion {
        // isAnswered uses parseBoolean, so it is true only for a case-insensitive "true" and false
        // for null or any other text.
        return FawazeerQuestion(
            id = detailsRemoteModel.id ?: StringTable.decode(75292),
            title = detailsRemoteModel.title ?: StringTable.decode(75292),
            body = detailsRemoteModel.body ?: StringTable.decode(75292),
            icon = detailsRemoteModel.icon,
            points = detailsRemoteModel.points ?: StringTable.decode(75293),
            rewards = detailsRemoteModel.rewardAmount ?: StringTable.decode(75293),
            questionType = typeMapper.parseQuestionType(detailsRemoteModel.type),
            questionCategory = categoryMapper.parseCategory(detailsRemoteModel.category),
            answerType = answerTypeMapper.parseAnswerType(detailsRemoteModel.answerType),
            endDateTime = detailsRemoteModel.endDateTime?.toLong() ?: 0L,
            startDateTime = detailsRemoteModel.startDateTime?.toLong() ?: 0L,
            luckyTimeStartTime = detailsRemoteModel.luckyTimeStartTime?.toLong() ?: 0L,
            luckyTimeEndTime = detailsRemoteModel.luckyTimeEndTime?.toLong() ?: 0L,
            currentDateTime = detailsRemoteModel.currentDateTime?.toLong() ?: 0L,
            isAnswered = java.lang.Boolean.parseBoolean(detailsRemoteModel.isAnswered),
            gainedPoints = detailsRemoteModel.gainedPoints ?: StringTable.decode(75293),
            streak = detailsRemoteModel.streak ?: StringTable.decode(75293),
            answers = mapper.toAnswers(detailsRemoteModel.answers),
        )
    }
}
