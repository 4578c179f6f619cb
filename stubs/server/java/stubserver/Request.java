/* Stand-in for the app's backend server (test-only): one parsed request. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Method, path, tail (rest after a prefix route), query params, form params (urlencoded or multipart
 * text fields), multipart files (every one kept, with its bytes), JSON body (Gson JsonObject; empty object
 * if the body is not a JSON object), headers (lower-case names).
 */
public class Request {
    public final String method;
    public final String path;
    /** For prefix routes: the part of the path after the prefix ("" for exact routes). */
    public String tail = "";
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    /** multipart file parts in the order sent, each with its field name, file name and bytes (several may share a name). */
    public final List<Upload> files = new ArrayList<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final String body;
    private JsonElement bodyJson;

    /** One uploaded file: the multipart field name, the file name the app gave and the bytes. */
    public static final class Upload {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        Upload(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }

        @Override
        public String toString() {
            return name + "=" + fileName + " (" + bytes.length + " bytes)";
        }
    }

    public Request(String method, String path, String rawQuery, Map<String, String> headers, byte[] raw) {
        this.method = method.toUpperCase(Locale.ROOT);
        this.path = path.replaceAll("/{2,}", "/");
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                this.headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue());
            }
        }
        parseUrlEncoded(rawQuery, query);
        String ct = header("content-type");
        ct = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            parseMultipart(raw, header("content-type"));
            this.body = "";
        } else {
            this.body = raw == null ? "" : new String(raw, StandardCharsets.UTF_8);
            String t = body.trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                try {
                    bodyJson = new JsonParser().parse(t);
                } catch (Exception ignored) {
                    bodyJson = null;
                }
            } else if (ct.contains("x-www-form-urlencoded") || (t.contains("=") && !ct.contains("json"))) {
                parseUrlEncoded(body, form);
            }
        }
    }

    static Request from(HttpExchange ex) throws IOException {
        Map<String, String> h = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (e.getKey() != null && !e.getValue().isEmpty()) h.put(e.getKey(), e.getValue().get(0));
        }
        return new Request(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                ex.getRequestURI().getRawQuery(), h, readAll(ex.getRequestBody()));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** JSON body as an object (an empty object when the body is no JSON object). */
    public JsonObject json() {
        return bodyJson != null && bodyJson.isJsonObject() ? bodyJson.getAsJsonObject() : new JsonObject();
    }

    /** JSON body as sent (object, array or null). */
    public JsonElement jsonElement() {
        return bodyJson;
    }

    /** A parameter from the query, the form / multipart fields, or the JSON body's top level (primitives as text). */
    public String param(String name) {
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        JsonObject o = json();
        if (o.has(name) && !o.get(name).isJsonNull()) {
            JsonElement e = o.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double doubleParam(String name, double def) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? def : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** i-th segment of the tail split at "/" (null if absent). */
    public String pathParam(int i) {
        String[] parts = tail.split("/");
        return i < parts.length && !parts[i].isEmpty() ? decode(parts[i]) : null;
    }

    /** The token the app sends: header "token", or a token parameter. */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) t = header("authorization");
        if (t == null || t.isEmpty()) t = param("token");
        return t;
    }

    @Override
    public String toString() {
        return method + " " + path + (query.isEmpty() ? "" : " q=" + query) + (form.isEmpty() ? "" : " form=" + form)
                + (bodyJson != null ? " json=" + bodyJson : "") + (files.isEmpty() ? "" : " files=" + files);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(k, v);
        }
    }

    private void parseMultipart(byte[] raw, String contentType) {
        if (raw == null) return;
        int bi = contentType.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (bi < 0) return;
        String boundary = contentType.substring(bi + 9).trim();
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        if (boundary.startsWith("\"")) boundary = boundary.replace("\"", "");
        // ISO-8859-1 keeps bytes 1:1 so offsets stay right; text fields are re-decoded as UTF-8.
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf(delim, start);
            if (next < 0) break;
            String part = all.substring(start, next);
            int hdrEnd = part.indexOf("\r\n\r\n");
            if (hdrEnd >= 0) {
                String hdrs = part.substring(0, hdrEnd);
                String content = part.substring(hdrEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attr(hdrs, "name");
                String fileName = attr(hdrs, "filename");
                if (name != null) {
                    if (fileName != null) {
                        files.add(new Upload(name, fileName, content.getBytes(StandardCharsets.ISO_8859_1)));
                    } else {
                        form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        String lower = headers.toLowerCase(Locale.ROOT);
        int i = -1;
        String k = key + "=\"";
        int from = 0;
        while ((i = lower.indexOf(k, from)) >= 0) {
            if (i == 0 || !Character.isLetter(lower.charAt(i - 1))) break;
            from = i + 1;
        }
        if (i < 0) return null;
        int s = i + k.length();
        int e = headers.indexOf('"', s);
        return e < 0 ? null : new String(headers.substring(s, e).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
