/*
 * Part of the backend stand-in (see Backend): uploaded files. Files are kept under the folder the
 * setting "shortvideo.backend.uploads" names (default target/uploads) and served back by
 * GET /upload/<name>; a name not found there is looked up in the seed folder's "files" (the
 * pictures the seed rows name). Rows keep a file's bare name; replies give the app its URL, the
 * setting "shortvideo.upload" (the one the app joins image names to), by default the backend's
 * address + "upload/". Multipart bodies (uploadImages) are split into their parts here.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class Uploads {

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private Uploads() {
    }

    public static Path dir() {
        return Paths.get(System.getProperty("shortvideo.backend.uploads", "target/uploads"));
    }

    /** The URL the app reads a stored file at. */
    public static String base() {
        return System.getProperty("shortvideo.upload", Backend.address() + "upload/");
    }

    /** A file's URL from its stored name; "" stays "", a URL (http:, file:) stays as it is. */
    public static String url(String name) {
        if (name == null || name.isEmpty() || name.contains("://") || name.startsWith("file:")) {
            return name == null ? "" : name;
        }
        return base() + name;
    }

    /** The stored name of a file from the URL a reply gave (what the app sends back to save). */
    public static String name(String url) {
        return url != null && url.startsWith(base()) ? url.substring(base().length()) : url;
    }

    /** Keeps the data as a new file named after fileName's extension; returns its stored name. */
    public static String save(byte[] data, String fileName) throws IOException {
        String ext = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = Long.toString(System.currentTimeMillis(), 36) + "_" + COUNT.incrementAndGet() + ext;
        Files.createDirectories(dir());
        Files.write(dir().resolve(name), data);
        return name;
    }

    /** The parts of a multipart/form-data body. */
    public static List<Part> parts(Backend.Request request) throws Backend.ApiError {
        String type = request.contentType;
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || !type.startsWith("multipart/")) {
            throw new Backend.ApiError("请上传文件");
        }
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = request.raw;
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(raw, delimiter, start);
            int headEnd = indexOf(raw, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(head);
            Matcher fileName = FILE_NAME.matcher(head);
            parts.add(new Part(name.find() ? name.group(1) : "", fileName.find() ? fileName.group(1) : null,
                    Arrays.copyOfRange(raw, headEnd + blank.length, next - 2)));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A stored file: an upload, else one of the seed's files. */
    private static Path file(String name) {
        Path file = dir().resolve(name);
        return Files.isRegularFile(file) ? file : Store.seedFolder().resolve("files").resolve(name);
    }

    /** A stored picture (or a file: URL's), or null when there is none to read. */
    static BufferedImage image(String name) {
        try {
            Path file = name.startsWith("file:") ? Paths.get(java.net.URI.create(name)) : file(name);
            return name.isEmpty() || !Files.isRegularFile(file) ? null : ImageIO.read(file.toFile());
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Answers GET /upload/<name> with the file, or 404. */
    static void serve(HttpExchange exchange, String name) throws IOException {
        Path file = file(name);
        if (name.isEmpty() || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] data = Files.readAllBytes(file);
        String type = URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }
}
