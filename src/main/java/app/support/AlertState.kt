/*
 * Holds an alert's optional message and code, its type (error by default), and a replaceable job.
 */
package app.support

import kotlinx.coroutines.Job
import sa.com.brasafen.ui.components.alert.AlertType

data class AlertState(
    val message: String? = null,
    val code: Int? = null,
    val alertType: AlertType = AlertType.Error,
    var job: Job? = null
)
