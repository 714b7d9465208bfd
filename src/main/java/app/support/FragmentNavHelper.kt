package app.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.swagger.client.models.LevelDto

/**
 * Fragment helpers the screens call statically: the host activity, and the view model the scan-me
 * screens share through it.
 */
object FragmentNavHelper {

    @JvmStatic
    fun getHostActivity(fragment: Fragment): BaseActivity2 = fragment.getHostActivity()

    /**
     * The model is kept by the host activity, so every scan-me screen gets the same one. Its levels
     * are loaded through the session (which answers from its cached list when it holds one) the
     * first time they are asked for; a failed load shows its error on the host activity.
     */
    @JvmStatic
    fun navViewModel(fragment: Fragment): ScanMeNavViewModel {
        val model = ViewModelProvider(fragment.requireActivity())[ScanMeNavViewModel::class.java]
        if (model.levelsLive.value == null) {
            SessionManager.getInstance().loadMarketplaceItems(ResultObserver(fragment.getHostActivity(), model.levelsLive))
        }
        return model
    }
}

/** The scan-me game's levels, shared by its screens. */
class ScanMeNavViewModel : ViewModel() {
    val levelsLive = MutableLiveData<List<LevelDto>>()
}
