package com.belvoza.taozhischool;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: the backend stand-in and the app as a TV runs it, under Robolectric. Reads lines from
 * standard input (a remote key: UP, DOWN, LEFT, RIGHT, OK, BACK, MENU; "click <view id name>
 * [<list position>]"; "wait <ms>"), hands each to the front activity and prints, after each, the
 * front activity, the focused view and the texts on the screen, saving the screen under
 * target/screens/. Run by the ./start script through JUnitCore, so standard input reaches it.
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

    private Tv tv;
    private int shot;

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

    /** The view of that id name in the topmost window that has one. */
    private View find(String idName) {
        Activity front = tv.front();
        int id = front.getResources().getIdentifier(idName, "id", front.getPackageName());
        List<View> roots = Tv.roots();
        for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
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
        for (View root : Tv.roots()) {
            if (root.isShown()) {
                texts.append(Tv.texts(root));
            }
        }
        File file = new File("target/screens/" + String.format("%03d", shot++) + ".png");
        tv.screenshot(file);
        System.out.println("[" + step + "] " + front.getClass().getSimpleName() + ", focus: " + focusName);
        System.out.println("  texts: " + texts);
        System.out.println("  screen: " + file.getPath());
    }
}
