package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAgreeToTermsRequestBody
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAnswerRequestBody
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerSubmitEmojiRequestBody

/**
 * Every member hands exactly one dataSource call to toCallbackFlow and adds no mapping, caching or
 * validation of its own. Any change to a request or response shape belongs in FawazeerApi.
 */
internal class FawazeerRepositoryImpl(
    private val dataSource: FawazeerApi,
) : BaseApiRepository(),
    FawazeerRepository2 {

    override fun getQuestions() = toCallbackFlow { dataSource.getDashboardQuestions() }

    /**
     * Uses the same dataSource call as getQuestions, with the date added. The string is passed
     * through unchecked, so callers must already have it in the form the API accepts.
     */
    override fun getQuestion(date: String) = toCallbackFlow { dataSource.getDashboardQuestions(date) }

    override fun agreeToTerms(agreeToTermsAndConditionsRequestBody: FawazeerAgreeToTermsRequestBody) =
        toCallbackFlow { dataSource.agreeToTerms(agreeToTermsAndConditionsRequestBody) }

    override fun submitAnswer(fawazeerAnswerRequestBody: FawazeerAnswerRequestBody) =
        toCallbackFlow { dataSource.submitAnswer(fawazeerAnswerRequestBody) }

    override fun submitEmoji(fawazeerSubmitEmojiRequestBody: FawazeerSubmitEmojiRequestBody) =
        toCallbackFlow { dataSource.updateCustomer(fawazeerSubmitEmojiRequestBody) }

    override fun getResult(questionId: String) = toCallbackFlow { dataSource.getQuestionDetails(questionId) }

    override fun getStart() = toCallbackFlow { dataSource.getCustomerCalendar() }

    override fun getEligibility() = toCallbackFlow { dataSource.getEmojis() }

    override fun getTerms() = toCallbackFlow { dataSource.getLeaderboardInfo() }

    override fun getProgress() = toCallbackFlow { dataSource.getUserProfile() }

    override fun getStatus() = toCallbackFlow { dataSource.getAgreedToTerms() }

    override fun getReward() = toCallbackFlow { dataSource.getGameCalendar() }

    override fun getHistory() = toCallbackFlow { dataSource.getMyScore() }

    override fun getSummary() = toCallbackFlow { dataSource.getLeaderboardRewards() }

    override fun getRules() = toCallbackFlow { dataSource.getLeaderboardBadge() }

    override fun getLeaderboard() = toCallbackFlow { dataSource.getSettings() }

    override fun getEmojis() = toCallbackFlow { dataSource.getWinnerBadge() }
}
