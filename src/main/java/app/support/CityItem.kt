package app.support

import sa.com.brasafen.data.features.international.wuremittance.domain.entities.PakistanCityModel

/**
 * Event carrying the city the user picked.
 */
data class CityItem(
    val city: PakistanCityModel
) : SealedMarker()
