package app.support

/**
 * The test tags of the remittance additional-info details fields (RemittanceAdditionalInfoScreen2).
 */
object FieldTags {
    const val fullName = "fullName"
    const val mobileNumber = "mobileNumber"
    const val dateOfBirth = "dateOfBirth"
    const val countryOfBirth = "countryOfBirth"
    const val cityOfBirth = "cityOfBirth"
    const val residentialAddress = "residentialAddress"
}
