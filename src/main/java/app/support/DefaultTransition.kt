package app.support

import android.transition.Transition
import android.transition.TransitionInflater
import androidx.fragment.app.Fragment

/** The platform move transition that the PIN screens share their card image with. */
val Fragment.defaultTransition: Transition
    get() = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
