/*
 * Sealed set of navigation destinations for the remittance additional-info flow. Each subclass
 * builds its route string by passing its constructor argument to buildRouteWithArgs on its own
 * companion, a FeatureRoute. Each companion's featureRoute and argsKey are custom getters, so they
 * read from StringTable on every access rather than once.
 */
package sa.com.brasafen.ui.international.additionalinfo.navigation

import androidx.annotation.Keep
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoScreenDto
import app.support.FeatureRoute
import app.support.RouteDestination
import app.support.StringTable

@Keep
sealed class RemittanceAdditionalInfoRoute : RouteDestination {

    /**
     * Redeclared abstract so every subclass must supply its own route string.
     */
    abstract override fun getDestinationRoute(): String

    @Keep
    class NationalIdRoute(val processKey: String) : RemittanceAdditionalInfoRoute() {
        override fun getDestinationRoute(): String = NationalIdRoute.buildRouteWithArgs(processKey)

        companion object : FeatureRoute() {
            override val featureRoute: String get() = StringTable.get(23006)
            override val argsKey: String
                get() = StringTable.get(23005)
        }
    }

    @Keep
    class DetailsRoute(private val remittanceAdditionalInfoScreenDto: RemittanceAdditionalInfoScreenDto) : RemittanceAdditionalInfoRoute() {
        /**
         * DetailsRoute here refers to the companion object, so this uses its featureRoute and
         * argsKey rather than those of another route.
         */
        override fun getDestinationRoute(): String = DetailsRoute.buildRouteWithArgs(remittanceAdditionalInfoScreenDto)

        companion object : FeatureRoute() {
            override val featureRoute: String get() = StringTable.get(39937)
            override val argsKey: String
                get() = StringTable.get(39936)
        }
    }

    @Keep
    class IdentityRoute(private val remittanceAdditionalInfoScreenDto: RemittanceAdditionalInfoScreenDto) : RemittanceAdditionalInfoRoute() {
        override fun getDestinationRoute(): String = IdentityRoute.buildRouteWithArgs(remittanceAdditionalInfoScreenDto)

        companion object : FeatureRoute() {
            override val featureRoute: String get() = StringTable.get(75952)
            override val argsKey: String
                get() = StringTable.get(75951)
        }
    }
}
