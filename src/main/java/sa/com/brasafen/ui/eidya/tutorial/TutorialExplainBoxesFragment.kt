package sa.com.brasafen.ui.eidya.tutorial

import androidx.fragment.app.Fragment
import app.support.LayoutIds

/** The boxes-explanation page of the Eidya game tutorial (one of TutorialTypes' pages): shows its layout. */
class TutorialExplainBoxesFragment : Fragment(LayoutIds.fragment_tutorial_explain_boxes)
