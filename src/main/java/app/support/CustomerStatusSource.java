/*
 * Turns a customer-status check request into an untyped Kotlin Flow.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.checkCustomerStatus.data.model.CheckCustomerStatusRequest;

public interface CustomerStatusSource {
    Flow checkStatus(CheckCustomerStatusRequest request);
}
