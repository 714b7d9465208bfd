/*
 * Declares eighteen remote operations of the Fawazeer feature, each returning a raw kotlinx Flow
 * whose element type callers must cast themselves. Three operations send request bodies, two take
 * string ids, and the rest take no arguments.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAgreeToTermsRequestBody;
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerAnswerRequestBody;
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerSubmitEmojiRequestBody;

public interface FawazeerRemoteDataSource {
    Flow getQuestions();

    /**
     * Takes a question id; getResult below takes an attempt id instead.
     */
    Flow getQuestion(String questionId);

    Flow agreeToTerms(FawazeerAgreeToTermsRequestBody body);

    Flow submitAnswer(FawazeerAnswerRequestBody body);

    Flow submitEmoji(FawazeerSubmitEmojiRequestBody body);

    Flow getResult(String attemptId);

    Flow getStart();

    Flow getEligibility();

    Flow getTerms();

    Flow getProgress();

    Flow getStatus();

    Flow getReward();

    Flow getHistory();

    Flow getSummary();

    Flow getRules();

    Flow getLeaderboard();

    Flow getEmojis();

    Flow getStreakAwards();
}
