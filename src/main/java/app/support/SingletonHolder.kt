/*
 * Lazily creates and returns one shared LocationTracker, stored through LocationTracker's own
 * static accessors.
 */
package app.support

object SingletonHolder {

    fun getInstance(): LocationTracker {
        if (LocationTracker.getInstance() == null) {
            LocationTracker.setInstance(LocationTracker())
        }
        return LocationTracker.getInstance()!!
    }


}
