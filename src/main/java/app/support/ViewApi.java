/*
 * A Retrofit interface for the marketplace view endpoints. Each method sends the same twelve
 * headers and returns an unexecuted Call that the caller must execute or enqueue. Paths are
 * relative and resolve against the Retrofit instance's base URL. Retrofit leaves out any header
 * whose argument is null.
 */
package app.support;

import io.swagger.client.models.View;
import io.swagger.client.models.ViewContent;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ViewApi {


	/**
	 * Lists all views and takes no path parameter.
	 */
	@GET("app/marketplace/api/v2/view")
	Call<List<View>> listViews(
		@Header("Authorization") String authorization,
		@Header("X-security-token") String XSecurityToken,
		@Header("X-user-token") String XUserToken,
		@Header("X-mobile-number") String XMobileNumber,
		@Header("X-latitude") String XLatitude,
		@Header("X-longitude") String XLongitude,
		@Header("X-platform") String XPlatform,
		@Header("X-version") String XVersion,
		@Header("X-build-number") String XBuildNumber,
		@Header("X-device-id") String XDeviceId,
		@Header("X-language-key") String XLanguageKey,
		@Header("X-message-id") String XMessageId

	);

	/**
	 * The store ID fills the {storeId} path segment and is URL-encoded by Retrofit. Passing null
	 * makes Retrofit throw IllegalArgumentException when the call is built.
	 */
	@GET("app/marketplace/api/v2/view/store/{storeId}")
	Call<List<View>> listStoreViews(
		@Header("Authorization") String authorization,
		@Header("X-security-token") String XSecurityToken,
		@Header("X-user-token") String XUserToken,
		@Header("X-mobile-number") String XMobileNumber,
		@Header("X-latitude") String XLatitude,
		@Header("X-longitude") String XLongitude,
		@Header("X-platform") String XPlatform,
		@Header("X-version") String XVersion,
		@Header("X-build-number") String XBuildNumber,
		@Header("X-device-id") String XDeviceId,
		@Header("X-language-key") String XLanguageKey,
		@Header("X-message-id") String XMessageId,
		@Path("storeId") Integer storeId
	);

	/**
	 * Returns the content list of one view, whose ID fills the {id} path segment. The same null
	 * rule as for storeId applies.
	 */
	@GET("app/marketplace/api/v2/view/{id}")
	Call<List<ViewContent>> getViewContent(
		@Header("Authorization") String authorization,
		@Header("X-security-token") String XSecurityToken,
		@Header("X-user-token") String XUserToken,
		@Header("X-mobile-number") String XMobileNumber,
		@Header("X-latitude") String XLatitude,
		@Header("X-longitude") String XLongitude,
		@Header("X-platform") String XPlatform,
		@Header("X-version") String XVersion,
		@Header("X-build-number") String XBuildNumber,
		@Header("X-device-id") String XDeviceId,
		@Header("X-language-key") String XLanguageKey,
		@Header("X-message-id") String XMessageId,
		@Path("id") Long id
	);
}
