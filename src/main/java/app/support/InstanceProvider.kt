/*
 * Returns the shared RemittanceSession. When none is set yet, it first creates one and stores it.
 */
package app.support

class InstanceProvider private constructor() {
    companion object {
        @JvmStatic fun getInstance() : RemittanceSession {
            if (RemittanceSession.getInstance() == null) {
                RemittanceSession.setInstance(RemittanceSession())
            }
            var instance : RemittanceSession? = RemittanceSession.getInstance()
            return instance!!
        }

    }
}
