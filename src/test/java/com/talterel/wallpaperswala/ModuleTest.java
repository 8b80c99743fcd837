/*
 * Exercises the ad module's network and crypto helpers directly, not through screens.
 * answersAreShapedPerId checks that call turns replies into typed models per request id and stores
 * the login token and user id. The second test swaps in Wire, a local HttpServer, to see what is
 * sent. The last two check SecCheck's AES round trip and the DES output that ForEncryption prints.
 * Wire overwrites the static AndroidUtils.BASE_URL, so calls made after it in the same process go
 * to the last Wire created.
 */
package com.talterel.wallpaperswala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ForEncryption;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.SecCheck;
import add.skc.com.admodule.models.CoinHistoryItem;
import add.skc.com.admodule.models.RegisterItem;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;
import com.talterel.wallpaperswala.activity.NoNetworkActivity;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** The module's calls (AddCall, SecCheck, ForEncryption). */
public class ModuleTest extends AppTestBase {

    /** A server of the test's own that records the last request and answers the given body. */
    static class Wire implements AutoCloseable {
        final HttpServer server;
        /**
         * Written by the server's handler thread and read by the test thread after call returns,
         * hence volatile.
         */
        volatile String path, session, token, data, info;

        /**
         * Binding port 0 lets the system pick a free port; the port is read back at the end to
         * build the base URL.
         */
        Wire(String answer) throws IOException {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                Map<String, String> form = new HashMap<>();
                // The body is parsed as a url-encoded form: pairs split on & and each on its first
                // =, so splitting with limit 2 keeps any = inside a value.
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
                session = exchange.getRequestHeaders().getFirst("session");
                token = exchange.getRequestHeaders().getFirst("token");
                // info and data arrive AES-encrypted under the key sent in the session header, so
                // the header is read before decrypting them.
                info = decrypt(form.get("info"), session);
                data = decrypt(form.get("data"), session);
                path = exchange.getRequestURI().getPath();
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                // Every request gets status 200 and the same fixed answer, whatever its path.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            AndroidUtils.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        private static String decrypt(String text, String key) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                // The session string's UTF-8 bytes serve directly as the AES key, so it must be
                // 16, 24 or 32 bytes long; the test below asserts 16.
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
                return new String(cipher.doFinal(Base64.decodeBase64(text)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // Any decryption failure fails the test and names the text received.
                throw new AssertionError("not AES under the session key: " + text, e);
            }
        }

        @Override
        public void close() {
            server.stop(0);
        }
    }

    @Test
    public void answersAreShapedPerId() {
        Activity host = Robolectric.buildActivity(NoNetworkActivity.class).setup().get();
        Map<String, String> login = new HashMap<>();
        login.put("social_id", "module-shapes");
        login.put("recaptcha", "token");
        login.put("name", "Ravi");
        // Id 10001 is the login request; its reply comes back as a RegisterItem, and the token and
        // user id inside it are saved to SData.
        RegisterItem item = (RegisterItem) call(host, 10001, login);
        assertEquals("1", item.getStatus());
        assertEquals(item.getData().getToken(), new SData(host).getString("token"));
        assertEquals(item.getData().getData().getUser_id(), new SData(host).getString("user_id"));

        CoinHistoryItem history = (CoinHistoryItem) call(host, 10003, new HashMap<>());
        assertEquals("1", history.getStatus());
        // Id 10018 answers with a settings object whose JSON text holds an update key.
        assertTrue(call(host, 10018, null).toString().contains("\"update\""));
    }

    @Test
    public void paramsAreJoinedAndTheTokenIsSentExceptOnLogin() throws Exception {
        try (Wire wire = new Wire("{\"status\":\"1\"}")) {
            Activity host = Robolectric.buildActivity(NoNetworkActivity.class).setup().get();
            new SData(host).setString("token", "tok-1");
            Map<String, String> params = new LinkedHashMap<>();
            params.put("page", "0");
            params.put("title", "Spin Bonus");
            // Against Wire the raw reply body is returned unchanged. The LinkedHashMap keeps
            // insertion order, so the params reach the server as page=0::title=Spin Bonus, joined
            // by :: in that order.
            assertEquals("{\"status\":\"1\"}", call(host, 10018, params));
            assertEquals("/URL_SETTING", wire.path);
            assertEquals("page=0::title=Spin Bonus", wire.data);
            assertEquals("tok-1", wire.token);
            assertEquals(16, wire.session.length());
            // info carries the client version framed by || separators.
            assertTrue(wire.info, wire.info.contains("||version=1.4||"));

            call(host, 10001, params);
            assertEquals("/URL_LOGIN", wire.path);
            // The login id 10001 sends no token header even though one is stored; id 10011 maps to
            // the daily check-in path.
            assertNull(wire.token);

            call(host, 10011, params);
            assertEquals("/URL_DAILY_CHECKIN", wire.path);
        }
    }

    @Test
    public void secCheckRoundTripsAndPassesThroughWithoutKey() {
        String key = "0123456789abcdef";
        // With the 16-character key the text is changed and decrypt restores it; with an empty key
        // both directions return their input unchanged.
        String sealed = SecCheck.encrypt("page=0::cat_id=3", key);
        assertNotEquals("page=0::cat_id=3", sealed);
        assertEquals("page=0::cat_id=3", SecCheck.decrypt(sealed, key));
        assertEquals("{\"status\":\"1\"}", SecCheck.encrypt("{\"status\":\"1\"}", ""));
        assertEquals("{\"status\":\"1\"}", SecCheck.decrypt("{\"status\":\"1\"}", ""));
    }

    @Test
    public void forEncryptionPrintsTheEncodedBytes() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // ForEncryption's constructor prints to System.out, so the output is captured, and the
        // original stream is restored in finally even if the constructor throws.
        System.setOut(new PrintStream(printed, true));
        try {
            new ForEncryption("k3y-for-des", "secret");
        } finally {
            System.setOut(out);
        }
        String line = printed.toString().trim();
        assertTrue(line, line.startsWith("secret **** "));
        // After the prefix the line lists comma-separated signed byte values. Rebuilt into bytes,
        // they are Base64 text of DES ciphertext under the same key, and decrypting them gives
        // back secret.
        String[] numbers = line.substring("secret **** ".length()).split(", ");
        byte[] text = new byte[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            text[i] = (byte) Integer.parseInt(numbers[i]);
        }
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec("k3y-for-des".getBytes(StandardCharsets.UTF_8))));
        assertEquals("secret", new String(cipher.doFinal(Base64.decodeBase64(text)), StandardCharsets.UTF_8));
    }
}
