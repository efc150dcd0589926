// Stand-in for the game's card server: serves each category's cards as JSON,
// read from the catalog files (<category>.jsonl) beside it in the catalog dir.
// Run: java stubs/cardserver/CardServer.java [port] [catalogDir]
package cardserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class CardServer {
    static final Set<String> CATEGORIES = Set.of("superhero", "cricket", "powerrangers",
            "pokemon", "ben10", "football", "dbz", "wrestling");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Path.of(args.length > 1 ? args[1] : "stubs/catalog");
        HttpServer server = start(port, dir);
        InetSocketAddress a = server.getAddress();
        System.out.println("Card server listening on http://" + a.getHostString() + ":" + a.getPort() + "/");
    }

    public static HttpServer start(int port, Path catalogDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try (ex) {
                handle(ex, catalogDir);
            }
        });
        server.start();
        return server;
    }

    static void handle(HttpExchange ex, Path dir) throws IOException {
        String category = ex.getRequestURI().getPath().substring(1);
        if (!CATEGORIES.contains(category)) {
            send(ex, 404, "text/plain; charset=utf-8", "unknown category\n");
            return;
        }
        List<String> cards = new ArrayList<>();
        for (String line : Files.readAllLines(dir.resolve(category + ".jsonl"))) {
            if (!line.isBlank() && !line.startsWith("#")) cards.add(line.trim());
        }
        int length = 0;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String param : query.split("&")) {
                if (param.startsWith("length=")) {
                    try {
                        length = Integer.parseInt(param.substring(7));
                    } catch (NumberFormatException e) {
                        length = -1;
                    }
                }
            }
        }
        if (length < 0 || length > cards.size()) {
            send(ex, 400, "text/plain; charset=utf-8", "bad length\n");
            return;
        }
        if (length > 0) {
            Collections.shuffle(cards);
            cards = cards.subList(0, length);
        }
        send(ex, 200, "application/json; charset=utf-8", "[" + String.join(",", cards) + "]");
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
