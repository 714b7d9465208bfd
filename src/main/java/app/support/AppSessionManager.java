/*
 * Gates each remote request on a token-expiry check. While the session is valid, the call is built
 * from twelve StringTable values plus its own arguments and enqueued with a callback that keeps
 * those arguments. While it is not, a lambda that replays the same call is stored in the inherited
 * successCallback. Expiry is read from token strings held by SessionManager: each is split on a
 * delimiter, its second segment is Base64-decoded to JSON, and a numeric field is compared with
 * the current time in seconds. isAccessExpired is consulted only after the getBrandName token
 * proves expired. One lazily created instance is shared through getInstance.
 */
package app.support;

import android.util.Base64;

import io.swagger.client.models.OrdersStatus;
import io.swagger.client.models.PersistableOrder;
import io.swagger.client.models.PersistableShoppingCartItem;
import io.swagger.client.models.ProductAttribute;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppSessionManager extends BaseApiRepository {
	/**
	 * Holds the single instance and stays null until the first getInstance call.
	 */
	private static AppSessionManager instance = null;


	/**
	 * Private so that instances come only from getInstance.
	 */
	private AppSessionManager(){

	}

	/**
	 * Returns true and starts refreshSession only when the getLocale token's payload field is
	 * below the current time in seconds. A null token or a JSONException yields false, so callers
	 * treat an unreadable token as not expired. A token without the delimiter makes parts[1] throw
	 * ArrayIndexOutOfBoundsException, which is not caught here.
	 */
	private Boolean isAccessExpired(){
		String token = SessionManager.getInstance().getLocale();
		if(token != null){
			String[] parts = token.split(StringTable.decode(39286));
			try {
				JSONObject jsonObject = new JSONObject(decodeBase64(parts[1]));
				long expire = jsonObject.getLong(StringTable.decode(39287));
				// Integer division turns milliseconds into whole seconds. For example, 5,000,999
				// ms gives 5,000, so a stored value of 4,999 counts as expired while 5,000 does
				// not, because the test is strictly less-than.
				long nowMsec = System.currentTimeMillis()/1000;

				if (expire < nowMsec) {
					// The refresh is only enqueued, and true is returned without waiting for its
					// result.
					this.refreshSession();
					return true;
				}else{
					return false;

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Each retry helper replays its public method with the captured arguments and ignores the
	 * value handed to the lambda; returning null only satisfies the lambda's Object result. If the
	 * session is still expired when a retry runs, the public method stores a fresh retry in
	 * successCallback again.
	 */
	private Object retryUpdateOrderStatus(final Integer page, final Integer count, final Boolean flag, final OrdersStatus status, Object value){
		this.updateOrderStatus(page,  count,  flag, status);
		return null;
	}

	private Object retryFetchOrderItem(final Integer firstId, final Integer secondId, final Integer thirdId, final Long itemId, Object value){
		this.fetchOrderItem(firstId,  secondId,  thirdId, itemId);
		return null;
	}


	private Object retrySubmitOrderDetails(final Integer id, final Integer page, final Integer count, final Long itemId, final String text, final Long otherId, final Boolean flag, Object value){
		this.submitOrderDetails(id,  page,  count, itemId,  text,  otherId,  flag);
		return null;
	}


	private Object retryUpdateOrderItems(final Integer id, final Integer page, final Integer count, final String text, final List items, Object value){
		this.updateOrderItems(id,  page,  count, text, items);
		return null;
	}

	private Object retryFetchByIds(final Integer firstId, final Integer secondId, Object value){
		this.fetchByIds(firstId,  secondId);
		return null;
	}


	private Object retryAddProductToCart(final Integer cartId, final Long productId, final Integer quantity, final Long attributeId, Object value){
		this.addProductToCart(cartId,  productId,  quantity, attributeId);
		return null;
	}

	private  Object retryFetchCustomerOrder(final Integer id, final Long orderId, Object value){
		this.fetchCustomerOrder(id,  orderId);
		return null;
	}


	private Object retryFetchProfile(final Integer id, Object value){
		this.fetchProfile(id);
		return null;
	}

	private Object retryFetchServiceRecord(final Integer id, final String query, final Integer page, final Integer count, Object value){
		this.fetchServiceRecord(id,  query,  page, count);
		return null;
	}

	private Object retryFetchOrder(final Long id, Object value){
		this.fetchOrder(id);
		return null;
	}

	private Object retryCreateOrder(final Long orderId, final String code, final String detail, final String note, Object value){
		this.createOrder(orderId,  code,  detail, note);
		return null;
	}

	private Object retryFetchHomeData(Object value){
		this.fetchHomeData();
		return null;
	}

	private Object retrySubmitSettings(final String key, final Boolean enabled, Object value){
		this.submitSettings(key,  enabled);
		return null;
	}

	private Object retryRemoveItem(final Integer id, Object value){
		this.removeItem(id);
		return null;
	}


	/**
	 * Decodes with Base64.DEFAULT flags and builds the String with the platform default charset.
	 * Malformed input makes Base64.decode throw IllegalArgumentException, which the JSONException
	 * handlers in the callers do not catch.
	 */
	private static String decodeBase64(String str){
		return new String(Base64.decode(str, Base64.DEFAULT));
	}

	/**
	 * Treats a null getBrandName token or an unparsable payload as expired, so without a readable
	 * session every gated method stores a retry instead of sending. It returns false only when the
	 * field is at or above the current time in seconds, using the same conversion as
	 * isAccessExpired.
	 */
	private Boolean isSessionExpired(){
		String brandName = SessionManager.getInstance().getBrandName();
		if(brandName != null){
			String[] parts = brandName.split(StringTable.decode(39288));
			try {
				JSONObject jsonObject = new JSONObject(decodeBase64(parts[1]));
				long expire = jsonObject.getLong(StringTable.decode(39289));
				long nowMsec = System.currentTimeMillis()/1000;

				if (expire < nowMsec) {
					// The order matters: isAccessExpired runs here for its side effect, so an
					// expired access token starts refreshSession. Only an unexpired, null or
					// unparsable one leads to sendDeviceToken, and with a null getLocale value
					// that call receives null.
					if(!this.isAccessExpired()){
						this.sendDeviceToken(SessionManager.getInstance().getLocale());
					}
					return true;
				}else{
					return false;

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Reached for a null token or a JSONException, and both count as expired.
		return true;
	}

	/**
	 * Creates the instance on first use and returns the same one afterwards.
	 */
	public static AppSessionManager getInstance(){
		if(instance == null){
			instance = new AppSessionManager();
		}
		return instance;
	}

	/**
	 * Calls getMerchantDetails on the notification service with the twelve StringTable values
	 * followed by id. MerchantDetailsCallback receives this instance and id, so response handling
	 * can see the request arguments.
	 */
	public void fetchProfile(final Integer id){
		if (!this.isSessionExpired()) {
			NotificationApi api =  ApiClientManager.getInstance().getNotificationService();
			api.getMerchantDetails(StringTable.decode(39388), StringTable.decode(39389), StringTable.decode(39390), StringTable.decode(39391), StringTable.decode(39392), StringTable.decode(39393), StringTable.decode(39394), StringTable.decode(39395), StringTable.decode(39396), StringTable.decode(39397), StringTable.decode(39386), StringTable.decode(39387), id).enqueue(new MerchantDetailsCallback(this,  id));

			// Returning here keeps a successful send from also overwriting successCallback with a
			// retry.
			return;
		}
		// successCallback is a single field, so this replaces any retry stored by an earlier gated
		// call; only the most recent blocked request is kept.
		super.successCallback = (R) -> this.retryFetchProfile( id,  R);
	}

	public void fetchByIds(final Integer firstId, final Integer secondId){
		if (!this.isSessionExpired()) {
			NotificationApi api =  ApiClientManager.getInstance().getNotificationService();
			// firstId and secondId go to getStore in the order they arrive.
			api.getStore(StringTable.decode(39400), StringTable.decode(39401), StringTable.decode(39402), StringTable.decode(39403), StringTable.decode(39404), StringTable.decode(39405), StringTable.decode(39406), StringTable.decode(39407), StringTable.decode(39408), StringTable.decode(39409), StringTable.decode(39398), StringTable.decode(39399), firstId, secondId).enqueue(new MerchantStoreCallback(this,  firstId,  secondId));
			return;
		}
		super.successCallback = (R) -> this.retryFetchByIds( firstId,  secondId,  R);
	}

	public  void updateOrderStatus(final Integer page, final Integer count, final Boolean flag, final OrdersStatus status){
		if (!this.isSessionExpired()){
			OrderService api =  ApiClientManager.getInstance().getMessageService();
			// Issues getOrders on the message service, passing page, count, flag and status after
			// the twelve StringTable values.
			api.getOrders(StringTable.decode(39364), StringTable.decode(39365), StringTable.decode(39366), StringTable.decode(39367), StringTable.decode(39368), StringTable.decode(39369), StringTable.decode(39370), StringTable.decode(39371), StringTable.decode(39372), StringTable.decode(39373), StringTable.decode(39362), StringTable.decode(39363), page, count, flag, status).enqueue(new OrdersCallback(this,  page,  count, flag, status));
			return;
		}
		super.successCallback = (R) -> this.retryUpdateOrderStatus( page,  count, flag, status,  R);

	}

	public  void fetchOrderItem(final Integer firstId, final Integer secondId, final Integer thirdId, final Long itemId){
		if (!this.isSessionExpired()){
			KioskApi api =  ApiClientManager.getInstance().getKioskService();
			// Requests getProductPage on the kiosk service with the three int ids and itemId in
			// parameter order.
			api.getProductPage(StringTable.decode(39328), StringTable.decode(39329), StringTable.decode(39330), StringTable.decode(39331), StringTable.decode(39332), StringTable.decode(39333), StringTable.decode(39334), StringTable.decode(39335), StringTable.decode(39336), StringTable.decode(39337), StringTable.decode(39326), StringTable.decode(39327), firstId, secondId, thirdId, itemId).enqueue(new ProductPageCallback(this,  firstId,  secondId, thirdId, itemId));
			return;
		}
		super.successCallback = (R) -> this.retryFetchOrderItem( firstId,  secondId, thirdId, itemId,  R);

	}

	public  void submitOrderDetails(final Integer id, final Integer page, final Integer count, final Long itemId, final String text, final Long otherId, final Boolean flag){
		if (!this.isSessionExpired()){
			CategoryApi api =  ApiClientManager.getInstance().getUssdService();
			// The API arguments are reordered: page and count come before id, then text, itemId,
			// otherId and flag. The callback, by contrast, receives them in this method's own
			// order.
			api.getCategories(StringTable.decode(39340), StringTable.decode(39341), StringTable.decode(39342), StringTable.decode(39343), StringTable.decode(39344), StringTable.decode(39345), StringTable.decode(39346), StringTable.decode(39347), StringTable.decode(39348), StringTable.decode(39349), StringTable.decode(39338), StringTable.decode(39339), page, count, id, text, itemId, otherId, flag).enqueue(new CategoryPageCallback(this,  id,  page, count, itemId, text, otherId, flag));
			return;
		}
		super.successCallback = (R) -> this.retrySubmitOrderDetails( id,  page, count, itemId, text, otherId, flag, R);
	}


	public  void updateOrderItems(final Integer id, final Integer page, final Integer count, final String text, final List items){
		if (!this.isSessionExpired()){
			KioskApi api =  ApiClientManager.getInstance().getKioskService();
			// Sends getFilteredProductPage with id, page, count, text and the raw items list
			// unchanged.
			api.getFilteredProductPage(StringTable.decode(39316), StringTable.decode(39317), StringTable.decode(39318), StringTable.decode(39319), StringTable.decode(39320), StringTable.decode(39321), StringTable.decode(39322), StringTable.decode(39323), StringTable.decode(39324), StringTable.decode(39325), StringTable.decode(39314), StringTable.decode(39315),  id, page, count, text, items).enqueue(new ProductPageCallback2(this,   id, page, count, text, items));
			return;
		}
		super.successCallback = (R) -> this.retryUpdateOrderItems( id,  page, count, text, items,  R);
	}

	public  void fetchCustomerOrder(final Integer id, final Long orderId){
		if (!this.isSessionExpired()){
			ViewApi api =  ApiClientManager.getInstance().getDocumentService();
			// Only orderId reaches getViewContent; id is used solely by ResponseWithIdCallback.
			api.getViewContent(StringTable.decode(39412), StringTable.decode(39413), StringTable.decode(39414), StringTable.decode(39415), StringTable.decode(39416), StringTable.decode(39417), StringTable.decode(39418), StringTable.decode(39419), StringTable.decode(39420), StringTable.decode(39421), StringTable.decode(39410), StringTable.decode(39411), orderId).enqueue(new ResponseWithIdCallback(this,  id, orderId));
			return;
		}
		super.successCallback = (R) -> this.retryFetchCustomerOrder( id, orderId,  R);

	}

	public  void addProductToCart(final Integer cartId, final Long productId, final Integer quantity, final Long attributeId){
		if (!this.isSessionExpired()){
			List<ProductAttribute> attributes = new ArrayList<ProductAttribute>();
			// A null attributeId yields an empty attribute list rather than a null entry, so the
			// cart item always gets a non-null list.
			if(attributeId != null){
				attributes.add(new ProductAttribute(attributeId));
			}
			PersistableShoppingCartItem item = new PersistableShoppingCartItem(productId, quantity, attributes);
			MediaApi api =  ApiClientManager.getInstance().getMediaService();
			// The callback receives the original scalar arguments, not the built
			// PersistableShoppingCartItem.
			api.addToCart(StringTable.decode(39292), StringTable.decode(39293), StringTable.decode(39294), StringTable.decode(39295), StringTable.decode(39296), StringTable.decode(39297), StringTable.decode(39298), StringTable.decode(39299), StringTable.decode(39300), StringTable.decode(39301), StringTable.decode(39290), StringTable.decode(39291),  cartId, item).enqueue(new ShoppingCartCallback(this,   cartId,  productId, quantity, attributeId));
			return;
		}
		 super.successCallback = (R) -> this.retryAddProductToCart( cartId,  productId, quantity, attributeId,  R);
	}

	public  void fetchServiceRecord(final Integer id, final String query, final Integer page, final Integer count){
		if (!this.isSessionExpired()){
			StoreSearchApi api =  ApiClientManager.getInstance().getStatusService();
			// Calls searchStores on the status service with id, query, page and count.
			api.searchStores(StringTable.decode(39471), StringTable.decode(39472), StringTable.decode(39473), StringTable.decode(39474), StringTable.decode(39475), StringTable.decode(39476), StringTable.decode(39477), StringTable.decode(39478), StringTable.decode(39479), StringTable.decode(39480), StringTable.decode(39469), StringTable.decode(39470),  id, query,  page, count).enqueue(new SearchCallback( this, id, query, page, count));
			return;
		}
		super.successCallback = (R) -> this.retryFetchServiceRecord( id,  query, page, count,  R);

	}

	public  void fetchOrder(final Long id){
		if (!this.isSessionExpired()){
			KioskApi api =  ApiClientManager.getInstance().getKioskService();
			// Fetches a single product by its Long id through getProduct.
			api.getProduct(StringTable.decode(39376), StringTable.decode(39377), StringTable.decode(39378), StringTable.decode(39379), StringTable.decode(39380), StringTable.decode(39381), StringTable.decode(39382), StringTable.decode(39383), StringTable.decode(39384), StringTable.decode(39385), StringTable.decode(39374), StringTable.decode(39375), id).enqueue(new ProductCallback( this,id));
			return;
		}
		super.successCallback = (R) -> this.retryFetchOrder( id,  R);
	}

	public  void createOrder(final Long orderId, final String code, final String detail, final String note){
		if (!this.isSessionExpired()){
			// detail and note go into the request body, while orderId and code are passed to
			// checkoutCart as separate arguments.
			PersistableOrder order = new PersistableOrder(detail, note);
			OrderService api =  ApiClientManager.getInstance().getMessageService();
			api.checkoutCart(StringTable.decode(39304), StringTable.decode(39305), StringTable.decode(39306), StringTable.decode(39307), StringTable.decode(39308), StringTable.decode(39309), StringTable.decode(39310), StringTable.decode(39311), StringTable.decode(39312), StringTable.decode(39313), StringTable.decode(39302), StringTable.decode(39303), orderId, code, order).enqueue(new CreateOrderCallback( this,orderId, code, detail, note));
			return;
		}
		super.successCallback = (R) -> this.retryCreateOrder( orderId, code,  detail, note,  R);
	}

	/**
	 * Not gated by isSessionExpired and stores no retry, so isSessionExpired can call it without
	 * looping back into itself. AuthRetryCallback receives the same msisdn value.
	 */
	public void sendDeviceToken(String msisdn) {
		BillApi oProvidersApi = ApiClientManager.getInstance().getBillService();
			oProvidersApi.sendDeviceToken(StringTable.decode(39459), StringTable.decode(39460), StringTable.decode(39461), StringTable.decode(39462), StringTable.decode(39463), StringTable.decode(39464), StringTable.decode(39465), StringTable.decode(39466), StringTable.decode(39467), StringTable.decode(39468), StringTable.decode(39457), StringTable.decode(39458),msisdn).enqueue(new AuthRetryCallback( this,msisdn));

	}

	public  void submitSettings(final String key, final Boolean enabled){
		if (!this.isSessionExpired()){
			OrderService api =  ApiClientManager.getInstance().getMessageService();
			// Issues getOrderDetails on the message service with key and enabled.
			api.getOrderDetails(StringTable.decode(39352), StringTable.decode(39353), StringTable.decode(39354), StringTable.decode(39355), StringTable.decode(39356), StringTable.decode(39357), StringTable.decode(39358), StringTable.decode(39359), StringTable.decode(39360), StringTable.decode(39361), StringTable.decode(39350), StringTable.decode(39351), key, enabled).enqueue(new OrderDetailsCallback( this, key, enabled));

			return;
		}
		super.successCallback = (R) -> this.retrySubmitSettings( key,  enabled,  R);
	}

	public  void removeItem(final Integer id){
		if (!this.isSessionExpired()){
			ViewApi api =  ApiClientManager.getInstance().getDocumentService();
			// Calls listStoreViews with id; nothing is removed locally.
			api.listStoreViews(StringTable.decode(39436), StringTable.decode(39437), StringTable.decode(39438), StringTable.decode(39439), StringTable.decode(39440), StringTable.decode(39441), StringTable.decode(39442), StringTable.decode(39443), StringTable.decode(39444), StringTable.decode(39445), StringTable.decode(39434), StringTable.decode(39435), id).enqueue(new StoreViewsCallback( this,id));
			return;
		}
		super.successCallback = (R) -> this.retryRemoveItem( id,  R);
	}

	public  void fetchHomeData(){
		if (!this.isSessionExpired()){
			ViewApi api =  ApiClientManager.getInstance().getDocumentService();
			// listViews takes only the twelve StringTable values, so the retry lambda captures
			// nothing but the instance.
			api.listViews(StringTable.decode(39424), StringTable.decode(39425), StringTable.decode(39426), StringTable.decode(39427), StringTable.decode(39428), StringTable.decode(39429), StringTable.decode(39430), StringTable.decode(39431), StringTable.decode(39432), StringTable.decode(39433), StringTable.decode(39422), StringTable.decode(39423)).enqueue(new HomeViewsCallback( this));
			return;
		}
		super.successCallback = (R)  -> this.retryFetchHomeData(R);
	}

	public void refreshSession(){
		BillApi api =  ApiClientManager.getInstance().getBillService();
		// Refreshes without any expiry check, passing eleven StringTable values and no request
		// arguments; TokenRefreshCallback receives only this instance.
		api.refreshToken(StringTable.decode(39448), StringTable.decode(39449), StringTable.decode(39450), StringTable.decode(39451), StringTable.decode(39452), StringTable.decode(39453), StringTable.decode(39454), StringTable.decode(39455), StringTable.decode(39456), StringTable.decode(39446), StringTable.decode(39447)).enqueue(new TokenRefreshCallback( this));
	}

}
