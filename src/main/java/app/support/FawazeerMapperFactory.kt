/*
 * Adapts a remote Fawazeer data source to FawazeerRepository: each override calls one
 * remoteDataSource method and maps every emitted value through one injected mapper. The repository
 * method name often matches neither the data source call nor the mapper, so read each body to see
 * the actual pair. Each emission is cast to the remote model type its mapper accepts. A value of
 * any other type makes the cast throw ClassCastException inside the flow. Every override returns
 * Flow<*>, so callers must know the element type themselves.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAgreeToTermsRequestBody
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAnswerRequestBody
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerCalendarRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerDashboardQuestionListRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerEmojiRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerStreakAwardsRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerGameCalendarRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardBadgeRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardInfoRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardRewardRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerMyScoreRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerQuestionDetailsRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerSettingsRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerUserProfileRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerWinnerBadgeRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerSubmitEmojiRequestBody
import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitEmojiDto
import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitFawazeerAnswerDto

/**
 * Each repository method forwards to remoteDataSource and passes every emitted value through one
 * injected mapper, the one that takes the type that method emits. Go by each parameter's type, not
 * its name, to tell which mapper is used.
 */
class FawazeerMapperFactory(
    private val remoteDataSource: FawazeerRemoteDataSource,
    val analytics: FawazeerQuestionMapper,
    val networkMonitor: FawazeerUserProfileMapper,
    val errorReporter: FawazeerCalendarMapper,
    val preferences: DashboardQuestionListMapper,
    val resources: FawazeerGameCalendarMapper,
    val scopeProvider: LeaderboardInfoMapper,
    private val localization: FawazeerEmojiMapper,
    val featureFlags: FawazeerSettingsMapper,
    val session: ScoreMapper,
    val apiClient: FawazeerStreakMapper,
    private val analyticsService: FawazeerRewardMapper,
    val tokenStore: FawazeerWinnerBadgeMapper,
    val config: FawazeerBadgeMapper,
) : FawazeerRepository {

    /**
     * Maps with the dashboard question list mapper held in preferences. getQuestionById below
     * reuses it for a single id, so both emit the same domain shape.
     */
    override fun getQuestions(): Flow<*> = remoteDataSource.getQuestions().map { preferences.toDomain(it as FawazeerDashboardQuestionListRemoteModel) }

    override fun getQuestionById(id: String): Flow<*> = remoteDataSource.getQuestion(id).map { preferences.toDomain(it as FawazeerDashboardQuestionListRemoteModel) }

    /**
     * Only the emoji code from the DTO goes into the request body, and the reply is mapped as a
     * user profile, not as an emoji model.
     */
    override fun submitEmoji(dto : SubmitEmojiDto): Flow<*> = remoteDataSource.submitEmoji(FawazeerSubmitEmojiRequestBody(dto.emojiCode)).map { networkMonitor.toDomain(it as FawazeerUserProfileRemoteModel) }

    /**
     * Sends the question id and the chosen answer ids in one body. The reply is mapped as question
     * details, the same mapper getAnswerById uses.
     */
    override fun submitAnswer(data: SubmitFawazeerAnswerDto): Flow<*> = remoteDataSource.submitAnswer(FawazeerAnswerRequestBody(data.questionId, data.answerIds)).map { analytics.map(it as FawazeerQuestionDetailsRemoteModel) }

    /**
     * Reads getRules and maps the value as a leaderboard badge through config.
     */
    override fun getEmojis(): Flow<*> = remoteDataSource.getRules().map { config.mapBadge(it as FawazeerLeaderboardBadgeRemoteModel) }

    override fun getAnswerById(id: String): Flow<*> = remoteDataSource.getResult(id).map { analytics.map(it as FawazeerQuestionDetailsRemoteModel) }

    override fun getHistory(): Flow<*> = remoteDataSource.getProgress().map { networkMonitor.toDomain(it as FawazeerUserProfileRemoteModel) }

    override fun getResult(): Flow<*> = remoteDataSource.getHistory().map { session.toDomain(it as FawazeerMyScoreRemoteModel) }

    /**
     * The agree-to-terms body is built with the flag fixed to true, whatever the caller wants. The
     * reply is mapped as a user profile, as in submitEmoji and getHistory.
     */
    override fun observeState(): Flow<*> = remoteDataSource.agreeToTerms(FawazeerAgreeToTermsRequestBody(true)).map { networkMonitor.toDomain(it as FawazeerUserProfileRemoteModel) }

    /**
     * Reads getEmojis but maps each value as a winner badge through tokenStore.
     */
    override fun getProgress(): Flow<*> = remoteDataSource.getEmojis().map { tokenStore.toWinnerBadge(it as FawazeerWinnerBadgeRemoteModel) }

    override fun getScore(): Flow<*> = remoteDataSource.getTerms().map { scopeProvider.toDomain(it as FawazeerLeaderboardInfoRemoteModel) }

    override fun getStatus(): Flow<*> = remoteDataSource.getReward().map { resources.toDomain(it as FawazeerGameCalendarRemoteModel) }

    /**
     * Reads getLeaderboard and maps the value as settings through featureFlags.
     */
    override fun getSummary(): Flow<*> = remoteDataSource.getLeaderboard().map { featureFlags.toSettings(it as FawazeerSettingsRemoteModel) }

    /**
     * Whether the customer agreed to the terms: ContractAgreementCollector maps each answer to its flag.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getTimer(): Flow<*> = flow<Any> { (remoteDataSource.getStatus() as Flow<Any>).collect(ContractAgreementCollector(this)) }

    /**
     * The cast checks only that the value is a List, since element types are erased at runtime.
     * Elements may be null and reach mapList as they are.
     */
    override fun getFeedback(): Flow<*> = remoteDataSource.getEligibility().map { localization.mapList(it as List<FawazeerEmojiRemoteModel?>) }

    /**
     * As in getFeedback, only the List type is checked, but here the elements are typed non-null.
     */
    override fun getRewards(): Flow<*> = remoteDataSource.getSummary().map { analyticsService.toLeaderboardRewards(it as List<FawazeerLeaderboardRewardRemoteModel>) }

    override fun getErrors(): Flow<*> = remoteDataSource.getStart().map { errorReporter.map(it as FawazeerCalendarRemoteModel) }

    /**
     * The name matches both the data source call and the streak mapper used.
     */
    override fun getStreakAwards(): Flow<*> = remoteDataSource.getStreakAwards().map { apiClient.toDomain(it as FawazeerStreakAwardsRemoteModel) }
}
