/*
 * Stand-in for the user microservice, which is not part of this repository. It serves only what
 * the project service calls: GET /users/{userID} on localhost port 8084, answering the user read
 * from a CSV file (one line per user: userID,userType,addressID) as JSON, or 404 when no line has
 * that ID. The file is read on every request, so edits show at once.
 *
 * Start it with: java stubs/UserMicroservice.java stubs/users.csv
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class UserMicroservice {

    private static final int PORT = 8084;

    public static void main(String[] args) throws IOException {
        final Path usersFile = Path.of(args[0]);
        final HttpServer server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/users/", exchange -> answer(exchange, usersFile));
        server.start();
        System.out.println("User microservice stand-in listening on port " + PORT + ", users from " + usersFile);
    }

    private static void answer(HttpExchange exchange, Path usersFile) throws IOException {
        final String userID = exchange.getRequestURI().getPath().substring("/users/".length());
        for (String line : Files.readAllLines(usersFile)) {
            final String[] fields = line.split(",");
            if (fields.length == 3 && fields[0].strip().equals(userID)) {
                send(exchange, 200, "application/json", "{\"userID\":" + fields[0].strip()
                        + ",\"userType\":\"" + fields[1].strip()
                        + "\",\"addressID\":" + fields[2].strip() + "}");
                return;
            }
        }
        send(exchange, 404, "text/plain", "User not found");
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
