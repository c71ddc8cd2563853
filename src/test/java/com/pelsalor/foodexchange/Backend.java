package com.pelsalor.foodexchange;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.Constant;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the stand-in backend once in the test JVM, on a free port, points the app at it (before
 * the app builds its Retrofit) and sends the fixed http:// and https:// hosts that the code names
 * to it too, trusting its certificate for the latter.
 */
public final class Backend {

    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Constant.SERVER_URL = "http://127.0.0.1:" + server.port() + "/foodapp/";
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
            System.setProperty("javax.net.ssl.trustStore", StubServer.class.getResource("gateway.p12").getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", StubServer.GATEWAY_PASSWORD);
        }
        // Each test is a new app process: a progress dialog that the last one left open is gone.
        try {
            Field dialog = AlertDialogs.class.getDeclaredField("mProgressDialog");
            dialog.setAccessible(true);
            dialog.set(AlertDialogs.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Puts a product of the user on offer at the server, as its add-product screen would. */
    public static Map<String, Object> offer(String userId, String name, String categoryId, String price, String location) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("user_id", userId);
        product.put("product_name", name);
        product.put("category_id", categoryId);
        product.put("product_description", name + ", fresh");
        product.put("product_location", location);
        product.put("product_note", "Pick up after six");
        product.put("currency", "INR");
        product.put("product_details", List.of(Map.of("size", "1 kg", "quantity", "4", "price", price)));
        for (int i = 1; i <= 3; i++) {
            product.put("product_image" + i, "photo" + i + ".jpg");
        }
        return server().products.add(product);
    }

    /** What a user allows when the login screen asks. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.INTERNET,
                Manifest.permission.READ_CONTACTS);
    }

    /** Retrofit's answers arrive on the main looper: idles it until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("the screen did not show the server's answer in time");
    }

    /** Lays the screen out at the display's size, as a device does before it draws. */
    public static void layOut(View screen) {
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        screen.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, display.widthPixels, display.heightPixels);
    }

    /** Scrolls to the view as a user would and checks that it shows whole on the screen, with a size; returns it. */
    public static View shown(View view) {
        layOut(view.getRootView());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(view.getRootView());
        Rect seen = new Rect();
        assertTrue(view.getResources().getResourceEntryName(view.getId()) + " is not on the screen",
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen)
                        && seen.width() == view.getWidth() && seen.height() == view.getHeight());
        return view;
    }

    /** The row that the list shows on the screen at that position. */
    public static View onScreen(RecyclerView list, int position) {
        layOut(list.getRootView());
        list.scrollToPosition(position);
        layOut(list.getRootView());
        return list.getLayoutManager().findViewByPosition(position);
    }
}
