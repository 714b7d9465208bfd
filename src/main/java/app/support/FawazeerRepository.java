/*
 * Declares a repository contract in which every method returns a raw, untyped kotlinx Flow, so the
 * element type each stream emits is fixed only by implementations. Reads, lookups by id and
 * submissions all go through the same Flow shape.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitEmojiDto;
import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitFawazeerAnswerDto;

public interface FawazeerRepository {

    Flow getQuestions();
    Flow getQuestionById(String qid);

    Flow getEmojis();
    /**
     * Both submit methods take a DTO and hand back a Flow, so callers collect the outcome instead
     * of receiving it directly.
     */
    Flow submitEmoji(SubmitEmojiDto dto);

    Flow submitAnswer(SubmitFawazeerAnswerDto dto);
    Flow getAnswerById(String id);
    Flow getHistory();

    Flow getSummary();
    Flow getResult();
    Flow getScore();
    Flow getProgress();
    Flow getTimer();
    Flow getRewards();
    Flow getFeedback();
    Flow observeState();
    Flow getErrors();
    Flow getStatus();
    Flow getStreakAwards();
}
