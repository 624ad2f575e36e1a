/*
 * Stand-in of the app's API server (its PHP back end) for runs and tests: answers the endpoints
 * under /android-qr/ from data.json and keeps registrations and sent locations in memory.
 */
package stubs;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

public class ApiServer {
    private static final String DIR = "stubs/host/stubs/", PATH = "/android-qr/";
    private final HttpServer server;
    // one thread: requests run in turn, so the data needs no locks
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });
    private final JsonObject data;
    // every picture is this placeholder: one blue pixel, as a GIF
    private static final byte[] GAMBAR = Base64.getDecoder().decode("R0lGODlhAQABAIAAABo8ev///ywAAAAAAQABAAACAkQBADs=");
    private final Map<String, JsonObject> lokasi = new HashMap<>();

    private ApiServer(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(DIR + "data.json"))) {
            data = new Gson().fromJson(r, JsonObject.class);
        }
        for (JsonObject album : where("album", null, null)) {
            album.addProperty("Foto", "" + where("giat", "IDAlbum", album.get("ID").getAsString()).size());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
        server.setExecutor(executor);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer(port);
        api.server.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(Integer.parseInt(args[0])).baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(PATH.length());
        Map<String, String> p = params(ex.getRequestURI().getRawQuery());
        p.putAll(params(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
        JsonObject out = answer(name, p);
        boolean image = name.startsWith("images/");
        // image names in data.json are relative to the base URL
        byte[] body = image ? GAMBAR : (out == null ? result("0", "Tidak ditemukan") : out).toString()
                .replace("\"images/", "\"" + baseUrl() + "images/").getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", image ? "image/gif" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(image || out != null ? 200 : 404, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private JsonObject answer(String name, Map<String, String> p) {
        JsonObject o = new JsonObject();
        List<JsonObject> rows = new ArrayList<>();
        switch (name) {
            case "header_android.php":
                o.add("info", data.get("info"));
                o.add("list_header", data.get("header"));
                return o;
            case "telp_penting.php", "no_telp.php", "album.php", "satuan_wilayah.php":
                return list(where(name.replace(".php", ""), null, null));
            case "pengaduan.php":
                for (JsonObject r : where("pengaduan", "KP", p.get("KP"))) {
                    rows.add(copy(new JsonObject(), r, "NoLaporan=id NoKTP NamaPelapor Tgl=TglPengaduan Status"));
                }
                return list(rows);
            case "detail_pengaduan.php":
                return list(where("pengaduan", "id", p.get("NoLaporan")));
            case "giat_polri.php":
                return list(where("giat", "IDAlbum", p.get("IDAlbum")));
            case "dokumentasi.php":
                rows = where("dokumentasi", null, null);
                int from = (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * 5;
                o = list(from < 0 || from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + 5)));
                if (o.has("list_data")) o.addProperty("total_pages", "" + (rows.size() + 4) / 5);
                return o;
            case "login_pelapor.php":
                for (JsonObject r : where("pelapor", "NamaLengkap", p.get("Nama"))) {
                    if (r.get("NoHP").getAsString().equals(p.get("NoHP"))) {
                        return copy(result("1", "Login berhasil"), r, "ID NIK NamaLengkap Email NoHP");
                    }
                }
                return result("0", "Nama atau No. HP tidak terdaftar");
            case "registrasi_pelapor.php":
                for (String k : "NIK NamaLengkap Email Password NoHP".split(" ")) {
                    if (p.getOrDefault(k, "").trim().isEmpty()) return result("0", "Semua data wajib diisi");
                    o.addProperty(k, p.get(k));
                }
                if (!where("pelapor", "NIK", p.get("NIK")).isEmpty()) return result("0", "NIK sudah terdaftar");
                JsonArray pelapor = data.getAsJsonArray("pelapor");
                o.addProperty("ID", "" + (pelapor.size() + 1));
                pelapor.add(o);
                return result("1", "Registrasi berhasil, silakan login");
            case "kirim_lokasi_pelapor.php":
                o = result("1", "Lokasi berhasil dikirim");
                for (String k : "IMEI GL GB".split(" ")) o.addProperty(k, p.get(k));
                lokasi.put(p.get("IMEI"), o);
                return o;
            default:
                return null;
        }
    }

    /** Rows whose key holds the value (all when key is null). */
    private List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject r = e.getAsJsonObject();
            if (key == null || r.get(key).getAsString().equals(value)) rows.add(r);
        }
        return rows;
    }

    private static JsonObject list(List<JsonObject> rows) {
        if (rows.isEmpty()) return result("0", "Data tidak ditemukan");
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        JsonObject o = result("1", "Data ditemukan");
        o.add("list_data", a);
        return o;
    }

    private static JsonObject result(String success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    /** Copies the named fields of the row into the answer; "a=b" gives field b as a. */
    private static JsonObject copy(JsonObject answer, JsonObject row, String fields) {
        for (String f : fields.split(" ")) answer.add(f.replaceAll("=.*", ""), row.get(f.replaceAll(".*=", "")));
        return answer;
    }

    private static Map<String, String> params(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s == null ? new String[0] : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }
}
