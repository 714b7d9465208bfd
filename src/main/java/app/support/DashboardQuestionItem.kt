/*
 * Value holder for one dashboard question. It keeps fifteen constructor values, one getter for
 * each, and equals, hashCode and toString that use all of them, so two items with the same values
 * compare equal and hash alike.
 */
package app.support

import sa.com.brasafen.ui.fawazeer.dashboard.AnswerType
import sa.com.brasafen.ui.fawazeer.dashboard.DashboardBottomMessage
import sa.com.brasafen.ui.fawazeer.dashboard.DashboardDescriptionMessage
import sa.com.brasafen.ui.fawazeer.dashboard.QuestionCategory
import sa.com.brasafen.ui.fawazeer.dashboard.QuestionState

/**
 * Every field is a val, so an item never changes after it is built, and its equals and hashCode
 * results stay the same while it sits in a hash-based collection.
 */
class DashboardQuestionItem(private val order : Int, private val title : String, private val bottomMessage : DashboardBottomMessage,
    private val descriptionMessage : DashboardDescriptionMessage, private val subtitle : String, private val count : Int,
    private val category : QuestionCategory, private val answerType : AnswerType, private val state : QuestionState, private val expanded : Boolean,
    private val required : Boolean, private val dismissible : Boolean, private val locked : Boolean, private val timestamp : Long, private val expiry : Long) {
    fun getCount() : Int {
        return count
    }

    fun getBottomMessage() : DashboardBottomMessage {
        return bottomMessage
    }

    fun isExpanded() : Boolean {
        return expanded
    }

    fun getDescriptionMessage() : DashboardDescriptionMessage {
        return descriptionMessage
    }

    fun getState() : QuestionState {
        return state
    }

    fun getTimestamp() : Long {
        return timestamp
    }

    fun getTitle() : String {
        return title
    }

    fun getAnswerType() : AnswerType {
        return answerType
    }

    fun getCategory() : QuestionCategory {
        return category
    }

    fun getExpiry() : Long {
        return expiry
    }

    fun isRequired() : Boolean {
        return required
    }

    fun getOrder() : Int {
        return order
    }

    fun isDismissible() : Boolean {
        return dismissible
    }

    fun getSubtitle() : String {
        return subtitle
    }

    fun isLocked() : Boolean {
        return locked
    }

    /**
     * Checks reference identity first, then compares fields in constructor order and returns false
     * at the first mismatch. Object fields are compared with their own equals, and primitive
     * fields by value. Because the class is final, an object of any other class is never equal.
     */
    override fun equals(other : Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is DashboardQuestionItem) {
            return false
        }
        if (order != other.order) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (bottomMessage != other.bottomMessage) {
            return false
        }
        if (descriptionMessage != other.descriptionMessage) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (count != other.count) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (answerType != other.answerType) {
            return false
        }
        if (state != other.state) {
            return false
        }
        if (expanded != other.expanded) {
            return false
        }
        if (required != other.required) {
            return false
        }
        if (dismissible != other.dismissible) {
            return false
        }
        if (locked != other.locked) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (expiry != other.expiry) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in constructor order: start with order's hash, then for each next field
     * multiply the running value by 31 and add that field's hash. Example with order 2 and a title
     * whose hash is 5: 2*31+5 = 67 before subtitle's hash is added. Int overflow wraps silently,
     * and the result is still a valid hash.
     */
    override fun hashCode() : Int {
        return order.hashCode().times(31).plus(title.hashCode()).times(31).plus(bottomMessage.hashCode()).times(31).plus(descriptionMessage.hashCode()).times(31).plus(subtitle.hashCode()).times(31).plus(count.hashCode()).times(31).plus(category.hashCode()).times(31).plus(answerType.hashCode()).times(31).plus(state.hashCode()).times(31).plus(expanded.hashCode()).times(31).plus(required.hashCode()).times(31).plus(dismissible.hashCode()).times(31).plus(locked.hashCode()).times(31).plus(timestamp.hashCode()).times(31).plus(expiry.hashCode())
    }

    /**
     * Places each field value after its own label string from aHf.a, in constructor order, and
     * adds a closing string at the end.
     */
    override fun toString() : String {
        return aHf.a(44425) + order + aHf.a(44426) + title + aHf.a(44427) + bottomMessage + aHf.a(44428) + descriptionMessage + aHf.a(44429) + subtitle + aHf.a(44430) + count + aHf.a(44431) + category + aHf.a(44432) + answerType + aHf.a(44433) + state + aHf.a(44434) + expanded + aHf.a(44435) + required + aHf.a(44436) + dismissible + aHf.a(44437) + locked + aHf.a(44438) + timestamp + aHf.a(44439) + expiry + aHf.a(44440)
    }
}
