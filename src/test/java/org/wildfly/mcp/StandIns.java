package org.wildfly.mcp;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Starts the sign-in and WildFly stand-ins of stubs/ as child processes on free ports, and points
 * the application at them.
 */
public class StandIns implements QuarkusTestResourceLifecycleManager {

    static int oidcPort;
    static int wildFlyPort;
    private final List<Process> processes = new ArrayList<>();

    @Override
    public Map<String, String> start() {
        oidcPort = freePort();
        processes.add(launch("stubs/oidc/OidcServer.java", oidcPort));
        wildFlyPort = freePort();
        processes.add(launch("stubs/wildfly/WildFlyServer.java", wildFlyPort));
        return Map.of("quarkus.oidc.auth-server-url", "http://localhost:" + oidcPort + "/realms/wildfly-mcp-server",
                "wildfly.user", "admin",
                "wildfly.password", "admin",
                "quarkus.http.test-port", "0");
    }

    @Override
    public void stop() {
        processes.forEach(Process::destroy);
    }

    static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs a stand-in with `java Source.java port` and waits until its port answers. */
    static Process launch(String source, int port) {
        try {
            Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    source, String.valueOf(port)).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            for (int i = 0; i < 600 && process.isAlive(); i++) {
                try (Socket socket = new Socket("localhost", port)) {
                    return process;
                } catch (IOException e) {
                    Thread.sleep(100);
                }
            }
            process.destroy();
            throw new IllegalStateException(source + " did not start on port " + port);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
