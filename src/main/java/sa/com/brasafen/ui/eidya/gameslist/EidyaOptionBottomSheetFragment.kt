/*
 * Shows a bottom sheet of game cards built from the cached secondary config and reports the user's
 * choice. The host context must implement GameSelectionListener. onCreate builds the list from a
 * game count and per-index config keys, before any view exists. onViewCreated creates the adapter
 * and hands it the list. A click on the special value posts a fragment result; any other value
 * dismisses the sheet and goes to the listener.
 */
package sa.com.brasafen.ui.eidya.gameslist

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.ConfigCache
import app.support.GameCardAdapter
import app.support.GameClickListener
import app.support.GameSelectionListener
import app.support.ListEntry
import app.support.SessionManager
import app.support.StringTable
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.swagger.client.model.getBooleanConfig
import io.swagger.client.model.getIntConfig
import io.swagger.client.model.getStringConfig
import sa.com.brasafen.databinding.FragmentEidyaOptionBinding

class EidyaOptionBottomSheetFragment : BottomSheetDialogFragment(),
    GameClickListener {

    companion object

    /**
     * Set in onAttach and cleared in onDetach; read with ?. so a detached fragment skips the
     * callback.
     */
    private var mListener: GameSelectionListener? = null
    /**
     * Filled in onCreate and kept so setUpGameRecyclerView can submit it once the adapter exists.
     */
    private var mGameList: List<ListEntry> = emptyList()
    private var gameListAdapter: GameCardAdapter? = null
    /**
     * Nulled in onDestroyView so the view hierarchy is not held after it is destroyed; all reads
     * use ?.
     */
    private var binding: FragmentEidyaOptionBinding? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a context that does not implement the listener throws immediately, so
        // misuse fails at attach time.
        if (context is GameSelectionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + StringTable.decode(33491))
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so gameListAdapter is still null here and only mGameList
        // receives the data.
        fetchGameList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpGameRecyclerView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet's container view can be looked up only once the dialog is shown.
            setOnShowListener { dialogInterface ->
                setupBottomSheet(dialogInterface)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEidyaOptionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun fetchGameList() {


        val secondaryConfig = ConfigCache.getSecondaryConfig()
        // Without a cached config the list stays empty and the sheet shows no games.
        if (secondaryConfig != null) {
            // Read total number of games
            val games = secondaryConfig.getIntConfig(StringTable.decode(33479))


            val temp = mutableListOf<ListEntry>()
            for (i in 1 ..games) {
                // Each template is formatted with the index to produce that game's config key.
                val title = String.format(StringTable.decode(33480), i)
                val value = secondaryConfig.getStringConfig(title )
                val image = String.format(StringTable.decode(33482), i)
                val imageValue = secondaryConfig.getStringConfig(image)
                val desc = String.format(StringTable.decode(33483), i)
                val descValue = secondaryConfig.getStringConfig(desc)
                val newLabel = String.format(StringTable.decode(33484), i)
                val newLabelValue = secondaryConfig.getBooleanConfig(newLabel)
                val iconUrl = String.format(StringTable.decode(33485), i)
                val iconUrlValue = secondaryConfig.getStringConfig(iconUrl)
                // Mapping: key from the title value, title from the description value, description
                // from the image value, selected from the boolean flag and value from the icon URL
                // value. The value field is what onGameClick compares and forwards.
                val listEntry = ListEntry(
                    key = value,
                    title = descValue,
                    description = imageValue,
                    selected = newLabelValue,
                    value = iconUrlValue,
                )
                temp.add(listEntry)
            }
            mGameList  = temp
            // During onCreate the adapter is still null, so this call has no effect then.
            gameListAdapter?.submitList(mGameList)
        }

    }

    private fun setUpGameRecyclerView(): RecyclerView? {
        return binding?.rvGames?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)

            gameListAdapter = GameCardAdapter(this@EidyaOptionBottomSheetFragment)
            adapter = gameListAdapter

            // Submits the list built in onCreate to the new adapter; an empty list submits
            // nothing.
            if(mGameList.isNotEmpty()) {
                gameListAdapter?.submitList(mGameList)
            }
        }
    }

    override fun onGameClick(position: Int, item: ListEntry) {
        SessionManager.getInstance().verification
        // On a match, an empty bundle is posted as a fragment result under a fixed key so the
        // parent can react. Otherwise the sheet is dismissed and item.value is passed to the
        // listener.
        if (item.value == StringTable.decode(33495)) {
            setFragmentResult(StringTable.decode(33496), bundleOf())
            dismiss()
        } else {
            dismiss()
         mListener?.onGameSelected(item.value)
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // Returns if the Material bottom-sheet container is not found, leaving the default
        // background.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

        // Make the bottom sheet container transparent
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }
}
