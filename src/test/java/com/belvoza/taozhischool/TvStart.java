package com.belvoza.taozhischool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The start: the backend stand-in and the app as a TV runs it, under Robolectric. Reads lines from
 * standard input (a remote key: UP, DOWN, LEFT, RIGHT, OK, BACK, MENU; "click <view id name>
 * [<list position>]"; "wait <ms>"; "allow", the permission dialog's Allow), hands each to the front
 * activity and prints, after each, the front activity, the focused view and the texts on the screen,
 * the toasts shown, the state of each shown player, the intents started for other apps and a
 * permission asked for, saving the screen under target/screens/. Run by the ./start script through
 * JUnitCore, so standard input reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TvStart {
    private static final Map<String, Integer> KEYS = new HashMap<>();

    static {
        KEYS.put("UP", KeyEvent.KEYCODE_DPAD_UP);
        KEYS.put("DOWN", KeyEvent.KEYCODE_DPAD_DOWN);
        KEYS.put("LEFT", KeyEvent.KEYCODE_DPAD_LEFT);
        KEYS.put("RIGHT", KeyEvent.KEYCODE_DPAD_RIGHT);
        KEYS.put("OK", KeyEvent.KEYCODE_DPAD_CENTER);
        KEYS.put("BACK", KeyEvent.KEYCODE_BACK);
        KEYS.put("MENU", KeyEvent.KEYCODE_MENU);
    }

    private static final Map<Integer, String> STATES = new HashMap<>();

    static {
        STATES.put(VideoView.STATE_ERROR, "error");
        STATES.put(VideoView.STATE_IDLE, "idle");
        STATES.put(VideoView.STATE_PREPARING, "preparing");
        STATES.put(VideoView.STATE_PREPARED, "prepared");
        STATES.put(VideoView.STATE_PAUSED, "paused");
        STATES.put(VideoView.STATE_PLAYBACK_COMPLETED, "completed");
    }

    private Tv tv;
    private int shot;
    private int toastsShown;
    private int intentsShown;
    /** Permission requests already shown; the one that waits for Allow, and who asked. */
    private final Set<PermissionsRequest> requests = new HashSet<>();
    private PermissionsRequest asked;
    private Activity asker;

    @Test
    public void run() throws Exception {
        System.out.println("Backend stand-in on " + Tv.backend().getBaseUrl());
        tv = new Tv().launch();
        // Past the splash.
        tv.waitMs(3500);
        show("start");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null && tv.front() != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] words = line.split("\\s+");
            if (KEYS.containsKey(words[0].toUpperCase())) {
                tv.press(KEYS.get(words[0].toUpperCase()));
            } else if (words[0].equals("wait") && words.length == 2) {
                tv.waitMs(Long.parseLong(words[1]));
            } else if (words[0].equals("allow") && words.length == 1) {
                if (!allow()) {
                    System.out.println("nothing asks for permission");
                    continue;
                }
            } else if (words[0].equals("click") && words.length >= 2) {
                View view = find(words[1]);
                if (view == null) {
                    System.out.println("no view " + words[1]);
                    continue;
                }
                if (words.length == 3) {
                    int pos = Integer.parseInt(words[2]);
                    view = tv.item((RecyclerView) view, pos);
                    if (view == null) {
                        System.out.println("no item " + pos + " in " + words[1]);
                        continue;
                    }
                }
                tv.click(view);
            } else {
                System.out.println("unknown: " + line);
                continue;
            }
            show(line);
        }
    }

    /** The first shown view of that id name, in the topmost window of the screen that has one. */
    private View find(String idName) {
        Activity front = tv.front();
        int id = front.getResources().getIdentifier(idName, "id", front.getPackageName());
        List<View> screen = tv.screen();
        for (int i = screen.size() - 1; i >= 0 && id != 0; i--) {
            for (View view : Tv.shown(screen.get(i))) {
                if (view.getId() == id) {
                    return view;
                }
            }
        }
        return null;
    }

    /** Grants what the front activity asked for and hands the answer to it, as the TV's Allow does. */
    private boolean allow() {
        if (asked == null) {
            return false;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        asker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        asked = null;
        tv.settle();
        return true;
    }

    private void show(String step) throws Exception {
        Activity front = tv.front();
        if (front == null) {
            System.out.println("[" + step + "] the app has closed");
            return;
        }
        View focused = tv.focused();
        String focusName = focused == null ? "none" : focused.getId() == View.NO_ID
                ? focused.getClass().getSimpleName() : front.getResources().getResourceEntryName(focused.getId());
        StringBuilder texts = new StringBuilder();
        List<VideoView> players = new ArrayList<>();
        for (View root : tv.screen()) {
            texts.append(Tv.texts(root));
            for (View view : Tv.shown(root)) {
                if (view instanceof VideoView) {
                    players.add((VideoView) view);
                }
            }
        }
        File file = new File("target/screens/" + String.format("%03d", shot++) + ".png");
        tv.screenshot(file);
        System.out.println("[" + step + "] " + front.getClass().getSimpleName() + ", focus: " + focusName);
        System.out.println("  texts: " + texts);
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast toast : toasts.subList(toastsShown, toasts.size())) {
            System.out.println("  toast: " + field(ShadowToast.class, Shadow.extract(toast), "text"));
        }
        toastsShown = toasts.size();
        for (VideoView player : players) {
            String url = Tv.playing(player);
            System.out.println("  player: " + (url != null ? "playing " + url
                    : STATES.get((int) field(VideoView.class, player, "mPlayState"))) + (player.isFullScreen() ? ", full screen" : ""));
        }
        for (Intent intent : tv.otherIntents.subList(intentsShown, tv.otherIntents.size())) {
            // The permission dialog's intent shows as the ask below.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                continue;
            }
            System.out.println("  starts another app: action " + intent.getAction() + ", data " + intent.getData()
                    + ", type " + intent.getType());
        }
        intentsShown = tv.otherIntents.size();
        PermissionsRequest request = shadowOf(front).getLastRequestedPermission();
        if (request != null && requests.add(request)) {
            asked = request;
            asker = front;
            System.out.println("  asks for permission: " + String.join(", ", request.requestedPermissions));
        }
        System.out.println("  screen: " + file.getPath());
    }

    /** A field that the stand-in or Robolectric's shadow holds and shows no getter for. */
    private static Object field(Class<?> cls, Object of, String name) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }
}
