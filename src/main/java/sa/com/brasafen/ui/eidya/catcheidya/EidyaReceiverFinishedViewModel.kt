/*
 * Holds the stats of a collected eidya game as LiveData, splitting players and prizes into their
 * own streams. loadCollectEidyaResponse only asks the API client to update a toggle, while the
 * stats are pushed in separately through setCollectEidyaGameStatsResponse, which uses postValue so
 * it can be called from any thread.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.support.EidyaApiClient
import io.swagger.client.model.CollectEidyaGameStatsResponse
import sa.com.brasafen.core.presentation.BaseViewModel

class EidyaReceiverFinishedViewModel : BaseViewModel() {
  private val eidyaLibrary = EidyaApiClient.getInstance()

  private var _prizesList = MutableLiveData<Any>()
  private var prizesList: LiveData<Any> = _prizesList

  private var _playersList = MutableLiveData<Any>()
  private val playersList: LiveData<Any> = _playersList

  private val _collectResponse = MutableLiveData<CollectEidyaGameStatsResponse>()
  val collectResponse: LiveData<CollectEidyaGameStatsResponse> = _collectResponse

  fun loadCollectEidyaResponse(externalIdentifier: String) {
    eidyaLibrary.updateToggle(externalIdentifier, true)
  }

  fun setCollectEidyaGameStatsResponse(response: CollectEidyaGameStatsResponse) {
    _collectResponse.postValue(response)
    _playersList.postValue(response.getPlayers())
    _prizesList.postValue(response.getPrizes())
  }
}
