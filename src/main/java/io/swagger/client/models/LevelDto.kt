/*
 * Describes one level with optional fields, plus mutable levelState and selected, which start at 0
 * and false.
 */
package io.swagger.client.models

data class LevelDto (
    val id: String? = null,
    val name: String? = null,
    val prize: String? = null,
    val image: String? = null,
    val color: String? = null,
    val maxNumberOfScans: Long? = null,
    val order: Int? = null,
    var levelState: Int = 0,
    var selected: Boolean = false
)
