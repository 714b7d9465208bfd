/*
 * Holds a theme's type, header and background images and three colours, all optional strings, with
 * equality and hashing over all six.
 */
package io.swagger.client.models

import app.support.aHf

data class ThemeOption(
    val type: String? = null,
    val headerImage: String? = null,
    val backgroundImage: String? = null,
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val tertiaryColor: String? = null
) {
    override fun toString(): String =
        aHf.a(67415) + type + aHf.a(67416) + headerImage + aHf.a(67417) + backgroundImage + aHf.a(67418) +
            primaryColor + aHf.a(67419) + secondaryColor + aHf.a(67420) + tertiaryColor + aHf.a(67421)

    /**
     * Values are compared as plain text, so colour strings that differ only in case or format
     * count as different themes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? ThemeOption)?.let {
            this.type == it.type &&
            this.headerImage == it.headerImage &&
            this.backgroundImage == it.backgroundImage &&
            this.primaryColor == it.primaryColor &&
            this.secondaryColor == it.secondaryColor &&
            this.tertiaryColor == it.tertiaryColor
        } ?: false
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        // On a nullable String this resolves to Kotlin's Any?.hashCode extension, which gives 0
        // for null, the same as the ?: 0 used on the other fields.
        result = 31 * result + (headerImage.hashCode())
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (primaryColor?.hashCode() ?: 0)
        result = 31 * result + (secondaryColor?.hashCode() ?: 0)
        result = 31 * result + (tertiaryColor?.hashCode() ?: 0)
        return result
    }
}
