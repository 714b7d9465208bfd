/*
 * Shows the result screen for a successful QR game scan. It parses the ConfigDto JSON argument in
 * onViewCreated and sets the title, subtitle, button labels and image from config string lookups.
 * Done and the toolbar navigation button return to the done destination, or fall back if it is
 * missing. Scan-new goes back once and navigates through a generated action carrying the config.
 */
package sa.com.brasafen.ui.scanme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ClickListenerWrapper
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringTable
import app.support.QrGameScanSuccessDirections
import app.support.ViewIds
import app.support.hostActivity
import app.support.newFragmentHelper
import com.bumptech.glide.Glide
import io.swagger.client.model.ConfigDto
import io.swagger.client.model.getStringConfig
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentQrGameScanSuccessBinding

class QrGameScanSuccessFragment: StcBaseFragment() {
    private val args: QrGameScanSuccessFragmentArgs by navArgs()
    /**
     * Set in onCreateView and only read from onViewCreated onwards.
     */
    private var binding: FragmentQrGameScanSuccessBinding by newFragmentHelper()
    private lateinit var configDto: ConfigDto

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_qr_game_scan_success
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view the base class returns, so no second layout is created.
        binding = FragmentQrGameScanSuccessBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // Must run before any click, since the listeners below read this lateinit field.
        configDto = JsonUtils.fromJson(args.configDto, ConfigDto::class.java)
        binding.titleTxt.text = configDto.getStringConfig(StringTable.decode(50569))
        // Unlike the failure screen, the subtitle comes from the config and not from an error
        // argument.
        binding.subtitleText.text = configDto.getStringConfig(StringTable.decode(50570))
        binding.scanNewQrButton.text = configDto.getStringConfig(StringTable.decode(50571))
        binding.doneButton.text = configDto.getStringConfig(StringTable.decode(50572))
        // The image is loaded through Glide, bound to this fragment's lifecycle.
        Glide.with(this).load(configDto.getStringConfig(StringTable.decode(50573))).into(binding.successImage)
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            // Pop back to the done destination, or to the fallback one if it is not on the back stack
            if (!navController.popBackStack(ViewIds.doneDestination, false)) {
                navController.popBackStack(ViewIds.fallbackDestination, false)
            }
        })
        binding.scanNewQrButton.setOnClickListener(ClickListenerWrapper {
            hostActivity.onBackPressed()
            // The config is serialised again so the next destination receives it as a string
            // argument.
            val action = QrGameScanSuccessDirections.wrap(
                JsonUtils.toJson2(configDto)
            )
            navController.navigate(action)
        })
        setNavigationButtonClickListener {
            // popBackStack returns false when the destination is not on the back stack, which
            // triggers the fallback pop.
            if (!navController.popBackStack(ViewIds.doneDestination, false)) {
                navController.popBackStack(ViewIds.fallbackDestination, false)
            }
        }
    }
}
