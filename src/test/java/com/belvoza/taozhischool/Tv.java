package com.belvoza.taozhischool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;
import com.belvoza.taozhischool.server.BackendServer;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import rx.functions.Action0;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The TV around the app, for the tests and the start: the backend stand-in on this machine, an
 * activity stack that really starts what the app starts, remote keys delivered as device input,
 * and what the screen shows.
 */
public final class Tv {
    private static BackendServer backend;
    /** Work the app has handed to RxJava's background schedulers and that has not finished yet. */
    private static final AtomicInteger background = new AtomicInteger();

    static {
        RxJavaHooks.setOnScheduleAction(new Func1<Action0, Action0>() {
            @Override
            public Action0 call(final Action0 action) {
                background.incrementAndGet();
                return new Action0() {
                    @Override
                    public void call() {
                        try {
                            action.call();
                        } finally {
                            background.decrementAndGet();
                        }
                    }
                };
            }
        });
    }
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** Intents started for other apps (e.g. the APK installer), in order. */
    public final List<Intent> otherIntents = new ArrayList<>();

    /** The backend stand-in, started once per process; api.base points the app at it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = new BackendServer();
                backend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call: each Robolectric sandbox has its own stand-in.
        System.setProperty("api.base", backend.getBaseUrl());
        return backend;
    }

    public Tv() {
        // A new event bus, so that the screens of an earlier test in this sandbox, still
        // registered on the old one, hear none of this test's events.
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        backend();
        // A TV has no touch screen: the first focusable view of a window takes focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    /** Stores a grade choice, as GradeActivity's Complete does: 小学 一年级 上册 by default. */
    public static void storeGrade(String xdName, String xdCode, String njName, String njCode, String cbName, String cbCode) {
        ChoiceGradeBean bean = new ChoiceGradeBean();
        bean.setXdName(xdName);
        bean.setXdCode(xdCode);
        bean.setNjName(njName);
        bean.setNjCode(njCode);
        bean.setCbName(cbName);
        bean.setCbCode(cbCode);
        App.getInstance().setChoiceGradeBean(bean);
    }

    public static void storeGrade() {
        storeGrade("小学", "1001", "一年级", "1001", "上册", "1001");
    }

    /**
     * Logs phone in with an SMS code from the backend stand-in, through the app's own client, and
     * stores the tokens and the user as LoginActivity does. Returns the user's openId.
     */
    public static String login(String phone) {
        BackendServer backend = backend();
        ApiService api = RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class);
        api.getCode(phone).toBlocking().first();
        LoginBean loginBean = api.login("password", phone, backend.smsCode(phone), "verificationCode").toBlocking().first();
        App.getInstance().setLoginBean(loginBean);
        App.getInstance().setUserBean(api.getUserInfo(loginBean.getAccess_token()).toBlocking().first().getData());
        return backend.userOf(loginBean.getAccess_token());
    }

    /** The album's player, started as PlayActivity.startActivity does; phone null stays logged out. */
    public static Tv play(String phone, String album) {
        Tv tv = new Tv();
        storeGrade();
        if (phone != null) {
            login(phone);
        }
        return tv.start(new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("openId", album));
    }

    /** Starts the manifest's launcher activity, as the TV's launcher does. */
    public Tv launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public Tv start(Intent intent) {
        push(intent);
        settle();
        return this;
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity in front, or null once every activity has finished. */
    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Lets the main looper, the app's network requests and what they start finish: runs what is
     * due, waits while a request is under way, starts the activities and services the app started
     * and closes the finished ones.
     */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (quiet < 5 && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = background.get() > 0 || RetrofitManager.getOkHttpClient().dispatcher().runningCallsCount() > 0;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    push(next);
                } else {
                    otherIntents.add(next);
                }
                busy = true;
            }
            busy |= runServices(app);
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    // Only the top one is resumed; the ones below were paused when covered.
                    if (top) {
                        c.pause();
                    }
                    closeWindows(c);
                    stack.remove(i);
                    if (top && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                    busy = true;
                }
            }
            if (busy) {
                quiet = 0;
            } else {
                quiet++;
            }
            try {
                Thread.sleep(busy ? 5 : 15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Destroys the activity and, as the device does, removes the windows it leaves: its dialogs
     * (its token) and popups (its window's token).
     */
    private static void closeWindows(ActivityController<? extends Activity> c) {
        IBinder token = c.get().getActivityToken();
        IBinder windowToken = c.get().getWindow().getDecorView().getWindowToken();
        c.stop().destroy();
        WindowManagerGlobal.getInstance().closeAll(token, null, null);
        if (windowToken != null) {
            WindowManagerGlobal.getInstance().closeAll(windowToken, null, null);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean runServices(Application app) {
        boolean any = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> c = services.get(name);
            try {
                if (c == null) {
                    c = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                    services.put(name, c);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            c.startCommand(0, 1);
            any = true;
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> c = services.remove(intent.getComponent().getClassName());
            if (c != null) {
                c.destroy();
            }
            any = true;
        }
        return any;
    }

    public boolean serviceRunning(Class<? extends Service> cls) {
        return services.containsKey(cls.getName());
    }

    /** Moves the clock on by ms, running what falls due, then settles. */
    public void waitMs(long ms) {
        long step = 100;
        for (long done = 0; done < ms; done += step) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(step, ms - done)));
            settle();
        }
    }

    /** One press of a remote key, delivered to the focused window as device input. */
    public void press(int keyCode) {
        long now = SystemClock.uptimeMillis();
        View root = null;
        for (View r : roots()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) r.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 && r.getVisibility() == View.VISIBLE) {
                root = r;
            }
        }
        if (!root.hasWindowFocus()) {
            // The window in front holds the input focus, as on a device.
            root.getViewRootImpl().windowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        shadowOf(Looper.getMainLooper()).idle();
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        settle();
    }

    public void click(View view) {
        view.performClick();
        settle();
    }

    public <T extends View> T view(int id) {
        return front().findViewById(id);
    }

    /** The text of the TextView with that id in the front activity. */
    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The item view at pos, scrolled into view, or null when the list has none there. */
    public View item(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        return holder == null ? null : holder.itemView;
    }

    /** The shown fragment of that class in the front activity (a tab page of the home screen), or null. */
    public <T extends Fragment> T page(Class<T> cls) {
        T page = null;
        for (Fragment f : ((FragmentActivity) front()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && !f.isHidden()) {
                page = cls.cast(f);
            }
        }
        return page;
    }

    /** The visible texts of a view tree, in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : shown(root)) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The visible views of a view tree (those whose parents are visible too), in drawing order. */
    public static List<View> shown(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The texts of the front activity's window. */
    public List<String> texts() {
        return texts(front().getWindow().getDecorView());
    }

    /** The focused view of the front activity. */
    public View focused() {
        return front().getWindow().getDecorView().findFocus();
    }

    /** The url the player stand-in was given, or null while it is not playing. */
    public static String playing(VideoView video) {
        try {
            Field url = VideoView.class.getDeclaredField("mUrl");
            url.setAccessible(true);
            return video.isPlaying() ? (String) url.get(video) : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the QR code an ImageView shows. */
    public static String qr(ImageView view) {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (ReaderException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The windows' root views, bottom first. */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The shown windows of the screen, bottom first: the front activity's and those it holds above
     * it (its dialogs, popups and theirs). Every activity here is opaque, so the ones beneath show
     * nothing.
     */
    public List<View> screen() {
        Set<IBinder> tokens = new HashSet<>();
        tokens.add(front().getActivityToken());
        List<View> out = new ArrayList<>();
        for (View root : roots()) {
            if (tokens.contains(((WindowManager.LayoutParams) root.getLayoutParams()).token) && root.isShown()) {
                out.add(root);
                tokens.add(root.getWindowToken());
            }
        }
        return out;
    }

    /** Saves what the screen shows (the front activity's window, its dialogs and popups) as a PNG. */
    public void screenshot(File file) throws Exception {
        View decor = front().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : screen()) {
            if (root.getWidth() > 0) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
