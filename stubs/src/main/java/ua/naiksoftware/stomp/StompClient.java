package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * Part of the STOMP client stand-in: a STOMP 1.1/1.2 client over an OkHttp web socket. connect()
 * opens the socket and sends CONNECT; topic() sends SUBSCRIBE on subscription and UNSUBSCRIBE on
 * cancel and delivers the MESSAGE frames of that subscription; send() writes a frame once
 * connected. Heart-beats follow the values negotiated in CONNECTED.
 */
public class StompClient {
    private final String uri;
    private final OkHttpClient client;
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    private final PublishSubject<StompMessage> messages = PublishSubject.create();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stomp-heartbeat");
        thread.setDaemon(true);
        return thread;
    });
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile WebSocket webSocket;
    private volatile boolean connected;
    private volatile long lastReceived;
    private ScheduledFuture<?> sendBeat;
    private ScheduledFuture<?> checkBeat;

    StompClient(String uri, OkHttpClient client) {
        this.uri = uri;
        this.client = client;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        connect(null);
    }

    public synchronized void connect(final List<StompHeader> headers) {
        if (webSocket != null) {
            return;
        }
        webSocket = client.newWebSocket(new Request.Builder().url(uri).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                List<StompHeader> connectHeaders = new ArrayList<>();
                connectHeaders.add(new StompHeader(StompHeader.VERSION, "1.1,1.2"));
                connectHeaders.add(new StompHeader(StompHeader.HEART_BEAT, clientHeartbeat + "," + serverHeartbeat));
                if (headers != null) {
                    connectHeaders.addAll(headers);
                }
                socket.send(new StompMessage(StompCommand.CONNECT, connectHeaders, null).compile());
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                lastReceived = System.currentTimeMillis();
                StompMessage message = StompMessage.from(text);
                if (StompCommand.CONNECTED.equals(message.getStompCommand())) {
                    connected = true;
                    startHeartbeats(message.findHeader(StompHeader.HEART_BEAT));
                }
                messages.onNext(message);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                closed();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        t instanceof Exception ? (Exception) t : new Exception(t)));
                closed();
            }
        });
    }

    private synchronized void closed() {
        stopHeartbeats();
        connected = false;
        webSocket = null;
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    private synchronized void startHeartbeats(String serverValue) {
        stopHeartbeats();
        int sx = 0;
        int sy = 0;
        if (serverValue != null && serverValue.contains(",")) {
            String[] parts = serverValue.split(",");
            sx = Integer.parseInt(parts[0].trim());
            sy = Integer.parseInt(parts[1].trim());
        }
        if (clientHeartbeat > 0 && sy > 0) {
            long every = Math.max(clientHeartbeat, sy);
            sendBeat = timer.scheduleAtFixedRate(() -> {
                WebSocket socket = webSocket;
                if (socket != null) {
                    socket.send("\n");
                }
            }, every, every, TimeUnit.MILLISECONDS);
        }
        if (serverHeartbeat > 0 && sx > 0) {
            final long expect = Math.max(serverHeartbeat, sx);
            checkBeat = timer.scheduleAtFixedRate(() -> {
                if (System.currentTimeMillis() - lastReceived > expect * 3) {
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                }
            }, expect, expect, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void stopHeartbeats() {
        if (sendBeat != null) {
            sendBeat.cancel(false);
            sendBeat = null;
        }
        if (checkBeat != null) {
            checkBeat.cancel(false);
            checkBeat = null;
        }
    }

    public synchronized void disconnect() {
        WebSocket socket = webSocket;
        if (socket == null) {
            return;
        }
        if (connected) {
            socket.send(new StompMessage(StompCommand.DISCONNECT, null, null).compile());
        }
        socket.close(1000, null);
        closed();
    }

    public Completable send(String destination, String payload) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.DESTINATION, destination));
        return send(new StompMessage(StompCommand.SEND, headers, payload));
    }

    public Completable send(final StompMessage message) {
        return Completable.fromAction(() -> {
            WebSocket socket = webSocket;
            if (socket == null || !connected || !socket.send(message.compile())) {
                throw new IllegalStateException("not connected");
            }
        });
    }

    public Flowable<StompMessage> topic(String destination) {
        return topic(destination, null);
    }

    public Flowable<StompMessage> topic(final String destination, final List<StompHeader> headers) {
        final String id = UUID.randomUUID().toString();
        return messages
                .filter(m -> StompCommand.MESSAGE.equals(m.getStompCommand())
                        && id.equals(m.findHeader(StompHeader.SUBSCRIPTION)))
                .toFlowable(BackpressureStrategy.BUFFER)
                .doOnSubscribe(s -> {
                    List<StompHeader> subscribe = new ArrayList<>();
                    subscribe.add(new StompHeader(StompHeader.ID, id));
                    subscribe.add(new StompHeader(StompHeader.DESTINATION, destination));
                    subscribe.add(new StompHeader(StompHeader.ACK, "auto"));
                    if (headers != null) {
                        subscribe.addAll(headers);
                    }
                    sendWhenConnected(new StompMessage(StompCommand.SUBSCRIBE, subscribe, null));
                })
                .doOnCancel(() -> {
                    List<StompHeader> unsubscribe = new ArrayList<>();
                    unsubscribe.add(new StompHeader(StompHeader.ID, id));
                    WebSocket socket = webSocket;
                    if (socket != null && connected) {
                        socket.send(new StompMessage(StompCommand.UNSUBSCRIBE, unsubscribe, null).compile());
                    }
                });
    }

    /** Sends now when connected, otherwise right after the next CONNECTED frame. */
    private void sendWhenConnected(final StompMessage frame) {
        WebSocket socket = webSocket;
        if (socket != null && connected) {
            socket.send(frame.compile());
            return;
        }
        messages.filter(m -> StompCommand.CONNECTED.equals(m.getStompCommand()))
                .firstElement()
                .subscribe(m -> {
                    WebSocket current = webSocket;
                    if (current != null) {
                        current.send(frame.compile());
                    }
                });
    }
}
