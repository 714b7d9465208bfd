/*
 * Retrofit interface for one POST that fetches a page of orders as a Single. Filters, paging and
 * flags travel as query parameters, authorization and language travel as headers, and an
 * OrderRequest is sent as the body.
 */
package app.support;

import io.reactivex.rxjava3.core.Single;
import io.swagger.client.model.ActionResultPageOrderShared;
import io.swagger.client.model.OrderRequest;

import java.util.List;

import org.threeten.bp.LocalDate;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {
    /**
     * Retrofit leaves out a query parameter whose argument is null and repeats a list parameter
     * once per element, so statusList ["A","B"] becomes statusList=A&statusList=B; page.num and
     * page.size keep their dotted names in the URL.
     */
    @POST("order-service/rest/api/external/orders")
    Single<ActionResultPageOrderShared> fetchOrders(
        @Header("Authorization") String authorization,
        @Query("statusList") List<String> statusList,
        @Query("id") Long id,
        @Query("orderId") Long orderId,
        @Query("recipient") String recipient,
        @Query("transportCompany") String transportCompany,
        @Query("date") LocalDate date,
        @Query("sort") String sort,
        @Query("sellerIds") List<Long> sellerIds,
        @Query("sellerName") String sellerName,
        @Query("includeSellerInfo") Boolean includeSellerInfo,
        @Query("buyerId") Long buyerId,
        @Query("page.num") Integer pageNumber,
        @Query("page.size") Integer pageSize,
        @Query("includeAdditionalFields") Boolean includeAdditionalFields,
        @Query("startDate") LocalDate startDate,
        @Query("endDate") LocalDate endDate,
        @Query("includeOrderPayments") Boolean includeOrderPayments,
        @Query("deliveryPeriodIds") List<Long> deliveryPeriodIds,
        @Header("Request-Language") String requestLanguage,
        @Body OrderRequest body);
}
