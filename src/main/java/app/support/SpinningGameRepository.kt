package app.support

import io.swagger.client.models.spinninggame.CreateSpinningGameRequest
import io.swagger.client.models.spinninggame.PlayerInfo
import kotlinx.coroutines.flow.Flow

/**
 * Each call wraps one service request with flowCall on this repository.
 */
class SpinningGameRepository : BaseApiRepository() {

    /**
     * The client instance is looked up inside the block, not cached here.
     */
    fun loadGames(): Flow<Resource<List<Any>>> = flowCall {
        ApiClientManager.getInstance().reportService.getReceivedGames()
    }

    fun loadGame(gameId: Long): Flow<Resource<SpinningGame>> = flowCall {
        ApiClientManager.getInstance().reportService.getGameDetails(gameId)
    }

    fun createGame(createSpinningGameRequest: CreateSpinningGameRequest): Flow<Resource<SpinningGame>> = flowCall {
        ApiClientManager.getInstance().reportService.createGame(createSpinningGameRequest)
    }

    fun joinGame(playerInfo: PlayerInfo): Flow<Resource<Unit>> = flowCall {
        ApiClientManager.getInstance().reportService.updatePlayerInfo(playerInfo)
    }

    /**
     * A null gameId is passed to cancelGame unchanged.
     */
    fun deleteGame(gameId: Long?): Flow<Resource<Unit>> = flowCall {
        ApiClientManager.getInstance().reportService.cancelGame(gameId)
    }

    /**
     * Despite the name, this returns the total earned amount from getTotalEarnedAmount.
     */
    fun getLeaderboard(): Flow<Resource<PendingAmountsTotalDTO>> = flowCall {
        ApiClientManager.getInstance().reportService.getTotalEarnedAmount()
    }

    fun getPlayers(): Flow<Resource<GreetingMessagesDTO>> = flowCall {
        ApiClientManager.getInstance().reportService.getGreetingMessages()
    }

    fun getHistory(): Flow<Resource<PlayerProfileDTO>> = flowCall {
        ApiClientManager.getInstance().reportService.getPlayerProfile()
    }

    fun getStatus(): Flow<Resource<EmojiCodesDTO>> = flowCall {
        ApiClientManager.getInstance().reportService.getEmojiCodes()
    }

    /**
     * Returns the sent games, as a list of SpinningGame.
     */
    fun getRewards(): Flow<Resource<List<SpinningGame>>> = flowCall {
        ApiClientManager.getInstance().reportService.getSentGames()
    }
}
