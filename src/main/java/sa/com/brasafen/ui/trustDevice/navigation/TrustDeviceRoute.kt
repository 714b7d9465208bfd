/*
 * Defines the trust-device routes as a sealed Parcelable hierarchy. Each subclass keeps its route
 * string in its companion, passes it to the base constructor as route, and returns it again from
 * getDestinationRoute. Parcel reading is delegated to per-class creators from app.support, and
 * writing is done in each subclass. Four routes carry no data and write a single int marker;
 * ReplaceDeviceRoute writes its TrustedDeviceInfo instead.
 */
package sa.com.brasafen.ui.trustDevice.navigation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.support.RegisterDeviceRouteCreator
import app.support.RegisterFailedRouteCreator
import app.support.RegisterRiskRouteCreator
import app.support.RegisterSuccessRouteCreator
import app.support.ReplaceDeviceRouteCreator
import app.support.RouteDestination

import io.swagger.client.model.TrustedDeviceInfo

/** The trust-device screens' routes in [app.support.TrustDeviceNavHost]'s graph. */
private const val REGISTER_DEVICE_DESTINATION_ROUTE = "register_device"
private const val REPLACE_DEVICE_DESTINATION_ROUTE = "replace_device"
private const val REGISTER_FAILED_DESTINATION_ROUTE = "register_failed"
private const val REGISTER_RISK_DESTINATION_ROUTE = "register_risk"
private const val REGISTER_SUCCESS_DESTINATION_ROUTE = "register_success"

/**
 * Every subclass sets route and destinationRoute from the same constant, so the two values are
 * always equal.
 */
@Keep
sealed class TrustDeviceRoute(val route: String): RouteDestination, Parcelable {
    abstract override fun getDestinationRoute(): String
    @Keep
    class RegisterDeviceRoute: TrustDeviceRoute(Companion.route) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegisterDeviceRoute> = RegisterDeviceRouteCreator()
            val route: String = REGISTER_DEVICE_DESTINATION_ROUTE
            val destinationRoute: String = REGISTER_DEVICE_DESTINATION_ROUTE
        }
        override fun getDestinationRoute(): String = Companion.destinationRoute

        /**
         * Returns 0 because none of these routes writes file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes a placeholder int so the parcel is not empty. The matching creator has to read
         * exactly one int back to stay aligned.
         */
        override fun writeToParcel(dest: Parcel, flags: Int){
            dest.writeInt(1)
        }
    }

    @Keep
    data class ReplaceDeviceRoute(val trustedDeviceInfo: TrustedDeviceInfo): TrustDeviceRoute(Companion.route) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReplaceDeviceRoute> = ReplaceDeviceRouteCreator()
            val route: String = REPLACE_DEVICE_DESTINATION_ROUTE
            val destinationRoute: String = REPLACE_DEVICE_DESTINATION_ROUTE
        }
        override fun getDestinationRoute(): String = Companion.destinationRoute
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int){
            dest.apply{
                // writeParcelable stores the class name before the content, so reading it back
                // needs a class loader that can resolve TrustedDeviceInfo.
                writeParcelable(trustedDeviceInfo,flags)
            }
        }
    }
    @Keep
    class RegisterFailedRoute: TrustDeviceRoute(Companion.route) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegisterFailedRoute> = RegisterFailedRouteCreator()
            val route: String = REGISTER_FAILED_DESTINATION_ROUTE
            val destinationRoute: String = REGISTER_FAILED_DESTINATION_ROUTE
        }
        override fun getDestinationRoute(): String = Companion.destinationRoute
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int){
            // Same single-int marker as RegisterDeviceRoute; the creator must read it back.
            dest.writeInt(1)
        }
    }

    @Keep
    class RegisterRiskRoute: TrustDeviceRoute(Companion.route) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegisterRiskRoute> = RegisterRiskRouteCreator()
            val route: String = REGISTER_RISK_DESTINATION_ROUTE
            val destinationRoute: String = REGISTER_RISK_DESTINATION_ROUTE
        }
        override fun getDestinationRoute(): String = Companion.destinationRoute
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int){
            // Same single-int marker; its creator must read one int.
            dest.writeInt(1)
        }
    }

    @Keep
    class RegisterSuccessRoute: TrustDeviceRoute(Companion.route) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegisterSuccessRoute> = RegisterSuccessRouteCreator()
            val route: String = REGISTER_SUCCESS_DESTINATION_ROUTE
            val destinationRoute: String = REGISTER_SUCCESS_DESTINATION_ROUTE
        }
        override fun getDestinationRoute(): String = Companion.destinationRoute
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int){
            // Same single-int marker as the other data-less routes.
            dest.writeInt(1)
        }
    }

}
