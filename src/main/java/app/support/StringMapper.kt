package app.support

/**
 * The spinning game details form's name check (TransactionRequestFactory): a name passes when it
 * holds something other than blanks.
 */
class StringMapper {

    fun map(value: String?): Boolean = !value.isNullOrBlank()
}
