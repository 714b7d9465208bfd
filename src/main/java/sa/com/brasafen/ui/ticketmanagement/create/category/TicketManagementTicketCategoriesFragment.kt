/*
 * Shows the categories of one ticket type in a two-column grid and, when one is tapped, navigates
 * on with the type's id and the chosen category as JSON. onCreateView decodes the type from the
 * navigation arguments and binds the inflated view, then onViewCreated uses that type for the
 * title and the list, so it depends on onCreateView having run first. The fragment itself is the
 * adapter's click listener.
 */
package sa.com.brasafen.ui.ticketmanagement.create.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.TicketCategoryAdapter
import app.support.TicketCategoryListener
import app.support.TicketManagementTicketCategoriesDirections
import app.support.newFragmentHelper
import io.swagger.client.model.TicketCategory
import io.swagger.client.model.TicketType
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementTicketCategoriesBinding

class TicketManagementTicketCategoriesFragment : StcBaseFragment(), TicketCategoryListener {
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ticketType: TicketType
    private var binding: FragmentTicketManagementTicketCategoriesBinding by newFragmentHelper()

    private val args: TicketManagementTicketCategoriesFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = LayoutIds.fragmentTicketManagementTicketCategories

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding wraps the view the base class inflates from getLayoutResId rather than
        // inflating its own.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // The ticket type arrives as JSON in the navigation arguments
        ticketType = JsonUtils.fromJson(args.ticketType, TicketType::class.java)
        binding = FragmentTicketManagementTicketCategoriesBinding.bind(v)
        return v
    }

    /**
     * The category goes out as a JSON string, the same way the ticket type came in.
     */
    override fun onTicketCategoryClicked(item: TicketCategory) {
        navController.navigate(
            TicketManagementTicketCategoriesDirections
                .createPair(
                    ticketType.id,
                    JsonUtils.toJson(item)
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        setTitle(ticketType.name)

        binding.ticketCategoriesRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            visibility = View.VISIBLE
        }

        // Two columns, vertical scrolling, not reversed; the adapter lists the type's categories
        // and reports clicks back to this fragment.
        binding.ticketCategoriesRecyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            adapter = TicketCategoryAdapter(ticketType.categories, this@TicketManagementTicketCategoriesFragment)
        }

    }
}
