package app.support;

import sa.com.brasafen.core.presentation.StcBaseDialogFragment;

/**
 * Entry point of the fragment component that injects StcBaseDialogFragment (cast in Hilt_StcBaseDialogFragment).
 */
public interface StcBaseDialogFragmentComponent {
    void inject(StcBaseDialogFragment fragment);
}
