/*
 * Lists four custom theme targets: login, dashboard, balance and bottom bar.
 */
package io.swagger.client.models

enum class ThemeOptionsEnum {
    CUSTOM_THEME_LOGIN,
    CUSTOM_THEME_DASHBOARD,
    CUSTOM_THEME_BALANCE,
    CUSTOM_THEME_BOTTOM_BAR
}
