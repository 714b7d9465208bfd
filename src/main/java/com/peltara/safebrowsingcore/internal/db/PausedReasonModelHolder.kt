package com.peltara.safebrowsingcore.internal.db

import android.content.Context
import com.peltara.androidcommons.factory.SingletonHolderWithoutArgs
import com.peltara.commonplatform.AndroidComponent
import com.peltara.commonplatform.Components
import com.peltara.safebrowsingcore.db.SafeBrowsingPausedReasonModel
import metrics.SafeBrowsingPausedReason

/**
 * The shared [SafeBrowsingPausedReasonModel], reading the pause reasons recorded in
 * [SafeBrowsingPausedReasonDetailsDatabase]. Built on first use with the application context.
 */
internal class PausedReasonModelHolder private constructor(private val context: Context) :
    SafeBrowsingPausedReasonModel {

    /** The sum, in seconds, of the pauses recorded for the reason; 0 when none is. */
    override fun getPauseDuration(reason: SafeBrowsingPausedReason.SafeBrowsingPausedReasonType): Long =
        PausedReasonDatabaseProvider.getDatabase(context).getPauseDurationsSeconds(reason.name).sum()

    internal class ModelHolder : SingletonHolderWithoutArgs<SafeBrowsingPausedReasonModel>({
        PausedReasonModelHolder(Components.from(AndroidComponent::class.java).context())
    })

    companion object {
        val modelHolder = ModelHolder()
    }
}
