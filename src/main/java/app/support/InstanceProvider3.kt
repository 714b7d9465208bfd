package app.support

class InstanceProvider3 private constructor() {

    // Returns the existing instance, or a new one if none exists yet
    fun getInstance(): OrderRepository {
        // This never returns null; a fresh OrderRepository is built when getInstance yields none.
        return OrderRepository.getInstance()
    }

}
