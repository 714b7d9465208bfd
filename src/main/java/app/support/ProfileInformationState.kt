package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.ui.fragment.profile.ProfileInformationFragment

/**
 * The profile information screen's state: the progress flag, the last failure, and the one-shot
 * events the screen acts on (no access to the number, the phone change, the attempts left, the
 * contact center number, the field to edit).
 */
data class ProfileInformationState(
    val processing: Boolean = false,
    val failure: ConsumableEvent<StcError>? = null,
    val noAccessToPhoneNumber: ConsumableEvent<Boolean>? = null,
    val navigateToEditPhoneNumber: ConsumableEvent<Unit>? = null,
    val attempts: ConsumableEvent<Int>? = null,
    val contactPhone: ConsumableEvent<String>? = null,
    val navigateToScreen: ConsumableEvent<ProfileInformationFragment.FieldToEdit>? = null
)
