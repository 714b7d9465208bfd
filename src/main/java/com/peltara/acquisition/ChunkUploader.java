/*
 * Uploads the missing parts of one fingerprinted target to the binacq_sink service. A GET asks
 * which chunks the server still needs, and each protobuf Chunks reply is answered with a PUT of
 * those chunks' bytes, repeating until the server stops replying 200. ChunkStatusFetcher sends the
 * status request and ChunksParser decodes each reply with Wire. ChunkSender reads chunk bytes from
 * the file that upload opened, stamps each chunk with a CRC32 and sends only the chunks the gate
 * allows. upload returns 1 for a failed attempt and 2 for a finished or vanished target, throws on
 * 403, and turns any other final status into a RateLimitException.
 */
package com.peltara.acquisition;

import static java.lang.String.format;

import com.peltara.acquisition.gate.ConnectivityGate;
import com.peltara.binacq.sink.Chunks;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RestClientFactory;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.RetryPolicy;
import com.peltara.restclient.rate.LoadShedPolicy;
import com.peltara.restclient.rate.RateLimitException;
import com.peltara.restclient.rate.RateLimiter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.squareup.wire.Wire;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import okio.ByteString;

public final class ChunkUploader {

    public static final Logger logger = LoggerFactory.getLogger(ChunkUploader.class);

    /**
     * One day in milliseconds, used as the wait of the load-shed policy created when the service
     * is not found.
     */
    public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
    public final ChunkStatusFetcher fetcher;
    public final ChunkSender sender;
    /**
     * Created by every constructor, so each uploader keeps its own set of load-shed policies.
     */
    public final RateLimiter rateLimiter;
    public final ChunksParser parser;

    public ChunkUploader(ChunksParser parser, ChunkStatusFetcher fetcher, ChunkSender sender) {
        this.rateLimiter = new RateLimiter();
        this.parser = parser;
        this.fetcher = fetcher;
        this.sender = sender;
    }

    /**
     * Production wiring: the fetcher and the sender share one factory, and the gate decides which
     * chunk sizes the sender may send.
     */
    public ChunkUploader(RestClientFactory factory, ConnectivityGate gate) {
        this(new ChunksParser(), new ChunkStatusFetcher(factory), new ChunkSender(factory, gate));
    }

    /**
     * Wraps an IOException from reading chunk bytes, so upload can treat an unreadable chunk as a
     * vanished target (returns 2) rather than a general IO failure (returns 1).
     */
    public static final class ChunkReadException extends Exception{
        public ChunkReadException(IOException e) {
            super(e);
        }
    }

    /**
     * Thrown by ChunkSender in two cases: the gate let no chunk through, or some chunks were held
     * back and the server did not answer 204. upload maps it to 1.
     */
    public static final class ChunkUploadException extends Exception { }

    /**
     * Signals a 403 final response. UploadCoordinator re-adds the entry when it catches this.
     */
    public static final class UploadForbiddenException extends Exception { }

    /**
     * Polls the server for missing chunks and sends them until the server stops asking for more.
     *
     * @param entry an upload entry describing the target fingerprint and its priority token
     * @return 1 if the upload failed, 2 if the upload was complete
     *
     * @throws RestException if a request fails
     * @throws UploadForbiddenException if the server rejects the upload as forbidden
     */
    public final int upload(CacheEntry entry) throws UploadForbiddenException, RestException, RateLimitException {
        // fetch missing chunk hashes from server
        RestResponse response;
        // A failed status fetch whose message contains "service not found" becomes a one-day
        // load-shed policy, so the caller backs off instead of retrying at once. Every other
        // RestException propagates unchanged.
        try {
            response = fetcher.fetchStatus(entry);
        } catch (RestException lre) {
            final String msg = lre.getMessage();
            if(msg.contains("service not found")) {
                LoadShedPolicy policy = new LoadShedPolicy("binacq_sink", DAY_MILLIS, "service does not yet exist");
                throw new RateLimitException(policy, "service does not yet exist: wait until it appears");
            } else {
                throw lre;
            }
        }
        logger.debug("[Acquisition] chunk status [{}] = [{}]", entry.token, response.getHttpStatusCode());

        // The file stays open for the whole GET/PUT exchange, and the finally block closes it on
        // every exit, including the early returns.
        try {
            // send missing chunks
            entry.fingerprint.openFile();
            // Each 200 reply lists the next batch of requested chunks. The loop stops at the first
            // other status, such as 204, and that response falls through to the switch. If the
            // first fetch is not 200, no file reads happen.
            while (response.getHttpStatusCode() == HttpURLConnection.HTTP_OK) {
                Chunks chunks = parser.parseChunks(response.getBody());
                response = sender.sendChunks(entry, chunks);
            }
        } catch (FileNotFoundException e) {
            // target no longer exists, ok to purge quarantined chunks
            return 2;
        } catch (ChunkUploadException e) {
            logger.debug("[Acquisition] no chunk data available to upload [{}]", entry.token);
            return 1;
        } catch (ChunkReadException e) {
            // target no longer exists, ok to purge quarantined chunks
            return 2;
        } catch (IOException|Fingerprint.ChecksumException|Fingerprint.StateException e) {
            // FileNotFoundException must stay in its own earlier catch clause, since it is an
            // IOException. Here, checksum errors, state errors and any other IO errors count as a
            // failed attempt.
            logger.error("[Acquisition] unexpected upload error, {}", e);
            return 1;
        } finally {
            entry.fingerprint.closeFile();
        }

        // check final response
        switch (response.getHttpStatusCode()) {
            // 204 means the server holds every chunk, so the upload is complete.
            case HttpURLConnection.HTTP_NO_CONTENT:
                logger.debug("[Acquisition] chunks upload complete [{}] = [{}]", entry.token, entry.fingerprint.getSha1());
                return 2;
            case HttpURLConnection.HTTP_FORBIDDEN:
                throw new UploadForbiddenException();
        }

        // Any other final status, for example 429 or 500, is handled as load shedding. A policy is
        // parsed from the response headers and registered if needed. The exception then carries
        // whatever policy the limiter now holds for binacq_sink.
        LoadShedPolicy policy = rateLimiter.parseRateLimitResponse("binacq_sink", response.getHeaders(), "non-2xx response code");
        rateLimiter.addPolicyIfNeeded(policy);
        LoadShedPolicy currentPolicy = rateLimiter.getPolicy("binacq_sink");
        throw new RateLimitException(currentPolicy, "non-2xx response code");
    }

    /**
     * Decodes a response body into the Chunks message that lists the chunks the server wants next.
     */
    public static final class ChunksParser {

        public final Wire wire = new Wire();

        public final Chunks parseChunks(byte[] body) throws IOException {
            return wire.parseFrom(body, Chunks.class);
        }
    }

    public static final class ChunkStatusFetcher {

        public final RestClientFactory factory;

        public ChunkStatusFetcher(RestClientFactory factory) {
            this.factory = factory;
        }

        public final RestResponse fetchStatus(CacheEntry entry) throws  RestException, RateLimitException {
            final String path = format("/chunks/%s", entry.fingerprint.getSha1());
            final Map<String, String> headers = new HashMap<>();
            headers.put("priority-token", entry.token);

            final Map<String, String> urlParams = new HashMap<>();
            urlParams.put("size", String.valueOf(entry.fingerprint.getSize()));

            RestRequest request = new RestRequest.GetRequestBuilder("binacq_sink")
                    .path(path)
                    .headers(headers)
                    .urlParams(urlParams)
                    .build();

            return factory.getRestClient().dispatchRequest(request);
        }
    }

    public static final class ChunkSender {

        public final RestClientFactory factory;
        public final UploadGate gate;

        public ChunkSender(RestClientFactory factory, ConnectivityGate gate) {
            this.factory = factory;
            this.gate = gate;
        }

        /**
         * Builds one PUT from the requested chunks the gate admits and returns the server's reply.
         * The fingerprint file must already be open, because getChunk reads from it.
         */
        public final RestResponse sendChunks(CacheEntry entry, Chunks chunks) throws Fingerprint.ChecksumException, Fingerprint.StateException, ChunkUploadException, ChunkReadException, RestException, RateLimitException {

            // collect the data of the chunks the gate allows
            boolean gated = false;
            // gated records whether any requested chunk was held back, so a partial send is never
            // taken as completion.
            List<Chunks.Chunk> allowed = new ArrayList<>(chunks.chunks.size());
            for (Chunks.Chunk chunk : chunks.chunks) {
                // A chunk the gate refuses is left out of this PUT and only sets gated.
                if (gate.isAllowed(chunk.size)) {
                    byte[] data;
                    try {
                        // Reads size bytes at offset. An IOException here becomes
                        // ChunkReadException, which upload treats as the target being gone.
                        data = entry.fingerprint.getChunk(chunk.offset, chunk.size);
                    } catch (IOException e) {
                        throw new ChunkReadException(e);
                    }

                    // calculate checksum
                    CRC32 crc = new CRC32();
                    // The CRC32 value is written as a big-endian 8-byte long. For example, a CRC
                    // of 0x1 becomes seven zero bytes followed by 0x01.
                    crc.update(data, 0, data.length);
                    ByteBuffer b = ByteBuffer.wrap(new byte[8]);
                    b.putLong(crc.getValue());

                    // Copies every field of the requested chunk and adds its data and checksum, so
                    // each piece can be matched to its request.
                    Chunks.Chunk.Builder builder = new Chunks.Chunk.Builder();
                    builder.sha1(chunk.sha1);
                    builder.binarysize(chunk.binarysize);
                    builder.offset(chunk.offset);
                    builder.size(chunk.size);
                    builder.token(chunk.token);
                    builder.data(ByteString.of(data));
                    builder.checksum(ByteString.of(b.array()));

                    allowed.add(builder.build());
                } else {
                    gated = true;
                }
            }

            // If the gate refused every chunk, no request is sent and upload returns 1, so the
            // entry is retried later.
            if (allowed.isEmpty()) {
                throw  new ChunkUploadException();
            }

            // send PUT data
            Chunks _chunks = new Chunks.Builder()
                    .chunks(allowed)
                    .build();

            logger.debug("[Acquisition] uploading chunk {} for target [{}], [{}]", allowed.size(), entry.token, entry.fingerprint.getSha1(), entry.fingerprint.getPath());

            final String path = format("/chunks/%s", entry.fingerprint.getSha1());

            RetryPolicy policy = new RetryPolicy(30000*2, 1, 1f);

            RestRequest request = new RestRequest.Builder("binacq_sink", HttpMethod.PUT, ContentType.PROTOBUF)
                    .path(path)
                    .body(_chunks.toByteArray())
                    .retryPolicy(policy)
                    .build();

            // The response goes back to upload's loop: a 200 asks for more chunks, and anything
            // else ends the exchange.
            RestResponse response = factory.getRestClient().dispatchRequest(request);
            logger.debug("[Acquisition] uploaded chunk for target [{}] = [{}]", entry.token, response.getHttpStatusCode());
            // When chunks were held back, only 204 counts as success. Any other reply, even a 200
            // asking for more, aborts the loop with ChunkUploadException, so upload returns 1 and
            // the entry is requeued.
            if (gated && response.getHttpStatusCode() != HttpURLConnection.HTTP_NO_CONTENT) {
                throw new ChunkUploadException();
            }
            return response;

        }
    }
}
