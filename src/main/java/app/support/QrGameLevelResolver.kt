/*
 * Returns the first QrGameLevelState whose value equals the given integer, or null if none
 * matches.
 */
package app.support

import sa.com.brasafen.ui.scanme.QrGameLevelState

class QrGameLevelResolver internal constructor(){
    fun fromValue(value: Int): QrGameLevelState? = enumValues<QrGameLevelState>().find{
        it.value == value
    }
}
