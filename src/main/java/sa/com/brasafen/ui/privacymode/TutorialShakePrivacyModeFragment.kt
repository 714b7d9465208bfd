package sa.com.brasafen.ui.privacymode

import androidx.fragment.app.Fragment
import app.support.LayoutIds

/** The shake page of the privacy-mode tutorial (one of TutorialTypes' pages): shows its layout. */
class TutorialShakePrivacyModeFragment : Fragment(LayoutIds.fragment_tutorial_shake_privacy_mode)
