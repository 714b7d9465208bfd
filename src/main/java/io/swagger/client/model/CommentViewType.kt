package io.swagger.client.model

import androidx.annotation.Keep

/**
 * Kinds of input view used for comments.
 *
 * @param type numeric code of the view type
 */

@Keep
enum class CommentViewType(val type: Int){
    /**
     * Codes run 1 to 5 in declaration order, so each type is its ordinal plus one.
     */
    TEXT_AREA(1),
    TEXT_BOX(2),
    NUMBER(3),
    DATE(4),
    DROPDOWN_LIST(5);
}
