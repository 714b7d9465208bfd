/*
 * Builds the level-up sheet, hands it the config and the next game type as fragment arguments,
 * then shows it under a fixed tag.
 */
package app.support

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import io.swagger.client.model.ConfigDto
import sa.com.brasafen.ui.scanme.sheets.QrGameLevelUpSuccessSheet

/**
 * Shows the scan-me level-up sheet (QrGameLevelUpSuccessSheet's factory).
 */
object LevelUpSheetFactory {

    fun showLevelUpSheet(
        fragmentManager: FragmentManager,
        configDTO: ConfigDto,
        nextGameType: String
    ): QrGameLevelUpSuccessSheet {
        val levelUpSuccessFragment = QrGameLevelUpSuccessSheet()
        // Arguments are attached before show, since a fragment's arguments cannot be replaced once
        // its state has been saved.
        val args = bundleOf(
            StringTable.decode(82606).toString() to configDTO,
            StringTable.decode(82607).toString() to nextGameType
        )
        levelUpSuccessFragment.arguments = args
        levelUpSuccessFragment.show(
            fragmentManager, StringTable.decode(82608).toString()
        )
        // The shown instance is returned so callers can keep a handle to it.
        return levelUpSuccessFragment
    }
}
