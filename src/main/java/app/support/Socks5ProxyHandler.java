/*
 * Runs a SOCKS5 client handshake through a proxy. initHandler inserts a decoder and an encoder
 * before this handler, and buildInitialRequest offers NO_AUTH alone, or NO_AUTH plus PASSWORD when
 * credentials exist. handleResponse sends the connect request after method selection, or first
 * swaps the decoder and writes the credentials, and then sends connect once auth succeeds. The
 * final command reply must be SUCCESS. The decoder and encoder are found again by the names saved
 * in initHandler, so it must run before the other steps.
 */
package app.support;

import io.netty.util.NetUtil;
import io.netty.handler.codec.socksx.v5.Socks5AuthMethod;
import io.netty.handler.codec.socksx.v5.Socks5CommandStatus;
import io.netty.handler.codec.socksx.v5.Socks5InitialResponse;
import io.netty.handler.proxy.ProxyConnectException;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.Collections;

public final class Socks5ProxyHandler extends AbstractProxyHandler {
	static{
		ClassRegistry.register(Socks5ProxyHandler.class,587);
	}
	private String channelName;
	private String pipelineName;
	private final String username;
	private final String password;
	/**
	 * Offered method lists shared by all instances; the password list still includes NO_AUTH.
	 */
	private static final ItemSource noAuthMethods =
		new ImmutableItemList(Collections.<Socks5AuthMethod>singletonList(Socks5AuthMethod.NO_AUTH));
	private static final ItemSource passwordAuthMethods =
		new ImmutableItemList(Arrays.asList(Socks5AuthMethod.NO_AUTH,Socks5AuthMethod.PASSWORD));
	private static final String unusedString = null;
	private static final String unusedStringB = null;
	
	public Socks5ProxyHandler(SocketAddress proxyAddress) {
		this(proxyAddress,unusedString,unusedStringB);
	}
	
	public Socks5ProxyHandler(SocketAddress proxyAddress,
		String user,
		String pass
	) {
		super(proxyAddress);
		// Empty strings become null, so selectedMethod treats an empty user or password as absent;
		// e.g. user "" and a non-empty password still give PASSWORD.
		if (user != null && user.isEmpty()) {
			user = unusedString;
		}
		if (pass != null && pass.isEmpty()) {
			pass = unusedStringB;
		}
		username = user;
		password = pass;
	}
	
	private void sendConnect(ChannelContext3 ctx
	) throws Exception {
		InetSocketAddress address = (InetSocketAddress)getRemoteAddress();
		String addrString;
		SeverityLevel addrType;
		// Unresolved addresses are sent by host name and resolved ones by their textual IP, each
		// tagged with a SeverityLevel constant as the address type; an IP that is neither IPv4 nor
		// IPv6 fails.
		if (address.isUnresolved()) {
			addrType = SeverityLevel.MEDIUM;
			addrString = address.getHostString();
		} else {
			addrString = address.getAddress().getHostAddress();
			if (NetUtil.isValidIpV4Address(addrString)) {
				addrType = SeverityLevel.LOW;
			} else if (NetUtil.isValidIpV6Address(addrString)) {
				addrType = SeverityLevel.HIGH;
			} else {
				throw new ProxyConnectException(describe(StringTable.decode(27880) + TypeNames.simpleClassName((Object)addrString)));
			}
		}
		
		Pipeline pipeLine = ctx.pipeline();
		// The decoder slot keeps its name but now holds a new Request2, set before the connect
		// request is written.
		pipeLine.replace(channelName,channelName,new Request2());
		writeToProxy(new HostPortAddress(SocksCommandType.CONNECT,
			addrType,addrString,address.getPort()));
	}
	
	private Socks5AuthMethod selectedMethod() {
		// PASSWORD is chosen if either credential is set; NO_AUTH only when both are null.
		return (username == null && password == null)
			? Socks5AuthMethod.NO_AUTH : Socks5AuthMethod.PASSWORD;
	}
	
	public String getPassword() {
		return password;
	}
	
	@Override
	public void writeHandshake(ChannelContext3 ctx
	) throws Exception {
		Pipeline pipeLine = ctx.pipeline();
		// Removes the decoder only if it is still registered under the saved name.
		if (pipeLine.get(channelName) != null) {
			pipeLine.remove(channelName);
		}
	}
	
	@Override
	public boolean handleResponse(ChannelContext3 ctx,
		Object msg
	) throws Exception {
		boolean finished = true;
		if (msg instanceof Socks5InitialResponse) {
			Socks5InitialResponse res0 = (Socks5InitialResponse)msg;
			Socks5AuthMethod expectedAuthMethod = selectedMethod();
			// The proxy may pick NO_AUTH even when credentials exist; any method that is neither
			// NO_AUTH nor the expected one ends the handshake with ProxyConnectException.
			if (res0.authMethod() != Socks5AuthMethod.NO_AUTH && res0.authMethod() != expectedAuthMethod) {
				throw new ProxyConnectException(describe(StringTable.decode(27884) + res0.authMethod()));
			}
			if (res0.authMethod() == Socks5AuthMethod.NO_AUTH) {
				sendConnect(ctx);
			} else if (res0.authMethod() == Socks5AuthMethod.PASSWORD) {
				Pipeline pipeLine = ctx.pipeline();
				pipeLine.replace(channelName,channelName,new ResultLoader());
				// A missing user or password is sent as a StringTable fallback string.
				writeToProxy(new DomainName(username == null ? StringTable.decode(27885) : username, password != null ? password : StringTable.decode(27885)));
			} else {
				throw new Error();
			}
			finished = false/* Wait for connection reply*/;
		} else if (msg instanceof SessionProvider) {
			SessionProvider resAuth = (SessionProvider)msg;
			// Any auth status other than ByteCode.ZERO fails the handshake; otherwise the connect
			// request follows.
			if (resAuth.getSession() != ByteCode.ZERO) {
				throw new ProxyConnectException(describe(StringTable.decode(27886) + resAuth.getSession()));
			}
			sendConnect(ctx);
			finished = false/* Wait for connection reply*/;
		} else {
			// Any other message is taken as the command reply, and only here, after a SUCCESS
			// status, does the method return true.
			DataMessage resProtocol = (DataMessage)msg;
			if (resProtocol.type() != Socks5CommandStatus.SUCCESS) {
				throw new ProxyConnectException(describe(StringTable.decode(27887) + resProtocol.type()));
			}
		}
		return finished;
	}
	
	@Override
	public void writeProxyRequest(ChannelContext3 ctx
	) throws Exception {
		// Removes the encoder by the name saved in initHandler.
		ctx.pipeline().remove(pipelineName);
	}
	
	public String getUsername() {
		return username;
	}
	
	@Override
	public String getProxyType() {
		// The reported type string depends only on the auth method chosen from the credentials.
		return selectedMethod() == Socks5AuthMethod.PASSWORD ? StringTable.decode(27882) : StringTable.decode(27883);
	}
	
	@Override
	public Object buildInitialRequest(ChannelContext3 ctx
	) throws Exception {
		return selectedMethod() == Socks5AuthMethod.PASSWORD ? passwordAuthMethods : noAuthMethods;
	}
	
	@Override
	public String getHost() {
		return StringTable.decode(27888);
	}
	
	@Override
	public void initHandler(ChannelContext3 ctx
	) throws Exception {
		Pipeline pipeLine = ctx.pipeline();
		String selfName = ctx.name();
		// addBefore with a null name lets the pipeline generate one, which is read back and reused
		// as the base of the encoder's name.
		Socks5InitialResponseDecoder ctxA = new Socks5InitialResponseDecoder();
		pipeLine.addBefore(selfName,null,ctxA);
		channelName = pipeLine.context(ctxA).name();
		pipelineName = channelName + StringTable.decode(27881);
		// Also inserted directly before this handler, so the encoder sits between the decoder and
		// this handler.
		pipeLine.addBefore(selfName,pipelineName,MessageEncoder3.DEFAULT);
	}
}
