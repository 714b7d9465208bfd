package app.support

import android.os.Bundle

import sa.com.brasafen.ui.fragment.nearme.NearMeListFragment

/**
 * Creates near me list fragments.
 */
object NearMeFragmentFactory {

    /**
     * Creates a [NearMeListFragment] with the given type id in its arguments.
     */
    fun createNearMeListFragment(typeId: Int): NearMeListFragment {
        return NearMeListFragment().apply {
            arguments = Bundle().apply {
                // Stored in the arguments so the type id survives when the system recreates the
                // fragment.
                putInt(StringTable.decode(22380), typeId)
            }
        }
    }
}
