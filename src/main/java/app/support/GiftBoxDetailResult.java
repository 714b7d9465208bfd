/*
 * Result holder carrying either a GiftBoxDetail or an error string handed to NamedBase; getDetail
 * is null for instances built from an error.
 */
package app.support;

import io.swagger.client.model.GiftBoxDetail;

public class GiftBoxDetailResult extends NamedBase {

    private GiftBoxDetail mDetail;

    public GiftBoxDetailResult(GiftBoxDetail giftBoxDetail) {
        mDetail = giftBoxDetail;
    }

    public GiftBoxDetailResult(String error){
        super(error);
    }

    public GiftBoxDetail getDetail(){
        return mDetail;
    }
}
