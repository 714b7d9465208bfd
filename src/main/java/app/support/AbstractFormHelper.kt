package app.support

/** @suppress */
sealed class AbstractFormHelper
