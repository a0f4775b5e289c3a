package com.fenbedex.inderlok;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenbedex.inderlok.Model.FoodItemReponse;
import com.fenbedex.inderlok.Retrofit.ApiClient;
import com.fenbedex.inderlok.utils.DataHandler;
import com.fenbedex.inderlok.utils.Pref;

import java.io.IOException;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: a MockWebServer answering each API path with the JSON a test puts in replies
 * (single quotes stand for double ones), the app's base URL setting pointed at it, and taps and
 * waits on the main looper.
 */
public abstract class MockShop {
    protected final MockWebServer server = new MockWebServer();
    protected final Map<String, String> replies = new HashMap<>();
    private final List<RecordedRequest> recorded = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String json = replies.get(request.getPath().substring(1));
                return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json.replace('\'', '"'));
            }
        });
        server.start();
        System.setProperty(ApiClient.BASE_URL_SETTING, server.url("/").toString());
        Pref.setStringValue(RuntimeEnvironment.getApplication(), "resturant", "Green Leaf");
        Pref.setStringValue(RuntimeEnvironment.getApplication(), "resturant_id", "1");
        Pref.setStringValue(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /** A reply with status "1" and these rows. */
    protected static String rows(String... rows) {
        return "{'status':'1','data':[" + String.join(",", rows) + "]}";
    }

    protected static String item(String id, String product, String price) {
        return "{'id':'" + id + "','product':'" + product + "','description':'Fresh','price':'" + price + "'}";
    }

    /** Puts a row in the app's cart, as the menu's plus button would. */
    protected static DataHandler cart(String id, String product, String price, int quantity) {
        DataHandler db = new DataHandler(RuntimeEnvironment.getApplication());
        FoodItemReponse item = new FoodItemReponse();
        item.setId(id);
        item.setProduct(product);
        item.setPrice(price);
        item.setQuantity(quantity);
        db.insertCart(item);
        return db;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds, as Retrofit's answers arrive from OkHttp's threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** Runs the main looper until every call to the server is answered and its callback has run. */
    protected static void settle() throws Exception {
        final Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && idle() && calls.runningCallsCount() == 0);
    }

    private static boolean idle() {
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** A click, then the main looper idles: ButterKnife's listeners take clicks again only after that. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's tap on the view's centre, scrolled into sight, through the window as a user's
     * would go, and the pause a user makes before the next one (closer taps make a double tap).
     */
    protected static void tap(Activity activity, View view) {
        press(activity, view, 0);
    }

    /** A finger held on the view this many milliseconds before it lifts: past half a second, a long press. */
    protected static void press(Activity activity, View view, long hold) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + hold + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The requests the server got so far, path by path, each as its form fields. */
    protected List<Map<String, String>> requests(String path) throws Exception {
        List<Map<String, String>> list = new ArrayList<>();
        RecordedRequest request;
        while ((request = server.takeRequest(0, TimeUnit.SECONDS)) != null) {
            recorded.add(request);
        }
        for (RecordedRequest each : recorded) {
            if (each.getPath().equals("/" + path)) {
                Map<String, String> form = new HashMap<>();
                for (String pair : each.getBody().clone().readUtf8().split("&")) {
                    String[] kv = pair.split("=", 2);
                    form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
                list.add(form);
            }
        }
        return list;
    }
}
