/*
 * Stand-in for the shop's API server: okhttp3's MockWebServer on 127.0.0.1, with ApiConfig pointed
 * at it, answers the records of api-data.json that match the values sent, paged; insertOrderInfo
 * gives a new order id, addNotificationRecord marks the notice read, and /img/ gives a PNG.
 */

import android.os.Looper;

import app.config.ApiConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Requests are answered from records loaded once in the constructor, so the read flags that
 * addNotificationRecord sets last until a new ApiServer replaces this one. Body fields and query
 * parameters are merged into one filter. Page n of size s starts at index (n-1)*s of the matched
 * records, so pageIndex 2 with pageSize 10 gives records 10 to 19, and pageIndex 0 gives none.
 * Each JSON reply wraps its data with code 0.
 */
public class ApiServer extends Dispatcher {
    private static ApiServer running;
    public final MockWebServer server = new MockWebServer();
    private final JsonObject records;
    private final byte[] image;
    private int lastOrderId;

    /** Replaces the server that runs, if any. */
    public ApiServer() throws IOException {
        if (running != null) {
            running.server.shutdown();
        }
        running = this;
        records = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/api-data.json")), "UTF-8")).getAsJsonObject();
        image = Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_launcher.png"));
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        ApiConfig.getInstance().baseUrl = server.url("/").toString();
        ApiConfig.getInstance().imageBaseUrl = server.url("/img/").toString();
        ApiConfig.getInstance().messageBaseUrl = server.url("/msg/").toString();
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceAll("/+", "/");
        if (path.startsWith("/img/")) {
            return new MockResponse().setBody(new Buffer().write(image));
        }
        JsonObject sent = request.getBodySize() > 0
                ? new JsonParser().parse(request.getBody().clone().readUtf8()).getAsJsonObject() : new JsonObject();
        for (String name : url.queryParameterNames()) {
            sent.addProperty(name, url.queryParameter(name));
        }
        if (path.endsWith("/insertOrderInfo")) {
            return answer(new JsonPrimitive(++lastOrderId + ""));
        }
        if (path.endsWith("/unRead")) {
            sent.addProperty("status", 0);
        }
        JsonArray all = records.getAsJsonArray(path.matches(".*/(unRead|getNotification|addNotificationRecord)") ? "notices" : path);
        if (all == null) {
            return new MockResponse().setResponseCode(404);
        }
        JsonArray found = new JsonArray();
        for (JsonElement element : all) {
            JsonObject record = element.getAsJsonObject();
            if (matches(record, sent)) {
                found.add(record);
                if (path.endsWith("/addNotificationRecord")) {
                    record.addProperty("status", 1);
                }
            }
        }
        if (path.endsWith("/addNotificationRecord")) {
            return answer(sent.get("noticeId"));
        }
        if (sent.has("pageIndex")) {
            int size = sent.get("pageSize").getAsInt();
            JsonArray page = new JsonArray();
            for (int i = (sent.get("pageIndex").getAsInt() - 1) * size; i >= 0 && i < found.size() && page.size() < size; i++) {
                page.add(found.get(i));
            }
            found = page;
        }
        if (path.endsWith("/keyword/list")) {
            JsonObject list = new JsonObject();
            list.add("list", found);
            return answer(list);
        }
        return answer(found);
    }

    /** Each value sent that the record holds too must equal it; a keyword or content must be in it. */
    private static boolean matches(JsonObject record, JsonObject sent) {
        for (Map.Entry<String, JsonElement> value : sent.entrySet()) {
            String field = value.getKey().toLowerCase().startsWith("keyword") ? "name" : value.getKey();
            if (value.getValue().isJsonNull() || !record.has(field)) {
                continue;
            }
            String want = value.getValue().getAsString();
            String have = record.get(field).getAsString();
            if (field.equals("name") || field.equals("content") ? !have.contains(want) : !have.equals(want)) {
                return false;
            }
        }
        return true;
    }

    private static MockResponse answer(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("msg", "ok");
        body.add("data", data);
        return new MockResponse().setBody(body.toString());
    }
}
