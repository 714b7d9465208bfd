package com.peltara.acquisition;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.peltara.acquisition.gate.ConnectivityGate;
import com.peltara.acquisition.gate.GateState;
import com.peltara.acquisition.gate.NetworkQuotaSensor;
import com.peltara.acquisition.gate.quota.RecoveryRate;
import com.peltara.binacq.sink.Chunks;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestClientFactory;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;
import com.squareup.wire.Wire;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.zip.CRC32;

/**
 * J111 (sample upload): the uploader asks the sink which chunks of a binary it lacks, sends each one the
 * connection's byte budget admits with its data and CRC32, and sends nothing when the budget refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChunkUploaderTest {
    private static final int WIFI = 1;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<RestRequest> puts = new ArrayList<>();

    /** The sink: a status request gets the one chunk it lacks, a PUT completes the upload. */
    private RestClientFactory sink() {
        Chunks wanted = new Chunks.Builder().chunks(Collections.singletonList(
                new Chunks.Chunk.Builder().sha1("ab12").binarysize(100L).offset(10).size(20).token("t1").build()))
                .build();
        RestClient client = new RestClient() {
            @Override
            public RestResponse dispatchRequest(RestRequest request) {
                if (request.getHttpMethod() == HttpMethod.PUT) {
                    puts.add(request);
                    return new RestResponse(new byte[0], 204, new HashMap<>());
                }
                return new RestResponse(wanted.toByteArray(), 200, new HashMap<>());
            }

            @Override
            public RestResponse dispatchRequest(RestRequest request, long timeoutMillis) {
                return dispatchRequest(request);
            }
        };
        return new RestClientFactory() {
            @Override
            public RestClient getRestClient() {
                return client;
            }

            @Override
            public void executeCacheClearanceTask() {
            }
        };
    }

    private int upload(int connectionType) throws Exception {
        File binary = folder.newFile("sample.bin");
        byte[] content = new byte[100];
        for (int i = 0; i < content.length; i++) content[i] = (byte) (i * 7);
        Files.write(binary.toPath(), content);

        HashMap<Integer, NetworkQuotaSensor> sensors = new HashMap<>();
        sensors.put(WIFI, new NetworkQuotaSensor(1 << 20, new GateState("wifi"),
                RuntimeEnvironment.getApplication().getSharedPreferences("quota", Context.MODE_PRIVATE), "wifi",
                new RecoveryRate(1e-9)));
        ConnectivityGate gate = new ConnectivityGate(new GateState("connectivity"), sensors);
        gate.select(connectionType);

        CacheEntry entry = new CacheEntry(new Fingerprint("ab12", content.length, binary.getPath()), 1, "tok");
        return new ChunkUploader(sink(), gate).upload(entry);
    }

    @Test
    public void admittedChunkIsSentWithItsDataAndCrc() throws Exception {
        assertEquals(2, upload(WIFI));

        assertEquals(1, puts.size());
        assertEquals("/chunks/ab12", puts.get(0).getPath());
        Chunks.Chunk sent = new Wire().parseFrom(puts.get(0).getBody(), Chunks.class).chunks.get(0);
        byte[] expected = new byte[20];
        for (int i = 0; i < expected.length; i++) expected[i] = (byte) ((i + 10) * 7);
        assertArrayEquals(expected, sent.data.toByteArray());
        CRC32 crc = new CRC32();
        crc.update(expected);
        assertArrayEquals(ByteBuffer.allocate(8).putLong(crc.getValue()).array(), sent.checksum.toByteArray());
        assertEquals("t1", sent.token);
    }

    @Test
    public void nothingIsSentWhenNoConnectionAdmitsTheChunk() throws Exception {
        assertEquals(1, upload(WIFI + 1));
        assertTrue(puts.isEmpty());
    }
}
