package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAgreeToTermsRequestBody
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAnswerRequestBody
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerSubmitEmojiRequestBody
import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitEmojiDto
import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitFawazeerAnswerDto

/**
 * Each repository method forwards to remoteDataSource and passes every emitted value through one
 * injected mapper. Go by each parameter's type, not its name, to tell which mapper is used.
 */
class FawazeerMapperFactory(
    private val remoteDataSource: FawazeerRepository2,
    private val analytics: FawazeerQuestionMapper,
    private val networkMonitor: FawazeerUserProfileMapper,
    private val errorReporter: FawazeerCalendarMapper,
    private val preferences: DashboardQuestionListMapper,
    private val resources: FawazeerGameCalendarMapper,
    private val scopeProvider: LeaderboardInfoMapper,
    private val localization: FawazeerEmojiMapper,
    private val featureFlags: FawazeerSettingsMapper,
    private val session: ScoreMapper,
    private val apiClient: FawazeerStreakMapper,
    private val analyticsService: FawazeerRewardMapper,
    private val tokenStore: FawazeerWinnerBadgeMapper,
    private val config: FawazeerBadgeMapper,
) : FawazeerRepository {

    /**
     * map only transforms values that are emitted. An exception thrown upstream reaches the
     * collector without passing through the mapper.
     */
    override fun getQuestions(): Flow<*> = remoteDataSource.getQuestions().map { preferences.map(it) }

    override fun getQuestionById(id: String): Flow<*> = remoteDataSource.getQuestion(id).map { analytics.map(it) }

    /**
     * Only emojiCode is copied from the DTO into the request body.
     */
    override fun submitEmoji(dto : SubmitEmojiDto): Flow<*> = remoteDataSource.submitEmoji(FawazeerSubmitEmojiRequestBody(dto.emojiCode)).map { localization.map(it) }

    /**
     * questionId and answerIds are copied as they are. An empty answerIds list is sent unchanged.
     */
    override fun submitAnswer(data: SubmitFawazeerAnswerDto): Flow<*> = remoteDataSource.submitAnswer(FawazeerAnswerRequestBody(data.questionId, data.answerIds)).map { session.map(it) }

    override fun getEmojis(): Flow<*> = remoteDataSource.getRules().map { localization.map(it) }

    override fun getAnswerById(id: String): Flow<*> = remoteDataSource.getResult(id).map { analytics.map(it) }

    override fun getHistory(): Flow<*> = remoteDataSource.getProgress().map { apiClient.map(it) }

    override fun getResult(): Flow<*> = remoteDataSource.getHistory().map { errorReporter.map(it) }

    /**
     * The request body is always built with true, so this call never sends a false value.
     */
    override fun observeState(): Flow<*> = remoteDataSource.agreeToTerms(FawazeerAgreeToTermsRequestBody(true)).map { featureFlags.map(it) }

    override fun getProgress(): Flow<*> = remoteDataSource.getEmojis().map { config.map(it) }

    override fun getScore(): Flow<*> = remoteDataSource.getTerms().map { session.map(it) }

    override fun getStatus(): Flow<*> = remoteDataSource.getReward().map { analyticsService.map(it) }

    override fun getSummary(): Flow<*> = remoteDataSource.getLeaderboard().map { scopeProvider.map(it) }

    /**
     * This is the only method with no mapper, so callers get the data source's values unchanged.
     */
    override fun getTimer(): Flow<*> = remoteDataSource.getStatus()

    override fun getFeedback(): Flow<*> = remoteDataSource.getEligibility().map { networkMonitor.map(it) }

    override fun getRewards(): Flow<*> = remoteDataSource.getSummary().map { tokenStore.map(it) }

    override fun getErrors(): Flow<*> = remoteDataSource.getStart().map { resources.map(it) }
}
