package app.support

import io.swagger.client.models.spinninggame.CreateSpinningGameRequest
import io.swagger.client.models.spinninggame.PlayerInfo
import kotlinx.coroutines.flow.Flow

/**
 * Each call wraps one service request with CoroutineFlows.toCallbackFlow, passing this repository.
 */
class SpinningGameRepository : BaseApiRepository() {

    /**
     * The client instance is looked up inside the block, not cached here.
     */
    fun loadGames(): Flow<Resource<List<Any>>> = CoroutineFlows.toCallbackFlow(this) {
        ApiClientManager.getInstance().reportService.getReceivedGames()
    }

    fun loadGame(gameId: Long): Flow<Resource<SpinningGame>> = CoroutineFlows.toCallbackFlow(this) {
        ApiClientManager.getInstance().reportService.getGameDetails(gameId)
    }

    fun createGame(createSpinningGameRequest: CreateSpinningGameRequest): Flow<Resource<SpinningGame>> = CoroutineFlows.toCallbackFlow(this) {
        ApiClientManager.getInstance().reportService.createGame(createSpinningGameRequest)
    }

    fun joinGame(playerInfo: PlayerInfo): Flow<Resource<Unit>> = CoroutineFlows.toCallbackFlow(this) {
        ApiClientManager.getInstance().reportService.updatePlayerInfo(playerInfo)
    }

    /**
     * A null gameId is passed to cancelGame unchanged.
     */
    fun deleteGame(gameId: Long?): Flow<Resource<Unit>> = CoroutineFlows.toCallbackFlow(this) {
        ApiClientManager.getInstance().reportService.cancelGame(gameId)
    }

    /**
     * Despite the name, this returns the total earned amount from getTotalEarnedAmount.
     */
    fun getLeaderboard(): Flow<Resource<PendingAmountsTotalDTO>> = CoroutineFlows.toCallbackFlow(this) {
        ApiClientManager.getInstance().reportService.getTotalEarnedAmount()
    }

    fun getPlayers(): Flow<Resource<GreetingMessagesDTO>> = CoroutineFlows.toCallbackFlow(this) {
        ApiClientManager.getInstance().reportService.getGreetingMessages()
    }

    fun getHistory(): Flow<Resource<PlayerProfileDTO>> = CoroutineFlows.toCallbackFlow(this) {
        ApiClientManager.getInstance().reportService.getPlayerProfile()
    }

    fun getStatus(): Flow<Resource<EmojiCodesDTO>> = CoroutineFlows.toCallbackFlow(this) {
        ApiClientManager.getInstance().reportService.getEmojiCodes()
    }

    /**
     * Returns the sent games, as a list of SpinningGame.
     */
    fun getRewards(): Flow<Resource<List<SpinningGame>>> = CoroutineFlows.toCallbackFlow(this) {
        ApiClientManager.getInstance().reportService.getSentGames()
    }
}
