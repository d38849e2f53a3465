package com.dorronia.saitong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.myInterface.NetManager;
import com.dorronia.saitong.myInterface.ReceiveMsgManager;
import com.dorronia.saitong.socket.SocketService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvetec.topmessage.MessageLayout;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.java_websocket.client.WebSocketClient;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * What the host (Robolectric) and the server stand-in give the start class and the tests: the
 * server, the main looper, the service the system would start, and the screens activities start.
 */
public final class Host {

    private Host() {
    }

    public static MyApp app() {
        return (MyApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the server stand-in once and puts its state back to the seed, then starts the socket
     * service as the system does at the app's start.
     */
    public static void server() throws Exception {
        StandInServer.reset();
        socket();
    }

    /** Lets the main looper run what is due within the next ms milliseconds. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Delivers MyApp's startService to the socket service that its bindService created, as the
     * system does; the host only records started services.
     */
    public static SocketService socket() throws InterruptedException {
        idle(0);
        SocketService service = app().getSocketService();
        // The websocket client is static: the one an earlier test opened is closed first.
        service.closeSocket();
        service.onStartCommand(shadowOf(app()).getNextStartedService(), 0, 1);
        await(Host::socketOpen);
        return service;
    }

    /** The socket service's websocket client (a static field), or null. */
    public static WebSocketClient client() {
        try {
            Field field = SocketService.class.getDeclaredField("webSocketClient");
            field.setAccessible(true);
            return (WebSocketClient) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the socket service's websocket client is open. */
    public static boolean socketOpen() {
        return client() != null && client().isOpen();
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    public static MainActivity login(String name, String password) throws InterruptedException {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.loginname)).setText(name);
        ((EditText) login.findViewById(R.id.loginPwd)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        await(login::isFinishing);
        return next();
    }

    /** The text of the toast shown last (MyToast shows its own view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.TextViewInfo);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        T activity = (T) Robolectric.buildActivity(cls, intent).setup().get();
        idle(0);
        return activity;
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(new Intent(app(), cls));
    }

    /** Waits for the app to start an activity of the class and gives the intent it used. */
    public static Intent started(Class<? extends Activity> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent intent; (intent = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The activity the app started next, launched; null when none was started. Requests the
     * system answers itself (permissions) are passed over.
     */
    public static <T extends Activity> T next() {
        for (Intent intent; (intent = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                return launch(intent);
            }
        }
        return null;
    }

    /** The texts the screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Posts a form (name, value, ...) to the URL as another user's device would; gives the JSON answer. */
    public static JsonObject post(String url, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /**
     * Empties the app's static observer lists (ReceiveMsgManager, NetManager): the screens and
     * socket services of earlier tests are never destroyed and would still get messages and
     * network changes. Call before server().
     */
    public static void forgetObservers() throws ReflectiveOperationException {
        for (Class<?> manager : new Class<?>[] {ReceiveMsgManager.class, NetManager.class}) {
            Field field = manager.getDeclaredField("obserList");
            field.setAccessible(true);
            ((List<?>) field.get(null)).clear();
        }
    }

    /** The top banner (com.solvetec.topmessage) the activity's window shows last, or null. */
    public static View banner(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof MessageLayout) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Sends CONNECTIVITY_ACTION as the system does on every network change, and at once to a
     * receiver that registers for it (the broadcast is sticky), which the host leaves out; the
     * network state itself is set through ShadowConnectivityManager.
     */
    public static void networkChanged() {
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Clicks the view that opens a popup menu (PopupMenuView), then the popup's entry at the position. */
    public static void popup(View anchor, int position) {
        anchor.performClick();
        idle(0);
        ViewGroup menu = (ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView();
        menu.getChildAt(position).performClick();
        idle(0);
    }

    /** Opens the main screen's tab whose tag is the fragment's simple class name and gives its fragment. */
    @SuppressWarnings("unchecked")
    public static <T extends android.support.v4.app.Fragment> T tab(MainActivity main, Class<T> cls) {
        ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(cls.getSimpleName());
        idle(100);
        return (T) main.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName());
    }

}
