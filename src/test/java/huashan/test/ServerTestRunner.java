package huashan.test;

import huashan.server.HospitalServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

/**
 * Runs a test under Robolectric with the hospital server replacement on 127.0.0.1: the server is
 * started once, before any app class loads, and the app is pointed at it (huashan.server). The
 * server's classes (and Gson, which its API uses) stay outside Robolectric's sandbox, so the
 * tests and the runner share it.
 */
public class ServerTestRunner extends RobolectricTestRunner {
    private static HospitalServer server;

    public ServerTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
    }

    public static synchronized HospitalServer server() {
        if (server == null) {
            try {
                server = HospitalServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("huashan.server", server.address());
        }
        return server;
    }

    /** Stops the server and starts a new one on the same port, with its seed state. */
    public static synchronized void restart(Runnable whileDown) {
        int port = Integer.parseInt(server.address().replaceAll(".*:(\\d+)/", "$1"));
        server.stop();
        try {
            whileDown.run();
        } finally {
            try {
                server = HospitalServer.start(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("huashan.")
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }
}
