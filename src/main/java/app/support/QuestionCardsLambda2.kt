/*
 * Returns contentType applied to the item at a numeric index. A non-number or out-of-range index
 * throws.
 */
package app.support

class QuestionCardsLambda2(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = invoke(index = (p1 as Number).toInt())

    operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
