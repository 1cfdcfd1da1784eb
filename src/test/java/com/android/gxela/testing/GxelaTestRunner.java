/*
 * Picks a free loopback port once per JVM, in the class's static initializer, and stores its URL
 * as a system property before any test application starts; AppTestBase later reads the same
 * property to start its server there.
 */
package com.android.gxela.testing;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric, with the app's API base-URL setting pointed at a free loopback port before the
 * application starts; AppTestBase runs the API stand-in server on that port.
 */
public class GxelaTestRunner extends RobolectricTestRunner {

    /**
     * AppTestBase reads this property name to find the server's port.
     */
    public static final String BASE_URL_SETTING = "gxela.api.base.url";

    static {
        // A value already set, such as one given with -D, is kept.
        if (System.getProperty(BASE_URL_SETTING) == null) {
            // Port 0 asks the system for a free port; the socket closes at the end of the try,
            // leaving the port free for the server.
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                System.setProperty(BASE_URL_SETTING, "http://127.0.0.1:" + socket.getLocalPort());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public GxelaTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
