package app.support;

import io.netty.handler.codec.http.HttpHeaders;
import io.netty.util.internal.StringUtil;

import java.util.Map;

/**
 * The debug text of an HTTP request (netty's HttpMessageUtil.appendRequest): the class name with
 * the decode result and version, the request line, then one line per header.
 */
final class MessageFormatter {

    private MessageFormatter() {
    }

    static StringBuilder appendTo(StringBuilder buf, PaymentRequestBuilder request) {
        buf.append(TypeNames.simpleClassName(request));
        buf.append("(decodeResult: ");
        buf.append(request.getState());
        buf.append(", version: ");
        buf.append(request.getVersion());
        buf.append(')');
        buf.append(StringUtil.NEWLINE);
        buf.append(request.getRequestData());
        buf.append(' ');
        buf.append(request.getReference());
        buf.append(' ');
        buf.append(request.getVersion());
        buf.append(StringUtil.NEWLINE);
        appendHeaders(buf, request.getHeaders());
        // Drops the last line break.
        buf.setLength(buf.length() - StringUtil.NEWLINE.length());
        return buf;
    }

    static <M extends FullMessage & OptionsBuilder> StringBuilder appendFullResponse(StringBuilder buf, M response) {
        buf.append(TypeNames.simpleClassName(response));
        buf.append("(decodeResult: ");
        buf.append(response.getStatus());
        buf.append(", version: ");
        buf.append(response.getVersion());
        buf.append(", content: ");
        buf.append(response.content());
        buf.append(')');
        buf.append(StringUtil.NEWLINE);
        buf.append(response.getVersion());
        buf.append(' ');
        buf.append(response.getConfig());
        buf.append(StringUtil.NEWLINE);
        appendHeaders(buf, response.getHeaders());
        appendHeaders(buf, response.trailingHeaders());
        buf.setLength(buf.length() - StringUtil.NEWLINE.length());
        return buf;
    }

    private static void appendHeaders(StringBuilder buf, HttpHeaders headers) {
        for (Map.Entry<String, String> header : headers) {
            buf.append(header.getKey());
            buf.append(": ");
            buf.append(header.getValue());
            buf.append(StringUtil.NEWLINE);
        }
    }
}
