/*
 * Maps each deployment environment name to its base URL. Every URL ends with a slash.
 */
package io.swagger.client.models.nafath.bundle

enum class Environment(val baseUrl: String) {
    PROD("https://api2.payments.example/walletV11/"),
    EAPROD("https://api3.payments.example/walletV11/"),
    UAT("https://test.payments.example/walletdev/"),
    QA("https://test.payments.example/qa/"),
    EMCREY("https://test.payments.example/emcrey/"),
    EAQA("https://test.payments.example/eaqa/"),
    EADEV("https://test.payments.example/eaqa-zd/")
}
