package host;

import java.nio.file.Path;

import backend.BackendServer;

/**
 * Starts the server replacements once and points the app's settings at them.
 */
public class Servers {
    private static BackendServer backend;

    public static synchronized BackendServer start() throws Exception {
        if (backend == null) {
            backend = new BackendServer(Path.of("stubs/backend/data.json"), 0).start();
            System.setProperty("street3d.server", backend.url());
            System.setProperty("street3d.source", backend.url());
        }
        return backend;
    }
}
