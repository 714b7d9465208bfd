package app.support;

/**
 * An {@link AddressResult2} as the cache stores it (netty's DefaultDnsCacheEntry): {@link BridgedItemList}
 * hands out each entry's {@link #unwrap()}, the form given to callers.
 */
interface ResultBridge extends AddressResult2 {

    AddressResult2 unwrap();
}
