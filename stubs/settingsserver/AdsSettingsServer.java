package settingsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the ad-settings server that SplashScreen asks (R.string.ads_settings_link). It
 * serves a data file of key$value entries joined by '#' (stubs/ads_settings.txt) over HTTP on
 * localhost, read anew on each request.
 */
public final class AdsSettingsServer {
    public static final int PORT = 18765;

    private AdsSettingsServer() {
    }

    public static HttpServer start(Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/ads_settings", exchange -> {
            byte[] body = Files.readAllBytes(data);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
