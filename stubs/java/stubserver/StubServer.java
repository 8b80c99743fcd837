// Stand-in server replacing the app's backend, which cannot be had: a small JDK HTTP server that
// answers the admodule requests from in-memory state, the data in catalogue.json and PNG
// placeholders it renders itself.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.apache.commons.codec.binary.Base64;

public class StubServer {

    private static final Set<String> ROUTES = Set.of("URL_LOGIN", "URL_ADD_PAYTM_NO", "URL_SETTING",
            "URL_WALLPAPER_CATEGORY", "URL_WALLPAPERS_BY_CATEGORY", "URL_GET_APP_OFFER", "URL_REDEEM_OPTIONS",
            "URL_ADD_REWARDS", "URL_TOTAL_COINS", "URL_COIN_HISTORY", "URL_DAILY_BONUS_VALUE",
            "URL_MAKE_REQUEST", "URL_WITHDRAW_HISTORY");
    /** The app cuts an image URL at this index to get the file name. */
    private static final int IMAGE_PREFIX_LENGTH = 56;
    private static final int PAGE_SIZE = 20;
    private static final BigDecimal AFTER_GST = new BigDecimal("0.8");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String DAILY_BONUS = "Daily Bonus";
    private static final String BONUS_TAKEN = "You already received today's bonus.";

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject catalogue;
    private final String imagePrefix;
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, List<String>> wallpapers = new HashMap<>();
    private final JsonArray offers = new JsonArray();

    private final Map<String, User> usersBySocialId = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();

    private static class User {
        String id, name, email, paytmNumber = "", referrer, token, bonusDay;
        int balance;
        final List<Map<String, String>> credits = new ArrayList<>();
        final List<Map<String, String>> withdrawals = new ArrayList<>();
    }

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/catalogue.json")) {
            catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/images/";
        char[] padding = new char[IMAGE_PREFIX_LENGTH - base.length() - 1];
        Arrays.fill(padding, 'x');
        imagePrefix = base + new String(padding) + "/";

        for (JsonElement element : catalogue.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            byte[] png = png(category.get("color").getAsString(), 90, 160);
            List<String> names = new ArrayList<>();
            for (int i = 1; i <= category.get("count").getAsInt(); i++) {
                String name = category.get("name").getAsString().toLowerCase() + "_" + String.format("%02d", i) + ".png";
                images.put(name, png);
                names.add(name);
            }
            wallpapers.put(category.get("id").getAsString(), names);
        }
        int n = 0;
        for (JsonElement element : catalogue.getAsJsonArray("offers")) {
            JsonObject offer = element.getAsJsonObject().deepCopy();
            String name = "icon_" + (++n) + ".png";
            images.put(name, png(offer.remove("color").getAsString(), 48, 48));
            offer.addProperty("icon", imagePrefix + name);
            offers.add(offer);
        }

        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer stub = start(Integer.getInteger("stub.port", 8080));
        System.out.println("stub server on http://127.0.0.1:" + stub.port() + "/");
    }

    private static byte[] png(String color, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Integer.parseInt(color.substring(1), 16));
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (method.equals("GET") && path.startsWith("/images/")) {
                byte[] png = images.get(path.substring(path.lastIndexOf('/') + 1));
                if (png != null) {
                    send(exchange, 200, "image/png", png);
                    return;
                }
            }
            String route = path.substring(1);
            if (!method.equals("POST") || !ROUTES.contains(route)) {
                sendJson(exchange, 404, message("0", "Unknown request"));
                return;
            }
            Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "&");
            String key = exchange.getRequestHeaders().getFirst("session");
            String data = decrypt(form.get("data"), key);
            if (data == null || decrypt(form.get("info"), key) == null) {
                sendJson(exchange, 400, message("0", "Bad request"));
                return;
            }
            Map<String, String> params = parse(data, "::");
            Object answer;
            synchronized (this) {
                answer = answer(route, params, exchange.getRequestHeaders().getFirst("token"));
            }
            sendJson(exchange, 200, answer);
        } catch (RuntimeException e) {
            sendJson(exchange, 500, message("0", "Server error"));
        }
    }

    /** Splits "k=v" pairs on the separator, then each pair on its first "="; form fields are URL-decoded. */
    private static Map<String, String> parse(String text, String separator) {
        Map<String, String> map = new HashMap<>();
        if (text.isEmpty()) return map;
        boolean form = separator.equals("&");
        for (String pair : text.split(separator)) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (form) {
                name = URLDecoder.decode(name, StandardCharsets.UTF_8);
                value = URLDecoder.decode(value, StandardCharsets.UTF_8);
            }
            map.put(name, value);
        }
        return map;
    }

    /** Base64 of AES/ECB/PKCS5 ciphertext under the session key, or null when it is not that. */
    private static String decrypt(String text, String key) {
        if (text == null || key == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decodeBase64(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private void sendJson(HttpExchange exchange, int code, Object body) throws IOException {
        send(exchange, code, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> message(String status, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", status);
        map.put("msg", msg);
        return map;
    }

    private static Map<String, Object> withData(String status, String msg, Object data) {
        Map<String, Object> map = message(status, msg);
        map.put("data", data);
        return map;
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() || value.equals("null") ? null : value.trim();
    }

    private static int page(Map<String, String> params) {
        try {
            return Math.max(0, Integer.parseInt(params.getOrDefault("page", "0").trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static <T> List<T> newestFirstPage(List<T> list, int page) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        int from = Math.min(copy.size(), page * PAGE_SIZE);
        return copy.subList(from, Math.min(copy.size(), from + PAGE_SIZE));
    }

    private Object answer(String route, Map<String, String> params, String token) {
        if (route.equals("URL_LOGIN")) return login(params);
        if (route.equals("URL_SETTING")) return setting();
        User user = token == null ? null : usersByToken.get(token);
        if (user == null) {
            // list answers carry an empty list, as the app reads a list answer only with its data
            boolean list = route.equals("URL_COIN_HISTORY") || route.equals("URL_WITHDRAW_HISTORY");
            return list ? withData("2", "Session expired", Collections.emptyList()) : message("2", "Session expired");
        }
        switch (route) {
            case "URL_ADD_PAYTM_NO": {
                String number = blankToNull(params.get("paytm_number"));
                if (number == null) return message("0", "Please enter your number");
                user.paytmNumber = number;
                return message("1", "Number linked");
            }
            case "URL_WALLPAPER_CATEGORY": {
                List<Map<String, String>> list = new ArrayList<>();
                for (JsonElement element : catalogue.getAsJsonArray("categories")) {
                    Map<String, String> category = new LinkedHashMap<>();
                    category.put("id", element.getAsJsonObject().get("id").getAsString());
                    category.put("name", element.getAsJsonObject().get("name").getAsString());
                    list.add(category);
                }
                return withData("1", "", list);
            }
            case "URL_WALLPAPERS_BY_CATEGORY": {
                List<String> names = wallpapers.getOrDefault(params.get("cat_id"), Collections.emptyList());
                int from = Math.min(names.size(), page(params) * PAGE_SIZE);
                List<Map<String, String>> list = new ArrayList<>();
                for (String name : names.subList(from, Math.min(names.size(), from + PAGE_SIZE))) {
                    list.add(Collections.singletonMap("image", imagePrefix + name));
                }
                return list.isEmpty() ? withData("0", "No more wallpapers", list) : withData("1", "", list);
            }
            case "URL_GET_APP_OFFER":
                return withData("1", "", offers);
            case "URL_REDEEM_OPTIONS":
                return withData("1", "", catalogue.get("redeem_options"));
            case "URL_ADD_REWARDS":
                return addRewards(user, params);
            case "URL_TOTAL_COINS":
                return withData("1", "", String.valueOf(user.balance));
            case "URL_COIN_HISTORY":
                return withData("1", "", newestFirstPage(user.credits, page(params)));
            case "URL_DAILY_BONUS_VALUE":
                if (LocalDate.now().toString().equals(user.bonusDay)) return message("0", BONUS_TAKEN);
                return withData("1", "", Collections.singletonMap("value", catalogue.get("daily_bonus").getAsString()));
            case "URL_MAKE_REQUEST":
                return makeRequest(user, params);
            default: // URL_WITHDRAW_HISTORY
                return withData("1", "", newestFirstPage(user.withdrawals, 0));
        }
    }

    private Object login(Map<String, String> params) {
        String socialId = blankToNull(params.get("social_id"));
        if (socialId == null || blankToNull(params.get("recaptcha")) == null) {
            return message("0", "Login failed: account or captcha missing");
        }
        User user = usersBySocialId.get(socialId);
        if (user == null) {
            user = new User();
            user.id = String.valueOf(usersById.size() + 1);
            String code = blankToNull(params.get("code"));
            if (code != null && usersById.containsKey(code)) user.referrer = code;
            usersBySocialId.put(socialId, user);
            usersById.put(user.id, user);
        }
        user.name = params.getOrDefault("name", "");
        user.email = params.getOrDefault("email", "");
        if (user.token != null) usersByToken.remove(user.token);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        user.token = token.toString();
        usersByToken.put(user.token, user);

        Map<String, String> profile = new LinkedHashMap<>();
        profile.put("user_id", user.id);
        profile.put("name", user.name);
        profile.put("email", user.email);
        profile.put("paytm_number", user.paytmNumber);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", "1");
        data.put("token", user.token);
        data.put("is_singup", user.paytmNumber.isEmpty() ? 1 : 0);
        data.put("data", profile);
        return withData("1", "Login successful", data);
    }

    private Object setting() {
        JsonObject data = catalogue.getAsJsonObject("setting").deepCopy();
        data.addProperty("date", LocalDate.now().toString());
        return withData("1", "", data);
    }

    private Object addRewards(User user, Map<String, String> params) {
        String title = blankToNull(params.get("title"));
        int amount;
        try {
            amount = Integer.parseInt(params.getOrDefault("amount", "").trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (title == null || amount <= 0) return message("0", "Invalid amount");
        String today = LocalDate.now().toString();
        if (title.equals(DAILY_BONUS)) {
            if (today.equals(user.bonusDay)) return message("0", BONUS_TAKEN);
            user.bonusDay = today;
        }
        Map<String, String> credit = new LinkedHashMap<>();
        credit.put("title", title);
        credit.put("createdDate", LocalDateTime.now().format(STAMP));
        credit.put("amount", String.valueOf(amount));
        user.credits.add(credit);
        user.balance += amount;
        return message("1", amount + " coins added");
    }

    private Object makeRequest(User user, Map<String, String> params) {
        String amount = params.getOrDefault("amount", "").trim();
        JsonObject option = null;
        for (JsonElement element : catalogue.getAsJsonArray("redeem_options")) {
            if (element.getAsJsonObject().get("amount").getAsString().equals(amount)) option = element.getAsJsonObject();
        }
        if (option == null) return message("0", "Invalid amount");
        int coins = option.get("amountCoins").getAsInt();
        if (user.balance < coins) return message("0", "Insufficient balance");
        user.balance -= coins;
        Map<String, String> request = new LinkedHashMap<>();
        request.put("method", params.getOrDefault("method", ""));
        request.put("number", params.getOrDefault("number", ""));
        request.put("amount", new BigDecimal(amount).multiply(AFTER_GST).stripTrailingZeros().toPlainString());
        request.put("orignal_amount", amount);
        request.put("status", "0");
        request.put("created_date", LocalDateTime.now().format(STAMP));
        user.withdrawals.add(request);
        return message("1", "Redeem request submitted");
    }
}
