/*
 * Plain Fragment that only inflates the placeholder layout given to its constructor.
 */
package sa.com.brasafen.ui.fragment.panel

import androidx.fragment.app.Fragment

import app.support.LayoutIds

class PlaceholderFragment : Fragment(LayoutIds.fragmentPlaceholder)
