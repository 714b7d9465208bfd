/*
 * Shows a list of incoming eidyas and the total collected amount, and lets the user share a
 * screenshot of that total. onResume and swipe-to-refresh show the progress indicator and call
 * into the EidyaRepository singleton. The result arrives as an EidyasResponseError event on the
 * main thread, which this fragment receives only between onStart and onStop. The handler hides
 * progress and then shows either the list or the empty state, or raises an error alert. The share
 * button renders the collected-amount view to a bitmap, stores it in MediaStore and starts a share
 * intent carrying its URI.
 */
package sa.com.brasafen.ui.eidya.eidyas

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ContactClickListener
import app.support.DateHelper
import app.support.EidyaListAdapter
import app.support.EidyaNavigation
import app.support.EidyaRepository
import app.support.EidyasResponseError
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.StringTable
import io.swagger.client.model.EidyaObject
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaIncomingBinding

class EidyaIncomingFragment : StcBaseFragment(), ContactClickListener {
    /**
     * Delegated to the FragmentFactory helper; it is assigned in onCreateView before any other
     * method reads it.
     */
    private var binding: FragmentEidyaIncomingBinding by FragmentFactory.newFragmentHelper(this)
    /**
     * Set in initAdapter from onViewCreated. Events are delivered only after onStart, which
     * follows onViewCreated, so the handler never sees it uninitialized.
     */
    private lateinit var adapter: EidyaListAdapter
    override fun getLayoutResId() = LayoutIds.fragmentEidyaIncoming

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view the base class inflates from getLayoutResId rather than inflating a
        // second copy.
        binding = FragmentEidyaIncomingBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the progress indicator is shown again each time the fragment
        // returns to the foreground.
        fetchIncomingBoards()
    }


    /**
     * The progress indicator turned on here is turned off only in onEidyaBoardResponseEvent, so it
     * stays visible until that event arrives.
     */
    private fun fetchIncomingBoards() {
        showProgress(true)
        EidyaRepository.getInstance()
            .cancelEidya()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        initAdapter()
        binding.swipeRefresh.setOnRefreshListener {
            showProgress(true)
            // The swipe spinner is stopped at once because showProgress already gives loading
            // feedback.
            binding.swipeRefresh.isRefreshing = false  //also stop the refreshing indicator
            fetchIncomingBoards()
        }
        binding.shareButton.setOnClickListener {
            val intent: Intent =
                Intent(StringTable.decode(64983))
                    .setType(StringTable.decode(64984))

            val bitmap = getScreenShot(binding.collectedEidyas)
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // insertImage returns null when the image cannot be stored; the listener then returns
            // without starting the share.
            val bitmapPath = MediaStore.Images.Media.insertImage(
                requireContext().contentResolver,
                bitmap,
                StringTable.decode(64987) + DateHelper.formatCurrentDate(),
                null
            ) ?: return@setOnClickListener
            // insertImage returns the stored image's location as a string, so it is parsed into a
            // Uri for the intent extra.
            val bitmapUri: Uri = Uri.parse(bitmapPath)
            intent.putExtra(StringTable.decode(64988), bitmapUri)
            startActivity(intent)
        }


    }

    /**
     * The bitmap takes the view's current width and height; createBitmap throws
     * IllegalArgumentException if either is zero, so the view must already be laid out.
     */
    private fun getScreenShot(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        // The background is painted before the view so that transparent parts of the view are not
        // left transparent in the JPEG.
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas)
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }

    private fun initAdapter() {
        // Starts with an empty list; rows are supplied later through setEidyas.
        adapter = EidyaListAdapter(ArrayList(), this)
        binding.incomingEidyasRecyclerView.adapter = adapter
        binding.incomingEidyasRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun onContactClicked(eidya: EidyaObject) {
        // The clicked item is serialized to JSON and passed as the navigation argument.
        navController.navigate(EidyaNavigation.openEidya(JsonUtils.toJson(eidya)))
    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEidyaBoardResponseEvent(eidyaBoardsResponse: EidyasResponseError) {
        showProgress(false)
        // A null response means failure and goes to the error alert; a missing or empty list shows
        // the empty state with a fixed total text.
        if (eidyaBoardsResponse.response != null) {
            val incomingEidyas = eidyaBoardsResponse.response?.incomingEidyas
            if (incomingEidyas != null && incomingEidyas.isNotEmpty()) {
                showIncomingBoards()
                adapter.setEidyas(incomingEidyas)
                // The !! throws NullPointerException if the list is non-empty but the total amount
                // is missing.
                setTotalCollectedEidya(eidyaBoardsResponse.response?.totalCollectedEidyasAmount!!)
            } else {
                showEmptyIncomingBoards()
                setTotalCollectedEidya(StringTable.decode(64998))
            }
        } else {
            postErrorTypeAlerterEvent(eidyaBoardsResponse.error)
        }
    }

    private fun setTotalCollectedEidya(totalCollectedEidyasAmount: String) {
        binding.eidyaTextView.text =
            totalCollectedEidyasAmount.toDouble().toString() + StringTable.decode(64989) + getString(
                StringRes.amountUnit
            )
    }

    private fun showEmptyIncomingBoards() {
        binding.eidyaGameBoxTitle.visibility = View.VISIBLE
        binding.eidyaGameBoxDescription.visibility = View.VISIBLE
        binding.incomingEidyasRecyclerView.visibility = View.GONE
    }

    private fun showIncomingBoards() {
        binding.incomingEidyasRecyclerView.visibility = View.VISIBLE
        binding.eidyaGameBoxTitle.visibility = View.GONE
        binding.eidyaGameBoxDescription.visibility = View.GONE
    }


    /**
     * Registration is paired with onStop, so events posted while the fragment is stopped are not
     * delivered to it.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault()
            .register(this)
    }

    override fun onStop() {
        EventBus.getDefault()
            .unregister(this)
        super.onStop()
    }

}
