package app.support

/**
 * The beneficiary city screen's save button (BeneficiaryCityScreen): its view model saves the
 * chosen city, or begins the remittance once the city is saved.
 */
object ActionButtonClicked : SealedMarker()
