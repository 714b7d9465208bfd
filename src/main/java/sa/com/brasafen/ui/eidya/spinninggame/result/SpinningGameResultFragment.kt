/*
 * Shows the result of a spinning game round: a win or loss layout, an amount and message, and the
 * game creator's name and avatar. From there the user can share a screenshot or leave.
 * onCreateView binds the layout, and onViewCreated then starts collecting the view model's result
 * state. The public setters fill the views from that state. They read binding, so they work only
 * while the view exists. The done button either pops back or forwards this screen's navigation
 * arguments to the end-game screen.
 */
package sa.com.brasafen.ui.eidya.spinninggame.result

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import io.swagger.client.models.spinninggame.GamePlayerDto
import io.swagger.client.models.spinninggame.GameStatus

import javax.inject.Inject

import kotlinx.coroutines.launch

import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentEidyaResultBinding

import app.support.ClickListenerWrapper
import app.support.ColorResolver
import app.support.DateHelper
import app.support.ImageSaver
import app.support.Initials
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocalizedTextResolver
import app.support.ResultCollector
import app.support.SpinningGameResultFragmentDirections
import app.support.StringIds
import app.support.StringTable
import app.support.collectViewFlow
import app.support.loadImage

@AndroidEntryPoint
class SpinningGameResultFragment : Hilt_SpinningGameResultFragment() {

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_eidya_result
    }


    /**
     * Null before onCreateView and after onDestroyView, so any binding access in those windows
     * throws from the !! getter.
     */
    private var _binding: FragmentEidyaResultBinding? = null

    private val binding get() = _binding!!

    private val args: SpinningGameResultFragmentArgs by navArgs()

    internal val viewModel: SpinningGameResultViewModel by viewModels()

    @Inject
    lateinit var fileProvider: ImageSaver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showProgress(false)
        // The superclass inflates the view from getLayoutResId, and it is bound here rather than
        // inflated again, so the binding wraps that same view tree.
        _binding = FragmentEidyaResultBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment stops holding views of a destroyed layout.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        initView()
    }

    private fun initView() {
        observeGameResultUiState()
        binding.sayThankYou.setOnClickListener(ClickListenerWrapper {
            shareScreenFun()
        })
    }

    private fun navigateToEndGame() {
        // Game status and players are parsed from their JSON arguments and serialized again, so
        // the end-game screen gets the same data as JSON strings.
        val action =
            SpinningGameResultFragmentDirections.actionSpinningGameResultFragmentToSpinningGameEndFragment(
                gameStatus = JsonUtils.toJson(
                    JsonUtils.fromJson<GameStatus>(
                        args.gameStatus,
                        GameStatus::class.java,
                    )
                ),
                 gameName = args.gameName,
                isCustomerGameOwner = args.isCustomerGameOwner,
                players = JsonUtils.toJsonList(
                    JsonUtils.fromJsonList(
                        args.players,
                        Array<GamePlayerDto>::class.java,
                    )
                ),
            )
        navController.navigate(action)
    }

    private fun observeGameResultUiState() {
        // The collector updates this fragment's views for every emitted result state
        collectViewFlow {
            launch {
                viewModel.gameResulUIState.collect(
                    ResultCollector(this@SpinningGameResultFragment)
                )
            }
        }
    }

    /**
     * Draws the view at its current laid-out size; a view with zero width or height makes
     * createBitmap throw.
     */
    private fun screenShot(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun setAmountAndMsg(amount: String?, msg: String?) {
        binding.eidyaAmount.text = amount
        binding.envelopeMessageText.text = msg
    }

    private fun setAvatar(
        binding: FragmentEidyaResultBinding,
        contactName: String,
        imageUrl: String?
    ) {
        // A non-blank URL shows the circular profile image; a null or blank one shows initials on
        // a colored circle instead.
        if (imageUrl.isNullOrBlank().not()) {
            binding.avatarInitials.visibility = View.GONE
            binding.profileImage.visibility = View.VISIBLE
            binding.profileImage.loadImage(
                imageUrl!!,
                imageShape = ImageShapes.CIRCLE
            )
        } else {
            binding.profileImage.visibility = View.GONE
            binding.avatarInitials.visibility = View.VISIBLE

            val initials = Initials.initials(contactName)
            // The color key comes from the initials, so names with the same initials get the same
            // color; the background must be a GradientDrawable or the cast fails.
            val key = Initials.classify(initials)
            (binding.avatarInitials.background as GradientDrawable).setColor(
                ColorResolver.getColor(binding.avatarInitials.context, key)
            )
            binding.avatarInitials.text = initials
        }
    }

    fun setDoneBtnClick(isGameEnded: Boolean?) {
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            // Only an explicit false pops back: isGameEnded of true or null both navigate to the
            // end-game screen.
            if (isGameEnded == false) {
                navController.popBackStack()
            } else {
                navigateToEndGame()
            }
        })
    }

    fun setupGameCreatorNameAndAvatar(ownerMobile: String?) {
        // The owner's mobile serves as both lookup key and fallback name, with a string-table
        // entry used when it is null; first is the displayed name and second the optional image
        // URL.
        val result = LocalizedTextResolver.resolveTextWithFallback(
            requireContext(),
            nameKey = ownerMobile,
            fallbackName = ownerMobile ?: StringTable.get(59216)
        )
        setAvatar(binding, result.first, result.second)
        binding.nameTextView.text = result.first
        binding.sayThankYou.text = getString(StringIds.say_thank_you_to, result.first)
    }

    private fun shareScreenFun() {
        val bitmap = screenShot(binding.scrollView)
        bitmap?.let {
            // Name is a fixed string-table prefix followed by the formatted current date, so
            // shares on different dates get different names.
            val fileName = StringTable.get(59218) + DateHelper.formatCurrentDate()
            fileProvider.shareBitmap(
                it,
                fileName,
                title = getString(StringIds.share_title)
            )
        }
    }

    private fun showLossLayout(binding: FragmentEidyaResultBinding, isLoss: Boolean) {
        binding.lossLayout.visibility = if (isLoss) View.VISIBLE else View.GONE
    }

    /**
     * Null hides both layouts; true shows only the win layout and false only the loss layout.
     */
    fun showResultLayout(isWin: Boolean?) {
        showWinLayout(binding, isWin == true)
        showLossLayout(binding, isWin == false)
    }

    private fun showWinLayout(binding: FragmentEidyaResultBinding, isWin: Boolean) {
        binding.winLayout.visibility = if (isWin) View.VISIBLE else View.GONE
        binding.gameWinTitle.visibility = if (isWin) View.VISIBLE else View.GONE
        // The thank-you button only appears on a win, since its action shares the screen of that
        // result.
        binding.sayThankYou.visibility = if (isWin) View.VISIBLE else View.GONE
    }
}
