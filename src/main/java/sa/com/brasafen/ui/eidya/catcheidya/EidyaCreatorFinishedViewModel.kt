/*
 * Holds the participant data for the finished screen. loadCollectResponse starts a request through
 * the API client. The fragment hands the resulting stats response back through
 * setCollectEidyaGameStatsResponse, which publishes it as collectResponse and its players as
 * playersList.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.support.EidyaApiClient
import io.swagger.client.model.CollectEidyaGameStatsPlayerResponse
import io.swagger.client.model.CollectEidyaGameStatsResponse
import sa.com.brasafen.core.presentation.BaseViewModel

class EidyaCreatorFinishedViewModel: BaseViewModel() {

    private val eidyaLibrary: EidyaApiClient = EidyaApiClient.getInstance()

    private var _playersList: MutableLiveData<List<CollectEidyaGameStatsPlayerResponse>> = MutableLiveData()
    val playersList: LiveData<List<CollectEidyaGameStatsPlayerResponse>> = _playersList

    private val _collectResponse: MutableLiveData<CollectEidyaGameStatsResponse> = MutableLiveData()
    val collectResponse: LiveData<CollectEidyaGameStatsResponse> = _collectResponse

    private fun setPlayersList(players: List<CollectEidyaGameStatsPlayerResponse>) {
        _playersList.postValue(players)
    }

    fun loadCollectResponse(collectId: String) {
        // Returns nothing; any result reaches this class only through
        // setCollectEidyaGameStatsResponse.
        eidyaLibrary.updateToggle(collectId, false)
    }

    fun setCollectEidyaGameStatsResponse(collectEidyaGameStatsResponse: CollectEidyaGameStatsResponse) {
        // postValue delivers on the main thread, so callers may use any thread; values posted
        // before it runs collapse to the last one.
        _collectResponse.postValue(collectEidyaGameStatsResponse)
        val participants = collectEidyaGameStatsResponse.players
        setPlayersList(participants)
    }
}
