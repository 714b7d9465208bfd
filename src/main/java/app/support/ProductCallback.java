package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.ReadableProduct;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback de la consulta de un producto; publica el resultado en el controlador.
 */
public class ProductCallback implements Callback<ReadableProduct> {
    /**
     * Controlador de resultados.
     */
    final AppSessionManager resultHandler;
    /**
     * Identificador del producto.
     */
    final Long productId;

    /**
     * Constructor.
     *
     * @param resultHandler Controlador de resultados.
     * @param productId     Identificador del producto.
     */
    ProductCallback(final AppSessionManager resultHandler, final Long productId) {
        this.resultHandler = resultHandler;
        this.productId = productId;
    }

    /**
     * Reenvía el identificador al controlador.
     *
     * @param idss         parametro id
     * @param sessionToken valor recibido por la funcion, sin usar
     */
    private Object forwardId(final Long idss, final Object sessionToken) {
        // The session token is not passed on; only the stored id reaches fetchOrder, and the
        // result is always null.
        this.resultHandler.fetchOrder(idss);
        return null;
    }

    /**
     * Falla en la llamada al servicio.
     *
     * @param call La llamada.
     * @param t    Error producido.
     */
    @Override
    public void onFailure(final Call<ReadableProduct> call, final Throwable t) {
        // Failures are posted under ProductException.class, the same type as successful results, so
        // listeners of that type see both.
        this.resultHandler.postThrowableEvent(t, ProductException.class);
    }

    /**
     * Respuesta del servicio.
     *
     * @param call     La llamada.
     * @param response Contenido de la respuesta.
     */
    @Override
    public void onResponse(final Call<ReadableProduct> call, final Response<ReadableProduct> response) {
        // Only 2xx statuses count as success; other statuses go to the error handler, and
        // transport errors arrive in onFailure instead.
        if (response.isSuccessful()) {
            final ReadableProduct body = response.body();
            // The body can be null even on success, as with a 204, and is passed on as is.
            this.resultHandler.postEvent(new ProductException(body), ProductException.class);
        } else {
            // el controlador puede volver a solicitar con el identificador guardado
            final Function<Object, Object> function = sessionToken -> this.forwardId(this.productId, sessionToken);
            // The function uses the id given to the constructor, not anything taken from the
            // response.
            this.resultHandler.<ProductException>handleErrorResponse(response, ProductException.class, function);
        }
    }
}
