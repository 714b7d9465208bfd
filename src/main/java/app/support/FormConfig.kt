package app.support

/**
 * Every field has a default, so FormConfig() is disabled, 60 wide, 10 high, with all else null.
 */
data class FormConfig(
    val enabled: Boolean= false,
    val maxCount: Int?= null,
    val minCount: Int?= null,
    val label: String?= null,

    val width : Int = 60,
    val height : Int = 10,

    val hint: String?= null,
    val leading: ConsumableEvent<*>?= null,
    val trailing: ConsumableEvent<*>?= null,
    val prefix: ConsumableEvent<*>?= null,
    val suffix: ConsumableEvent<*>?= null,
    val start: ConsumableEvent<*>?= null,
    val end: ConsumableEvent<*>?= null,
    val extra: ConsumableEvent<*>?= null,


    )
