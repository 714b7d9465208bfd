package io.swagger.client.models

/**
 * The home screen's name for a service of the grid: the model.Service the customer's init carries.
 */
typealias Service = io.swagger.client.model.Service
