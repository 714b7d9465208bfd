/*
 * Result object that carries either a status code, through NamedBase, or a GiftBoxDetail; the
 * status-code constructor leaves detail null.
 */
package app.support;

import io.swagger.client.model.GiftBoxDetail;

public class GiftBoxError extends NamedBase {

  private GiftBoxDetail detail;

  public GiftBoxError(String _statusCode) {
    super(_statusCode);
  }

  public GiftBoxError(GiftBoxDetail _detail) {
    detail = _detail;
  }

  /*
   * Returns the gift box detail.
   */
  public GiftBoxDetail getDetail() {
    return detail;
  }
}
