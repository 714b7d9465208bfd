/*
 * Composable preview that renders questionList with sample survey data. It builds three Questions,
 * each holding five Answers, where every text argument is looked up in StringTable and only the
 * second Answer of each question passes true as its final argument. Each Question also takes two
 * decoded strings, the number 1, another decoded string and 1 again, in that order. The whole list
 * is then passed to questionList together with true and the callbacks below.
 */
package app.support

import androidx.compose.runtime.Composable
import io.swagger.client.models.ticketSurvey.Answer
import io.swagger.client.models.ticketSurvey.Question

/**
 * A stateless object; renderContent keeps no fields between calls, so the same sample list is
 * produced every time it runs.
 */
object SurveyPreview {
    @Composable
    fun renderContent() {
        // The string ids run without gaps from 76282 to 76350, 69 lookups in all: each question
        // uses 23 consecutive ids, 20 for its five answers and 3 for itself, so the second
        // question starts at 76282 + 23 = 76305 and the third at 76328. Within one answer the last
        // string argument takes the lowest of its four ids, for example 76282 after 76283, 76284
        // and 76285, so an answer's ids are not in argument order. Answers and questions are built
        // with positional arguments, so argument order alone decides which field each value fills.
        val rateList = listOf(
            Question(
                listOf(
                    Answer(
                        StringTable.decode(76283),
                        StringTable.decode(76284),
                        StringTable.decode(76285),
                        StringTable.decode(76282),
                        false,
                    ),
                    Answer(
                        StringTable.decode(76287),
                        StringTable.decode(76288),
                        StringTable.decode(76289),
                        StringTable.decode(76286),
                        true,
                    ),
                    Answer(
                        StringTable.decode(76291),
                        StringTable.decode(76292),
                        StringTable.decode(76293),
                        StringTable.decode(76290),
                        false,
                    ),
                    Answer(
                        StringTable.decode(76295),
                        StringTable.decode(76296),
                        StringTable.decode(76297),
                        StringTable.decode(76294),
                        false,
                    ),
                    Answer(
                        StringTable.decode(76299),
                        StringTable.decode(76300),
                        StringTable.decode(76301),
                        StringTable.decode(76298),
                        false,
                    ),
                ),
                StringTable.decode(76302),
                StringTable.decode(76303),
                1,
                StringTable.decode(76304),
                1,
            ),
            Question(
                listOf(
                    Answer(
                        StringTable.decode(76306),
                        StringTable.decode(76307),
                        StringTable.decode(76308),
                        StringTable.decode(76305),
                        false,
                    ),
                    Answer(
                        StringTable.decode(76310),
                        StringTable.decode(76311),
                        StringTable.decode(76312),
                        StringTable.decode(76309),
                        true,
                    ),
                    Answer(
                        StringTable.decode(76314),
                        StringTable.decode(76315),
                        StringTable.decode(76316),
                        StringTable.decode(76313),
                        false,
                    ),
                    Answer(
                        StringTable.decode(76318),
                        StringTable.decode(76319),
                        StringTable.decode(76320),
                        StringTable.decode(76317),
                        false,
                    ),
                    Answer(
                        StringTable.decode(76322),
                        StringTable.decode(76323),
                        StringTable.decode(76324),
                        StringTable.decode(76321),
                        false,
                    ),
                ),
                StringTable.decode(76325),
                StringTable.decode(76326),
                1,
                StringTable.decode(76327),
                1,
            ),
            Question(
                listOf(
                    Answer(
                        StringTable.decode(76329),
                        StringTable.decode(76330),
                        StringTable.decode(76331),
                        StringTable.decode(76328),
                        false,
                    ),
                    Answer(
                        StringTable.decode(76333),
                        StringTable.decode(76334),
                        StringTable.decode(76335),
                        StringTable.decode(76332),
                        true,
                    ),
                    Answer(
                        StringTable.decode(76337),
                        StringTable.decode(76338),
                        StringTable.decode(76339),
                        StringTable.decode(76336),
                        false,
                    ),
                    Answer(
                        StringTable.decode(76341),
                        StringTable.decode(76342),
                        StringTable.decode(76343),
                        StringTable.decode(76340),
                        false,
                    ),
                    Answer(
                        StringTable.decode(76345),
                        StringTable.decode(76346),
                        StringTable.decode(76347),
                        StringTable.decode(76344),
                        false,
                    ),
                ),
                StringTable.decode(76348),
                StringTable.decode(76349),
                1,
                StringTable.decode(76350),
                1,
            ),
        )
        // The callbacks do nothing, so selecting an answer or pressing the button changes no state
        // in this preview.
        questionList(
            rateList,
            true,
            onAnswerSelected = { _, _ -> },
            onClick = {},
        )
    }
}
