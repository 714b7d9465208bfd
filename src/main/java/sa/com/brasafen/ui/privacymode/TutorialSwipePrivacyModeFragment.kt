package sa.com.brasafen.ui.privacymode

import androidx.fragment.app.Fragment
import app.support.LayoutIds

/** The swipe page of the privacy-mode tutorial (one of TutorialTypes' pages): shows its layout. */
class TutorialSwipePrivacyModeFragment : Fragment(LayoutIds.fragmentTutorialSwipePrivacyMode)
