/*
 * Declares the Retrofit endpoints of the fawazeer feature, each a suspend call that sends one HTTP
 * request relative to the Retrofit base URL and returns the response body converted into a remote
 * model. Reads are GETs that take no parameters except a question id or an optional date. Writes
 * send a request body and get back either the user profile or question details. With suspend
 * functions Retrofit throws HttpException on a non-2xx response, so callers must handle failures.
 */
package app.support

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAgreeToTermsRequestBody
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAgreedToTermsRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAnswerRequestBody
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerCalendarRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerDashboardQuestionListRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerEmojiRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerGameCalendarRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardBadgeRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardInfoRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardRewardRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerMyScoreRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerQuestionDetailsRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerSettingsRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerStreakAwardsRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerSubmitEmojiRequestBody
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerUserProfileRemoteModel
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerWinnerBadgeRemoteModel

interface FawazeerApi {

    @GET("cloud-gateway/fawazeer/dashboard/customer-calendar")
    suspend fun getCustomerCalendar(): FawazeerCalendarRemoteModel

    @GET("cloud-gateway/fawazeer/lookup/emojis")
    suspend fun getEmojis(): List<FawazeerEmojiRemoteModel>

    /**
     * Paths are sent exactly as written, so mixed casing and spelling such as LeaderBoard next to
     * leader-board must be kept.
     */
    @GET("cloud-gateway/fawazeer/LeaderBoard/MyScore")
    suspend fun getMyScore(): FawazeerMyScoreRemoteModel

    @GET("cloud-gateway/fawazeer/leader-board/leaderboard-rewards")
    suspend fun getLeaderboardRewards(): List<FawazeerLeaderboardRewardRemoteModel>

    @GET("cloud-gateway/fawazeer/customer/profile")
    suspend fun getUserProfile(): FawazeerUserProfileRemoteModel

    @GET("cloud-gateway/fawazeer/customer/badge")
    suspend fun getWinnerBadge(): FawazeerWinnerBadgeRemoteModel

    @GET("cloud-gateway/fawazeer/settings/settings")
    suspend fun getSettings(): FawazeerSettingsRemoteModel

    @GET("cloud-gateway/fawazeer/dashboard/game-full-calendar")
    suspend fun getGameCalendar(): FawazeerGameCalendarRemoteModel

    @GET("cloud-gateway/fawazeer/LeaderBoard")
    suspend fun getLeaderboardInfo(): FawazeerLeaderboardInfoRemoteModel

    @GET("cloud-gateway/fawazeer/LeaderBoard/leaderboard-winner-badge-details")
    suspend fun getLeaderboardBadge(): FawazeerLeaderboardBadgeRemoteModel

    @GET("cloud-gateway/fawazeer/customer/agreed-to-terms-and-conditions")
    suspend fun getAgreedToTerms(): FawazeerAgreedToTermsRemoteModel

    /**
     * questionId is appended as a URL-encoded questionId query parameter, and its non-null type
     * means it is always sent.
     */
    @GET("cloud-gateway/fawazeer/question/question-details")
    suspend fun getQuestionDetails(@Query("questionId") questionId: String): FawazeerQuestionDetailsRemoteModel

    /**
     * Sends the emoji request body with PUT to the customer resource and returns the profile the
     * server sends back.
     */
    @PUT("cloud-gateway/fawazeer/customer")
    suspend fun updateCustomer(@Body body: FawazeerSubmitEmojiRequestBody): FawazeerUserProfileRemoteModel

    /**
     * Returns the same model as getQuestionDetails, so the result of the answer arrives as
     * question details.
     */
    @POST("cloud-gateway/fawazeer/question/submit-answer")
    suspend fun submitAnswer(@Body body: FawazeerAnswerRequestBody): FawazeerQuestionDetailsRemoteModel

    /**
     * Uses POST and returns the user profile, not the model that getAgreedToTerms reads.
     */
    @POST("cloud-gateway/fawazeer/customer/agree-to-terms-and-conditions")
    suspend fun agreeToTerms(@Body body: FawazeerAgreeToTermsRequestBody): FawazeerUserProfileRemoteModel

    @GET("cloud-gateway/fawazeer/LeaderBoard/StreakAwards")
    suspend fun getStreakAwards(): FawazeerStreakAwardsRemoteModel

    /**
     * date is sent as a URL-encoded query value, and its format is up to the caller; without it no date is sent.
     */
    @GET("cloud-gateway/fawazeer/question/dashboard-questions")
    suspend fun getDashboardQuestions(@Query("date") date: String? = null): FawazeerDashboardQuestionListRemoteModel
}
