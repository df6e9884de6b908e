/*
 * Stand-in for the game's score server, which can't be had: a small HTTP server that keeps the scores it is
 * sent in memory. A POST with the body "name,country,score" adds one; a GET answers the ten best, best first,
 * one "name,country,score" a line. Start it with: java stubs/scoreserver/ScoreServer.java [port]
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class ScoreServer implements HttpHandler {
    static final int DEFAULT_PORT = 18080;
    static final int LIST_SIZE = 10;

    private final List<String[]> entries = new ArrayList<String[]>();
    private final HttpServer server;

    /** Starts the server on this machine's loopback address; port 0 takes a free one. */
    public ScoreServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        StringBuilder answer = new StringBuilder();
        if ("POST".equals(exchange.getRequestMethod())) {
            String fields[] = read(exchange.getRequestBody()).trim().split(",");
            try {
                Integer.parseInt(fields[2].trim());
                synchronized (entries) {
                    entries.add(fields);
                }
            } catch (RuntimeException ex) {
                status = 400;
            }
        } else {
            for (String[] entry : best()) {
                answer.append(entry[0]).append(',').append(entry[1]).append(',').append(entry[2].trim()).append('\n');
            }
        }
        byte body[] = answer.toString().getBytes("UTF-8");
        exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private List<String[]> best() {
        List<String[]> sorted;
        synchronized (entries) {
            sorted = new ArrayList<String[]>(entries);
        }
        Collections.sort(sorted, new Comparator<String[]>() {
            public int compare(String[] a, String[] b) {
                return Integer.parseInt(b[2].trim()) - Integer.parseInt(a[2].trim());
            }
        });
        return sorted.subList(0, Math.min(LIST_SIZE, sorted.size()));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte buffer[] = new byte[512];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    public static void main(String[] args) throws IOException {
        ScoreServer server = new ScoreServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Score server listening on http://127.0.0.1:" + server.port() + "/scores");
    }
}
