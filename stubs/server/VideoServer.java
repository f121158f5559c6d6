// Stand-in for the video wallpaper server, which can't be had: answers VideoApi's path with the media
// files of a folder, in the Example shape, and serves those files.
// Run: java stubs/server/VideoServer.java FOLDER [PORT]   (port 8080 by default)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class VideoServer {
    private static final List<String> MEDIA = List.of("mp4", "webm", "3gp", "mkv", "gif", "jpg", "jpeg", "png", "webp");
    private static final List<String> IMAGES = List.of("jpg", "jpeg", "png", "webp");
    private final File folder;
    private final HttpServer http;

    public VideoServer(File folder, int port) throws IOException {
        this.folder = folder;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/listvideo/", this::list);
        http.createContext("/files/", this::file);
        http.start();
    }

    /** The base URL the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void list(HttpExchange exchange) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        File[] files = folder.listFiles(f -> f.isFile() && MEDIA.contains(extension(f.getName())));
        Arrays.sort(files);
        StringBuilder result = new StringBuilder();
        for (File f : files) {
            String stem = f.getName().substring(0, f.getName().lastIndexOf('.'));
            String thumbnail = f.getName();
            for (String ext : IMAGES) {
                if (new File(folder, stem + "." + ext).isFile()) {
                    thumbnail = stem + "." + ext;
                }
            }
            result.append(result.length() == 0 ? "" : ",")
                    .append("{\"name\":").append(quote(stem))
                    .append(",\"url\":").append(quote(base + encode(f.getName())))
                    .append(",\"thumbnail\":").append(quote(base + encode(thumbnail))).append('}');
        }
        String now = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS"));
        String json = "{\"status\":\"success\",\"exc_date\":{\"date\":" + quote(now)
                + ",\"timezone\":\"UTC\",\"timezone_type\":3},\"result\":[" + result + "]}";
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(7), StandardCharsets.UTF_8);
        File f = new File(folder, name);
        if (name.contains("/") || !f.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = extension(name);
        String type = ext.equals("gif") || IMAGES.contains(ext) ? "image/" + (ext.equals("jpg") ? "jpeg" : ext) : "video/" + ext;
        send(exchange, 200, type, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String encode(String name) {
        return URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        VideoServer server = new VideoServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("video server on " + server.url() + " serving " + args[0]);
    }
}
