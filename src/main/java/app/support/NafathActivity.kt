/*
 * Hosts the Nafath flow in a navigation host and routes each incoming intent either to a status
 * result page or to the request screen. onCreate and onNewIntent both pass the intent to
 * handleIntent. There, a status flag selects navigateToStatus; otherwise the intent's NafathBundle
 * and the companion's HomeCallbacks go to the NafathViewModel and navigateToDirection runs. The
 * companion holds the callback and the language code as static state, so they must be set before
 * the activity starts; the language is applied in attachBaseContext. Back presses and resumes are
 * reported through the callback stored on the view model.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import io.swagger.client.models.nafath.bundle.NafathBundle
import io.swagger.client.models.nafath.dto.StatusEnum
import sa.com.brasafen.ui.nafath.activity.NafathViewModel
import sa.com.brasafen.ui.nafath.utils.DirectionType

class NafathActivity : InjectableActivity() {

    /**
     * Scoped to this activity by viewModels(). handleIntent stores the callback on it, and
     * onBackPressed and onResume read it back.
     */
    private val nafathViewModel: NafathViewModel by viewModels()
    @JvmField
    var navigationConfig: NafathBundleWriter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_nafath
    }

    override fun getThemeId(): Int {
        return AppConfig.getInstance().getCachedVersion()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied before super.onCreate and before the toolbar lookup. With force set
        // to false, attributes the theme already defines are kept.
        this.theme.applyStyle(R.style.NafathActivityTheme, false)
        super.onCreate(savedInstanceState)
        // handleIntent runs before the toolbar setup. Navigation needs the nav host fragment to be
        // in the fragment manager already; otherwise host is null and nothing is navigated.
        handleIntent(intent)
        initToolbar(findViewById(R.id.toolbar))
    }

    // The toolbar is the action bar; its home button goes back (onOptionsItemSelected).
    private fun initToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // A true flag (default false) means the intent carries a status and a description rather
        // than a bundle.
        if (intent.getBooleanExtra(StringTable.decode(80715), false)) {
            navigateToStatus(
                StatusEnum.Companion.valueOf(intent.getStringExtra(StringTable.decode(80716))),
                intent.getStringExtra(StringTable.decode(80717))
            )
        } else {
            val nafathBundle: NafathBundle? = intent.getParcelableExtra(StringTable.decode(80718))
            // The callback is copied from the companion before the bundle is saved, so
            // setNafathCallback must have run before this intent arrives.
            nafathViewModel.onNafathCallback = nafathCallback
            nafathViewModel.saveNafathBundle(nafathBundle)
            // A missing extra casts to null and leads to no navigation.
            navigateToDirection(intent.getSerializableExtra(StringTable.decode(80719)) as DirectionType?)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so setLanguageCode must be called before the activity is
        // created for the language to take effect.
        super.attachBaseContext(AppContextWrapper.INSTANCE.wrapWithLocale(newBase, languageCode))
    }

    // Opens the result page that belongs to the reported status
    private fun navigateToStatus(nafathStatus: StatusEnum, descriptionEn: String?) {
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The first two branches pass the status name itself to pageDirections, and the last two
        // pass a separate StringTable value. Any other status does nothing.
        when (nafathStatus.name) {

            StringTable.decode(80726) -> {
                if (host != null) {
                    val action =
                        NavDirectionsFactory13.pageDirections(nafathStatus.name)
                    host.findNavController().navigate(action)
                }
            }
            StringTable.decode(80727) -> {
                if (host != null) {
                    val action =
                        NavDirectionsFactory13.pageDirections(nafathStatus.name)
                    host.findNavController().navigate(action)
                }
            }
            StringTable.decode(80722) -> {
                if (host != null) {
                    val action =
                        NavDirectionsFactory13.pageDirections(StringTable.decode(80723))
                    host.findNavController().navigate(action)
                }
            }
            StringTable.decode(80724) -> {
                if (host != null) {
                    val action =
                        NavDirectionsFactory13.pageDirections(StringTable.decode(80725))
                    host.findNavController().navigate(action)
                }
            }
        }
    }

    private fun navigateToDirection(directionType: DirectionType?) {
        when (directionType) {
            // Only Request navigates, to the default destination; null and any other direction
            // type are ignored.
            DirectionType.Request -> {
                val host =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                if (host != null) {
                    val action =
                        NavDirectionsFactory13.defaultDirections()
                    host.findNavController().navigate(action)
                }
            }

            else -> {

            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home button goes through onBackPressed, so the callback's back notification
                // fires too. The result of super is still returned.
                onBackPressed()
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The callback is told after the default back handling, which may already have finished
        // the activity.
        nafathViewModel.onNafathCallback?.onNavigationBackFromNafath()
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the first after onCreate, is reported to the callback.
        nafathViewModel.onNafathCallback?.onNafathResume()
    }

    companion object {
        /**
         * Static, shared by every instance, and holds the last callback set until it is replaced.
         */
        private var nafathCallback: HomeCallbacks? = null
        /**
         * Holds a StringTable value until setLanguageCode changes it.
         */
        private var languageCode: String = StringTable.decode(80714)

        fun setNafathCallback(callback: HomeCallbacks?) {
            nafathCallback = callback
        }

        fun setLanguageCode(lg: String) {
            languageCode = lg
        }
    }
}
