/*
 * Contract for checking a customer's status from a request DTO, with the result delivered as a
 * Kotlin Flow.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CheckCustomerStatusRequestDto;

public interface CustomerStatusChecker {
    Flow checkCustomerStatus(CheckCustomerStatusRequestDto checkCustomerStatusRequestDto);
}
