package app.support

class ServiceResolver2 {
    /**
     * Creation is left to the given factory. This class holds no state.
     */
    fun resolve(factory: Query2): CardVerificationApi =
        factory.createService(CardVerificationApi::class.java)
}
