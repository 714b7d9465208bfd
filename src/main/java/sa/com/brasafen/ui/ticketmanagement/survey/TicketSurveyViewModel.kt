/*
 * A view model for a ticket survey screen. It loads a contact's survey questions and reopen
 * settings into state, records each chosen answer, submits the answers, and then either signals
 * success or asks the screen to show a reopen dialog. Events come in through onEvent, which routes
 * each one to a private handler; every handler reads the shared state and replaces it through
 * setState copies. Loading must come first, because answering, submitting and building the create
 * model all read the questions, surveyId, count, allowToReopen and fields that loading stores.
 */
package sa.com.brasafen.ui.ticketmanagement.survey

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import app.support.AbstractHelper2
import app.support.CrmFieldMapper2
import app.support.EmptyContent
import app.support.FilterState
import app.support.NamePair3
import app.support.NoopInstance
import app.support.StringTable
import app.support.SurveyAnswerState
import app.support.SurveyRepository
import app.support.TextEvent
import app.support.ConsumableEvent
import app.support.safeJob
import app.support.toFailure

import io.swagger.client.model.CrmFieldModel
import io.swagger.client.models.ticketSurvey.Answer
import io.swagger.client.models.ticketSurvey.Question
import io.swagger.client.models.ticketSurvey.QuestionAnswer
import io.swagger.client.models.ticketSurvey.SubmitTicketSurveyRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.ui.ticketmanagement.create.TicketCreateModelVM

internal class TicketSurveyViewModel(
  private val ticketSurveyLibrary: SurveyRepository,
  private val mapper: CrmFieldMapper2,
) : MVIViewModel<FilterState, AbstractHelper2>(FilterState()) {

  /** The note typed on the not-satisfied sheet. */
  var noteValue by mutableStateOf("")
    private set

  /**
   * The note lives only in this Compose state; neither submit path here puts it into the request.
   */
  fun onNoteChange(note: String) {
    noteValue = note
  }

  /**
   * Submits the current answers through the survey service and calls onDone once the call ends,
   * successful or not; a failure is kept in state as submitFailure.
   */
  fun submitSurvey(onDone: () -> Unit) {
    ticketSurveyLibrary
      .submitSurvey(
        SubmitTicketSurveyRequest(
          surveyId = state.surveyId ?: StringTable.decode(11178),
          questionAnswers = state.questions.map {
            // Each question becomes one QuestionAnswer; an unanswered question is sent with
            // answerId 0, and a missing type is sent as 0.
            QuestionAnswer(
              answerId = it.questionAnswerId?.toInt() ?: 0,
              questionId = it.questionId ?: StringTable.decode(11178),
              questionType = it.questionType ?: 0,
            )
          },
        )
      )
      // Only the call runs on IO; onDone runs on the view model's main scope, as it closes UI.
      .flowOn(Dispatchers.IO)
      .onStart { setState { copy(isLoading = true) } }
      .onEach {
        setState { copy(isLoading = false) }
        // onDone runs once for each emitted result, and the catch branch also calls it, so the
        // caller is told in both outcomes.
        onDone()
      }
      .catch { error ->
        setState { copy(isLoading = false, submitFailure = error.toFailure()) }
        onDone()
      }
      .launchIn(viewModelScope)
  }

  /**
   * Builds the model for opening a new ticket from the survey. The type, category and subcategory
   * ids come from the string table, the reopen fields are passed both as mapped CrmFields and as
   * raw models, and the given title is stored as surveyId.
   */
  private fun getTicketCreateModelVM(
    inputs: List<CrmFieldModel>,
    title: String?,
  ): TicketCreateModelVM {
    return TicketCreateModelVM(
      ticketTypeId = StringTable.decode(11172),
      ticketCategoryId = StringTable.decode(11170),
      ticketSubCategoryId = StringTable.decode(11171),
      crmFields = mapper.toCrmFields(inputs).toMutableList(),
      crmFieldModels = inputs.toMutableList(),
      surveyId = title,
    )
  }

  /**
   * Satisfaction means the chosen answer id, read as a number, is above the threshold. With count
   * 3, answer "4" gives true, while "3" or no answer (read as 0) gives false.
   */
  private fun isUserSatisfied(question: Question, count: Int): Boolean =
    (question.questionAnswerId?.toInt() ?: 0) > count

  /**
   * Stores the questions together with the reopen settings. A missing reopen value gives a
   * threshold of 0, and a missing title or message falls back to a string-table default.
   */
  private fun loadSurveyQuestions(contactId: String) {
    safeJob {
      ticketSurveyLibrary
        .getSurvey(contactId)
        .onStart { setState { copy(isLoading = true) } }
        .onEach {
          setState {
            copy(
              questions = (it.questions ?: emptyList()),
              isLoading = false,
              surveyId = it.surveyId,
              count = it.reopenModel?.surveyReopenvalue?.toInt() ?: 0,
              fields = mapper.toCrmFieldModels(it.reopenModel?.fields ?: emptyList()),
              reopenTitle = it.reopenModel?.reopenTitle ?: StringTable.decode(10447),
              allowToReopen = it.reopenModel?.allowToReopen,
              reopenMessage = (it.reopenModel?.descriptionReopenMessage ?: StringTable.decode(10447)),
            )
          }
        }
        .catch { error ->
          setState { copy(isLoading = false, failure = error.toFailure()) }
        }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
    }
  }

  private fun onSubmitSurvey() {
    val tempQA =
      state.copy().questions.toMutableList().map {
        QuestionAnswer(
          answerId = it.questionAnswerId?.toInt() ?: 0,
          questionId = it.questionId ?: StringTable.decode(11178),
          questionType = it.questionType ?: 0,
        )
      }
    // Only the question with the highest questionOrder decides satisfaction, and a null order
    // counts as 0. With no questions, order is null and the user counts as not satisfied.
    val order = state.copy().questions.maxByOrNull { it.questionOrder ?: 0 }
    val isUserSatisfied = if (order != null) isUserSatisfied(order, state.count ?: 0) else false

    ticketSurveyLibrary
      .submitSurvey(
        SubmitTicketSurveyRequest(
          surveyId = state.surveyId ?: StringTable.decode(11178),
          questionAnswers = tempQA,
        )
      )
      .onStart { setState { copy(isLoading = true) } }
      .onEach {
        // The dialog text is read from state when the result arrives, with a string-table fallback
        // for each part.
        val reopenDialog =
          NamePair3(
            state.reopenTitle ?: StringTable.decode(84272),
            state.reopenMessage ?: StringTable.decode(84272),
          )
        // Exactly one event is set. For example, with count 3, a last answer of "2" and
        // allowToReopen true, the reopen dialog is sent; if allowToReopen is false or null, the
        // success navigation is sent instead.
        setState {
          copy(
            isLoading = false,
            successNavigationEvent =
              if (!isUserSatisfied && state.allowToReopen == true) null
              else ConsumableEvent(Unit),
            eventPopBackStack =
              if (!isUserSatisfied && state.allowToReopen == true)
                ConsumableEvent(reopenDialog)
              else null,
          )
        }
      }
      .catch { error -> setState { copy(isLoading = false, submitFailure = error.toFailure()) } }
      .flowOn(Dispatchers.IO)
      .launchIn(viewModelScope)
  }

  /**
   * Finds the stored question with the same questionId and rebuilds it from the passed question's
   * answers. Only the answer whose id matches is marked selected, and its id becomes
   * questionAnswerId.
   */
  private fun onUpdateAnswer(question: Question, answer: Answer) {
    val tempQA =
      state.copy().questions.toMutableList().map { ques ->
        if (question.questionId == ques.questionId) {
          ques.copy(
            answers =
              (question.answers ?: emptyList()).toMutableList().map { answer1 ->
                answer1.copy(isSelected = answer.id == answer1.id)
              },
            questionAnswerId = answer.id,
          )
        } else ques
      }.toList()

    // Update the UI state with the updated questions
    setState {
      copy(
        questions = tempQA,
        ctaEnable = tempQA.none { it.questionAnswerId.isNullOrBlank() },
      )
    }
  }

  override fun onEvent(event: AbstractHelper2) {
    when (event) {
      // This event goes through onSubmitSurvey, which picks the navigation or reopen event, not
      // through submitSurvey.
      NoopInstance.INSTANCE -> onSubmitSurvey()
      is TextEvent -> loadSurveyQuestions(contactId = event.text)
      is SurveyAnswerState -> onUpdateAnswer(question = event.question, answer = event.answer)
      EmptyContent -> {
        // If the reopen fields were never loaded, the create model is built with no fields.
        val inputs = state.fields?.toMutableList() ?: mutableListOf()
        setState {
          copy(
            createModel = ConsumableEvent(getTicketCreateModelVM(inputs = inputs, title = surveyId)),
          )
        }
      }
    }
  }
}
