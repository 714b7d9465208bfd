/*
 * Shows the success screen after a catch game is created, using the created game decoded from the
 * JSON navigation argument. The texts and an image URL come from the config cache, and Glide shows
 * a placeholder when that URL is null or fails to load. The done button and the navigation button
 * both return to eidyaFragment. The join button publishes the game through AppConfig's start-live
 * holder and pops a single back-stack entry.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.AppConfig
import app.support.ClickListenerWrapper
import app.support.ConfigCache
import app.support.DrawableRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringTable
import app.support.ViewIds
import app.support.autoCleared
import com.bumptech.glide.Glide
import io.swagger.client.model.CollectEidyaDtoResponse
import io.swagger.client.model.getStringConfig
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaCatchGameCreateSuccessBinding

class EidyaCatchGameCreateSuccessFragment : StcBaseFragment() {

    private lateinit var eidyaItem: CollectEidyaDtoResponse

    private var binding: FragmentEidyaCatchGameCreateSuccessBinding by autoCleared()
    private val args: EidyaCatchGameCreateSuccessFragmentArgs by navArgs()
    override fun getLayoutResId() = LayoutIds.fragment_eidya_catch_game_create_success

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The toolbar is hidden before the view is bound, so this screen never shows it.
        hideToolbar()
        binding = FragmentEidyaCatchGameCreateSuccessBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lateinit field is assigned here, before the join listener that reads it can run.
        eidyaItem = JsonUtils.fromJson(args.collectEidyaDtoResponse, CollectEidyaDtoResponse::class.java)

        binding.descriptionTxt.setText(ConfigCache.getConfig()!!.getStringConfig(StringTable.get(8889)))
        binding.joinGame.setText(ConfigCache.getConfig()!!.getStringConfig(StringTable.get(8890)))
        binding.doneButton.setText(ConfigCache.getConfig()!!.getStringConfig(StringTable.get(8891)))
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            // Passing false pops back to eidyaFragment and keeps it on the stack as the visible
            // destination.
            navController.popBackStack(ViewIds.eidyaFragment, false)
        })
        // fallback covers a null URL, and error covers a failed load; both show the same
        // placeholder.
        Glide
            .with(requireContext())
            .load(ConfigCache.getConfig()!!.getStringConfig(StringTable.get(8892)))
            .fallback(DrawableRes.placeholder)
            .error(DrawableRes.placeholder)
            .into(binding.successCrossImage)

        binding.joinGame.setOnClickListener(ClickListenerWrapper {
            // The created game is handed to whatever reads the start-live value before this screen
            // is left.
            AppConfig.getInstance().getStartLive().value = eidyaItem
            // Unlike done, this pops one entry and returns to the previous destination.
            navController.popBackStack()
        })

        setNavigationButtonClickListener {
            navController.popBackStack(ViewIds.eidyaFragment, false)
        }
    }
}
