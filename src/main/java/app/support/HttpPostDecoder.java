package app.support;

import java.util.List;

// netty's InterfaceHttpPostRequestDecoder, written from its callers
public interface HttpPostDecoder {
    boolean isChunked();

    void setDiscardThreshold(int discardThreshold);

    int getDiscardThreshold();

    List<HttpDataItem> getBodyHttpDatas();

    List<HttpDataItem> getHttpDatas(String name);

    HttpDataItem getBodyHttpData(String name);

    HttpPostDecoder offer(ContentMessage content);

    boolean hasNext();

    HttpDataItem next();

    HttpDataItem getCurrentAttribute();

    void destroy();

    void cleanFiles();

    void removeHttpData(HttpDataItem data);
}
