package com.fenbedex.inderlok;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenbedex.inderlok.Retrofit.ApiClient;
import com.fenbedex.inderlok.utils.Pref;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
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

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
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

    /** A finger's tap on the view's centre, through the window as a user's would go. */
    protected static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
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

    private final List<RecordedRequest> recorded = new ArrayList<>();
}
