/*
 * Builds a new instance on every call and caches nothing. Eight of the methods take no arguments.
 * The two Nafath methods wrap the given service in a concrete class returned under a broader
 * declared type.
 */
package app.support

class ServiceFactory2 {
    fun createSingleActionRunner(): SingleActionRunner = SingleActionRunner()
    fun createEventTracker(): EventTracker = EventTracker()
    fun createAnalyticsTrackingUseCase(): AnalyticsTrackingUseCase = AnalyticsTrackingUseCase()
    fun createTrackEventUseCase(): TrackEventUseCase = TrackEventUseCase()
    fun createTransferUseCase(): TransferUseCase = TransferUseCase()
    fun createCacheClearer(): CacheClearer = CacheClearer()
    fun createNafathStatusFlow(nafathStatusFlowService: NafathStatusApi): NafathStatusSource =
        NafathStatusSourceImpl(nafathStatusFlowService)

    fun createNafathVerificationFlow(verificationService: NafathVerificationService): NafathFlowApi =
        NafathStatusRepository(verificationService)

    fun createPhoneNumberSubmitter(): PhoneNumberSubmitter = PhoneNumberSubmitter()
    fun createRequestSubmitter(): RequestSubmitter = RequestSubmitter()
}
