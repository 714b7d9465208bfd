package sa.com.brasafen.ui.fragment.connectedapps

import androidx.lifecycle.MutableLiveData
import app.support.AppRepository
import io.reactivex.rxjava3.core.Single
import io.swagger.client.model.App
import sa.com.brasafen.core.presentation.BaseViewModel

/**
 * The connected-apps screen's view model: getApps fetches the customer's apps and posts them to apps.
 */
class ConnectedAppsViewModel : BaseViewModel() {

    internal val apps = MutableLiveData<List<App>>()

    @Suppress("UNCHECKED_CAST")
    fun getApps() {
        loading.value = true
        actionUseCase(AppRepository.getInstance().fetchApps() as Single<List<App>>) { apps.value = it }
    }
}
