package io.swagger.client.models

/**
 * The order list's name for an order: the ReadableOrder of the orders page.
 */
typealias ReadableOrderStatus = ReadableOrder
