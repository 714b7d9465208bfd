/*
 * Reports a Qattah service failure, either with its QattahDetails or with a plain message. On the
 * message path, getDetails returns null.
 */
package app.support;

import io.swagger.client.model.QattahDetails;

public class QattahException extends ServiceException {

    private QattahDetails details;

    public QattahException(QattahDetails details) {
        super();
        this.details=details;
    }

    public QattahException(String message) {
        super(message);
    }

    public QattahDetails getDetails() {
        return details;
    }
}
