/*
 * Keeps one lazily created instance and, in submitRequest, sends an asynchronous support-links
 * request through the promotion service from ApiClientManager.
 */
package app.support;

public class RemittanceManager extends BaseApiRepository {
	private static RemittanceManager instance;
	
	private RemittanceManager(){
		
	}

	public static RemittanceManager getInstance(){
		if( instance==null )
			instance = new RemittanceManager();
		return instance;
	}
	
	public void submitRequest(){
		SupportLinksApi api = ApiClientManager.getInstance().getPromotionService();
		// Ten arguments come from StringTable.decode and one is the literal 0; the result arrives
		// later in a SupportLinksCallback holding this manager.
		api.getSupportLinks(StringTable.decode(47451), StringTable.decode(47452), StringTable.decode(47453),
				0,
				StringTable.decode(47454), StringTable.decode(47455),
				StringTable.decode(47456), StringTable.decode(47457),
						StringTable.decode(47458), StringTable.decode(47449),
						StringTable.decode(47450))
				.enqueue(new SupportLinksCallback( this ));
	}

}
