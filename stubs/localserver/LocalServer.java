// Stand-in for the remote servers the app reads from: the avatar feed server (TwoMainFragment)
// and the weather page server (ToolWeatherActivity). Serves files from a directory on 127.0.0.1;
// in .json files the token ${base} becomes this server's base URL, so feed image URLs load
// through the same server.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class LocalServer {

    private final HttpServer server;
    private final File dir;

    private LocalServer(HttpServer server, File dir) {
        this.server = server;
        this.dir = dir;
    }

    /** Starts serving dir on 127.0.0.1:port; port 0 picks any free port. */
    public static LocalServer start(File dir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalServer local = new LocalServer(server, dir.getCanonicalFile());
        server.createContext("/", local::handle);
        server.start();
        return local;
    }

    /** http://127.0.0.1:PORT, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            File file = new File(dir, exchange.getRequestURI().getPath()).getCanonicalFile();
            if (!file.getPath().startsWith(dir.getPath() + File.separator) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String name = file.getName();
            byte[] body = Files.readAllBytes(file.toPath());
            String type;
            if (name.endsWith(".json")) {
                type = "application/json; charset=utf-8";
                body = new String(body, StandardCharsets.UTF_8).replace("${base}", baseUrl())
                        .getBytes(StandardCharsets.UTF_8);
            } else if (name.endsWith(".html")) {
                type = "text/html; charset=utf-8";
            } else if (name.endsWith(".png")) {
                type = "image/png";
            } else {
                type = "application/octet-stream";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** Serves stubs/localserver/files (relative to the working directory) until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        LocalServer server = start(new File("stubs/localserver/files"), port);
        System.out.println("Serving on " + server.baseUrl());
        Thread.currentThread().join();
    }
}
