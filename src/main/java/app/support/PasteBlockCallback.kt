package app.support

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Text selection mode for fields that take no pasted text: the selection menu is never shown, so
 * nothing can be copied into or pasted from it.
 */
class PasteBlockCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {
    }
}
