/*
 * Declares the Retrofit endpoints for the spinning game under the neo-gateway eidiya23 path. They
 * cover game details, creation and cancellation, player info updates and profile, greeting message
 * and emoji lookups, sent and received games, and the player's total earned amount. Every method
 * is a suspend function, so it must be called from a coroutine; Retrofit returns the decoded body
 * or throws on a failed call.
 */
package app.support

import io.swagger.client.models.spinninggame.CreateGameResponse
import io.swagger.client.models.spinninggame.CreateSpinningGameRequest
import io.swagger.client.models.spinninggame.EmojiCode
import io.swagger.client.models.spinninggame.GameDetails
import io.swagger.client.models.spinninggame.GetReceivedGamesDto
import io.swagger.client.models.spinninggame.GetSentGamesDto
import io.swagger.client.models.spinninggame.GreetingMessageResponse
import io.swagger.client.models.spinninggame.PlayerInfo
import io.swagger.client.models.spinninggame.PlayerProfile
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SpinningGameService {

    @GET("neo-gateway/eidiya23/game/game-details")
    suspend fun getGameDetails(@Query("gameId") gameId: Long): GameDetails

    @POST("neo-gateway/eidiya23/game")
    suspend fun createGame(@Body createGameRequest: CreateSpinningGameRequest): CreateGameResponse

    /**
     * No return type is declared, so the response body is discarded.
     */
    @POST("neo-gateway/eidiya23/player/update-player-info")
    suspend fun updatePlayerInfo(@Body updatePlayerInfo: PlayerInfo)

    @POST("neo-gateway/eidiya23/game/cancel")
    suspend fun cancelGame(@Query("gameId") gameId: Long?)

    @GET("neo-gateway/eidiya23/lookup/greeting-messages")
    suspend fun getGreetingMessages(): List<GreetingMessageResponse>

    @GET("neo-gateway/eidiya23/lookup/emoji")
    suspend fun getEmojiCodes(): List<EmojiCode>

    @GET("neo-gateway/eidiya23/player/profile")
    suspend fun getPlayerProfile(): PlayerProfile

    @GET("neo-gateway/eidiya23/game/sent-games")
    suspend fun getSentGames(): List<GetSentGamesDto>

    @GET("neo-gateway/eidiya23/player/total-earnedAmount")
    suspend fun getTotalEarnedAmount(): Double

    @GET("neo-gateway/eidiya23/game/received-games")
    suspend fun getReceivedGames(): List<GetReceivedGamesDto>
}
