package app.support

/**
 * The screens reach the customer service's single instance under this name as well
 * (Analytics.getInstance().updateSetting(...), saveAddress, updateKyc, ...).
 */
typealias Analytics = CustomerService
