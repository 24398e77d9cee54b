// Stand-in for the IR-code server and the provider server: one small HTTP server on loopback that
// answers the endpoints the app calls from the data file ir-server-data.json, filtering and paging
// for real. The IR-code server answers {"errcode":10000,"data":...}; the provider server answers
// {"md5":...,"response_params":...}, its ResponseDTO DES-encrypted with the key of the setting
// rcb.des.key. start() points the app at it through the settings rcb.server and rcb.des.key.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Serves canned JSON from the ir-server-data.json resource over an HTTP server bound to an
 * ephemeral loopback port, routing each request by the last segment of its path. Paths under /epg/
 * take the encrypted branch, where signed() reads rcb.des.key on every call, so start() must have
 * set it first; start() only fills it with eight random characters when it is unset or empty.
 * Other paths get the plain envelope, and searches return zero-based pages of PAGE_SIZE rows, so
 * page 2 with 25 matches gives rows 20 to 24. An unknown endpoint, or any RuntimeException while
 * answering, yields a 400 with a fixed error body.
 */
public final class IrCodeServer {
    public static final int PAGE_SIZE = 10;
    private final JSONObject data;
    private final HttpServer server;

    private IrCodeServer(JSONObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    // Starts the server on a free loopback port and points the app's settings at it.
    public static IrCodeServer start() throws IOException {
        try (InputStream in = IrCodeServer.class.getResourceAsStream("/ir-server-data.json")) {
            IrCodeServer server = new IrCodeServer(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            System.setProperty("rcb.server", "http://127.0.0.1:" + server.server.getAddress().getPort());
            if (System.getProperty("rcb.des.key", "").isEmpty()) {
                System.setProperty("rcb.des.key", UUID.randomUUID().toString().substring(0, 8));
            }
            return server;
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        String answer;
        try {
            answer = answer(path.substring(path.lastIndexOf('/') + 1), path.startsWith("/epg/"), body);
        } catch (RuntimeException e) {
            answer = null;
        }
        byte[] bytes = (answer == null ? "{\"errcode\":10004,\"errmsg\":\"bad request\"}" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 400 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String endpoint, boolean provider, String body) {
        if (provider) {
            JSONArray request = body.isEmpty() ? new JSONArray() : JSON.parseObject(body).getJSONArray("data");
            switch (endpoint) {
                case "load_provider_remotes":
                    return signed(700, filter("provider_remotes", r -> r.getIntValue("city_id") == request.getIntValue(0)
                            && r.getIntValue("provider_id") == request.getIntValue(1)));
                // The tables the IPTV wizard refreshes, each whole.
                case "load_provinces":
                    return signed(910, data.getJSONArray("provinces"));
                case "load_cities":
                    return signed(920, data.getJSONArray("cities"));
                case "load_city_providers":
                    return signed(930, data.getJSONArray("city_providers"));
                case "load_tv_providers":
                    return signed(940, data.getJSONArray("tv_providers"));
                default:
                    return null;
            }
        }
        switch (endpoint) {
            case "search_official":
            case "search_diy":
                JSONObject page = JSON.parseObject(body);
                boolean diy = endpoint.equals("search_diy");
                String keyword = page.getString("keyword");
                List<Object> found = filter("remotes", r -> r.getBooleanValue("diy") == diy
                        && (page.getIntValue("appliance_type") <= 0 || r.getIntValue("type") == page.getIntValue("appliance_type"))
                        && (page.getLongValue("brand_id") <= 0 || r.getLongValue("brand_id") == page.getLongValue("brand_id"))
                        && (keyword == null || keyword.isEmpty() || r.getString("name").toLowerCase().contains(keyword.toLowerCase())));
                int from = Math.min(found.size(), Math.max(0, page.getIntValue("page")) * PAGE_SIZE);
                return plain(found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
            case "download":
                List<Object> remote = filter("remotes", r -> r.getString("id").equals(body.trim()));
                return remote.isEmpty() ? JSON.toJSONString(new JSONObject().fluentPut("errcode", 10003).fluentPut("errmsg", "no such remote")) : plain(remote.get(0));
            case "load_match_keys":
                return plain(data.getJSONArray("match_keys"));
            case "load_brands":
                return plain(data.getJSONArray("brands"));
            case "match_remotes":
                // The official remotes of the appliance type (and brand, when given) that have the
                // key next_key, less those whose code for it is one of the wrong marks.
                JSONObject step = JSON.parseObject(body);
                int nextKey = step.getIntValue("next_key");
                JSONArray wrong = step.getJSONArray("wrongMarks");
                return plain(filter("remotes", r -> !r.getBooleanValue("diy")
                        && r.getIntValue("type") == step.getIntValue("appliance_type")
                        && (step.getLongValue("brand_id") <= 0 || r.getLongValue("brand_id") == step.getLongValue("brand_id"))
                        && r.getJSONArray("keys").stream().map(k -> (JSONObject) k).anyMatch(k -> k.getIntValue("type") == nextKey
                            && k.getJSONArray("infrareds").stream().map(i -> (JSONObject) i).noneMatch(i -> wrong != null
                                && wrong.stream().map(w -> (JSONObject) w).anyMatch(w -> w.getIntValue("key_type") == nextKey
                                    && w.getIntValue("ir_mark") == i.getIntValue("ir_mark"))))));
            default:
                return null;
        }
    }

    private List<Object> filter(String table, Predicate<JSONObject> keep) {
        return data.getJSONArray(table).stream().filter(row -> keep.test((JSONObject) row)).collect(Collectors.toList());
    }

    private static String plain(Object payload) {
        return JSON.toJSONString(new JSONObject().fluentPut("errcode", 10000).fluentPut("errmsg", "ok").fluentPut("data", payload));
    }

    // {"md5": Base64(MD5(ciphertext)), "response_params": Base64(ciphertext)} around the
    // DES-encrypted ResponseDTO.
    private static String signed(int resultType, Object concern) {
        try {
            String dto = JSON.toJSONString(new JSONObject().fluentPut("responseType", 0)
                    .fluentPut("data", new JSONObject().fluentPut("resultType", resultType).fluentPut("concernObj", concern)));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(System.getProperty("rcb.des.key").getBytes(StandardCharsets.UTF_8))));
            byte[] encrypted = cipher.doFinal(dto.getBytes(StandardCharsets.UTF_8));
            Base64.Encoder base64 = Base64.getEncoder();
            return JSON.toJSONString(new JSONObject().fluentPut("md5", base64.encodeToString(MessageDigest.getInstance("MD5").digest(encrypted)))
                    .fluentPut("response_params", base64.encodeToString(encrypted)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
