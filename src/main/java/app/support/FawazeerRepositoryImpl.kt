/*
 * Implements FawazeerRemoteDataSource by forwarding each request to a FawazeerApi, wrapping the
 * call in flowCall inherited from BaseApiRepository. Request bodies reach the API exactly as
 * callers supply them.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAgreeToTermsRequestBody
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAnswerRequestBody
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerSubmitEmojiRequestBody

/**
 * Every member hands exactly one dataSource call to flowCall and adds no mapping, caching or
 * validation of its own. Any change to a request or response shape belongs in FawazeerApi.
 */
class FawazeerRepositoryImpl(
    private val dataSource: FawazeerApi,
) : BaseApiRepository(),
    FawazeerRemoteDataSource {

    /**
     * Shares getDashboardQuestions with getQuestion but passes no date argument.
     */
    override fun getQuestions() = flowCall { dataSource.getDashboardQuestions() }

    /**
     * The date string goes to getDashboardQuestions untouched, with no format check here.
     */
    override fun getQuestion(date: String) = flowCall { dataSource.getDashboardQuestions(date) }

    override fun agreeToTerms(agreeToTermsAndConditionsRequestBody: FawazeerAgreeToTermsRequestBody) =
        flowCall { dataSource.agreeToTerms(agreeToTermsAndConditionsRequestBody) }

    override fun submitAnswer(fawazeerAnswerRequestBody: FawazeerAnswerRequestBody) =
        flowCall { dataSource.submitAnswer(fawazeerAnswerRequestBody) }

    /**
     * Forwards to updateCustomer, so an emoji submission is sent through that API call.
     */
    override fun submitEmoji(fawazeerSubmitEmojiRequestBody: FawazeerSubmitEmojiRequestBody) =
        flowCall { dataSource.updateCustomer(fawazeerSubmitEmojiRequestBody) }

    override fun getResult(questionId: String) = flowCall { dataSource.getQuestionDetails(questionId) }

    override fun getStart() = flowCall { dataSource.getCustomerCalendar() }

    /**
     * Uses dataSource.getEmojis, while getEmojis below uses getWinnerBadge; trace each member by
     * its dataSource call, not its own name.
     */
    override fun getEligibility() = flowCall { dataSource.getEmojis() }

    override fun getTerms() = flowCall { dataSource.getLeaderboardInfo() }

    override fun getProgress() = flowCall { dataSource.getUserProfile() }

    override fun getStatus() = flowCall { dataSource.getAgreedToTerms() }

    override fun getReward() = flowCall { dataSource.getGameCalendar() }

    override fun getHistory() = flowCall { dataSource.getMyScore() }

    override fun getSummary() = flowCall { dataSource.getLeaderboardRewards() }

    override fun getRules() = flowCall { dataSource.getLeaderboardBadge() }

    /**
     * Returns the result of dataSource.getSettings rather than a leaderboard-named call.
     */
    override fun getLeaderboard() = flowCall { dataSource.getSettings() }

    override fun getEmojis() = flowCall { dataSource.getWinnerBadge() }

    /**
     * The repository method and the API call share the name getStreakAwards.
     */
    override fun getStreakAwards() = flowCall { dataSource.getStreakAwards() }
}
