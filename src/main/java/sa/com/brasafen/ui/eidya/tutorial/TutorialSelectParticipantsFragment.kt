package sa.com.brasafen.ui.eidya.tutorial

import androidx.fragment.app.Fragment
import app.support.LayoutIds

/** The participant-selection page of the Eidya game tutorial (one of TutorialTypes' pages): shows its layout. */
class TutorialSelectParticipantsFragment : Fragment(LayoutIds.fragment_tutorial_select_participants)
