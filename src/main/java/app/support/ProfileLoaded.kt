/*
 * Event carrying a loaded user profile, which may be null.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile

data class ProfileLoaded(val profile: FawazeerUserProfile?) : FawazeerEmojiEvent()
