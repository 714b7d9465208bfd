/*
 * Inflates a test layout directly and fills its spinner with the framework's postal address type
 * labels; onViewCreated reads the binding that onCreateView assigns, so that order must hold.
 */
package sa.com.brasafen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.support.FragmentFactory

import sa.com.brasafen.databinding.FragmentTestBinding

class TestFragment: Fragment() {

    private var binding: FragmentTestBinding by FragmentFactory.newFragmentHelper(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.spinnerView.setItems(resources.getStringArray(android.R.array.postalAddressTypes).toList())
    }

}
