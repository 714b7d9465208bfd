package sa.com.brasafen.ui.eidya.tutorial

import androidx.fragment.app.Fragment
import app.support.LayoutIds

/** The amount-entry page of the Eidya game tutorial (one of TutorialTypes' pages): shows its layout. */
class TutorialEnterAmountFragment : Fragment(LayoutIds.fragment_tutorial_enter_amount)
