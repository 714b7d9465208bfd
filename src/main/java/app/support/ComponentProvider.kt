/*
 * Returns the existing ContactsRepository instance when there is one. Otherwise it returns the
 * details object from the app's Hilt entry point.
 */
package app.support

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

object ComponentProvider {
    fun resolve(context: Context): ContactsRepository =
        ContactsRepository.getInstance() ?: EntryPointAccessors.fromApplication(
            context.applicationContext,
            ItemDetailsProvider::class.java
        ).details
}
