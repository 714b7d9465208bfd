/*
 * Its one method returns the shared SecuritySdkInitializer.instance.
 */
package app.support

class LazyHolder private constructor() {
    fun getLazyInstance(): SecuritySdkInitializer {
        return SecuritySdkInitializer.instance
    }

}
