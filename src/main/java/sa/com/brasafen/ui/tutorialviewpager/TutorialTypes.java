/*
 * Lists the two tutorial flows, each holding string resource ids for the title, an optional
 * subtitle and the finish button. getList builds the ordered pages of fragments for that flow.
 */
package sa.com.brasafen.ui.tutorialviewpager;

import app.support.StringRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import sa.com.brasafen.ui.eidya.tutorial.TutorialEnterAmountFragment;
import sa.com.brasafen.ui.eidya.tutorial.TutorialExplainBoxesFragment;
import sa.com.brasafen.ui.eidya.tutorial.TutorialSelectEnvelopeFragment;
import sa.com.brasafen.ui.eidya.tutorial.TutorialSelectParticipantsFragment;
import sa.com.brasafen.ui.privacymode.TutorialShakePrivacyModeFragment;
import sa.com.brasafen.ui.privacymode.TutorialSwipePrivacyModeFragment;
import sa.com.brasafen.ui.privacymode.TutorialWavePrivacyModeFragment;

public enum TutorialTypes implements Serializable {
    EIDYA_GAME(StringRes.eidyaGameTitle, null, StringRes.eidyaGameFinishButton),
    PRIVACY_MODE(StringRes.privacyModeTitle, StringRes.privacyModeSubtitle, StringRes.privacyModeFinishButton);

    private final int titleRes;
    /**
     * This field is an Integer rather than an int so that it can be null, and EIDYA_GAME passes
     * null, so callers must check it before using it as a resource id.
     */
    private final Integer subtitleRes;
    private final int finishButtonTextRes;

    TutorialTypes(int titleRes, Integer subtitleRes, int finishButtonTextRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.finishButtonTextRes = finishButtonTextRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public Integer getSubtitleRes() {
        return subtitleRes;
    }

    public int getFinishButtonTextRes() {
        return  finishButtonTextRes;
    }

    /**
     * Each call makes new fragment instances in the order they are shown, so the pager never
     * shares fragments between lists.
     */
    public List getList() {
        List list = new ArrayList();
        switch (this) {
            case EIDYA_GAME:
                list.add(new TutorialSelectParticipantsFragment());
                list.add(new TutorialSelectEnvelopeFragment());
                list.add(new TutorialEnterAmountFragment());
                list.add(new TutorialExplainBoxesFragment());
                break;
            case PRIVACY_MODE:
                list.add(new TutorialSwipePrivacyModeFragment());
                list.add(new TutorialWavePrivacyModeFragment());
                list.add(new TutorialShakePrivacyModeFragment());
                break;
            // With both constants handled this branch cannot be reached, and a constant added
            // without a case fails here at run time.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return list;
    }
}
