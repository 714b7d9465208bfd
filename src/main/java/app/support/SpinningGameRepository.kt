/*
 * Turns each spinning-game operation into a flowCall around one report-service request, fetching
 * the ApiClientManager instance anew on every call; the repository keeps no state and passes
 * arguments to the service unchanged.
 */
package app.support

import io.swagger.client.models.spinninggame.CreateSpinningGameRequest
import io.swagger.client.models.spinninggame.PlayerInfo

/**
 * Each call wraps one service request with flowCall on this repository.
 */
class SpinningGameRepository : BaseApiRepository() {

    fun loadGames() = flowCall {
        ApiClientManager.getInstance().reportService.getReceivedGames()
    }

    fun loadGame(gameId: Long) = flowCall {
        ApiClientManager.getInstance().reportService.getGameDetails(gameId)
    }

    fun createGame(createSpinningGameRequest: CreateSpinningGameRequest) = flowCall {
        ApiClientManager.getInstance().reportService.createGame(createSpinningGameRequest)
    }

    fun joinGame(playerInfo: PlayerInfo) = flowCall {
        ApiClientManager.getInstance().reportService.updatePlayerInfo(playerInfo)
    }

    /**
     * A null gameId is not checked here and reaches cancelGame as is.
     */
    fun deleteGame(gameId: Long?) = flowCall {
        ApiClientManager.getInstance().reportService.cancelGame(gameId)
    }

    /**
     * The result comes from the total-earned-amount endpoint.
     */
    fun getLeaderboard() = flowCall {
        ApiClientManager.getInstance().reportService.getTotalEarnedAmount()
    }

    /**
     * The result comes from the greeting-messages endpoint.
     */
    fun getPlayers() = flowCall {
        ApiClientManager.getInstance().reportService.getGreetingMessages()
    }

    /**
     * The result comes from the player-profile endpoint.
     */
    fun getHistory() = flowCall {
        ApiClientManager.getInstance().reportService.getPlayerProfile()
    }

    /**
     * The result comes from the emoji-codes endpoint.
     */
    fun getStatus() = flowCall {
        ApiClientManager.getInstance().reportService.getEmojiCodes()
    }

    /**
     * Returns the sent games.
     */
    fun getRewards() = flowCall {
        ApiClientManager.getInstance().reportService.getSentGames()
    }
}
