package app.support;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import server.wallet.WalletServer;

/** The job test classes' one stand-in wallet server, started before a class's tests and stopped after them. */
public abstract class JobsTestBase {
    private static WalletServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(60_000);
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop(server);
    }
}
