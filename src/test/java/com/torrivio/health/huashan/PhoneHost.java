package com.torrivio.health.huashan;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the phone's part for the app under Robolectric: starts activities as the system would
 * (the launcher's first), lets time pass for animations and replies, answers a permission request
 * as a user who allows it, and shows each screen it reaches (its texts, and a PNG when a folder is
 * given).
 */
public class PhoneHost {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> stack = new ArrayList<Screen>();
    private final PrintStream out;
    private final File shots;
    private ShadowActivity.PermissionsRequest answered;
    private int screens;

    /** out and shots may be null: then nothing is printed or written. */
    public PhoneHost(PrintStream out, File shots) {
        this.out = out;
        this.shots = shots;
    }

    /** Starts the launcher activity of the manifest and runs until the app stops by itself. */
    public Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launcher);
        return settle();
    }

    /**
     * Starts an activity as the system would, on top of the current one. An intent for another
     * app (the dialler, the camera) is only reported.
     */
    public Activity start(Intent intent) {
        return start(intent, -1);
    }

    private Activity start(Intent intent, int requestCode) {
        Activity current = current();
        if (intent.getComponent() == null) {
            // a permission request is answered in step(); anything else leaves the app
            if (out != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                out.println("  -> opens another app: " + intent);
            }
            return current;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (bringToFront(type, intent)) {
                return current();
            }
            if (current != null) {
                show(current);
                top().controller.pause().stop();
            }
            stack.add(new Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return current();
    }

    /**
     * A singleTask activity already on the stack is brought to the front as the system would: the
     * screens above it close and it receives the intent in onNewIntent.
     */
    private boolean bringToFront(Class<? extends Activity> type, Intent intent) {
        ActivityInfo info;
        try {
            info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (int i = stack.size() - 1; i >= 0 && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK; i--) {
            if (stack.get(i).controller.get().getClass() == type) {
                if (stack.size() == i + 1) {
                    top().controller.pause().newIntent(intent).resume();
                    return true;
                }
                show(current());
                top().controller.pause().stop();
                while (stack.size() > i + 1) {
                    top().controller.destroy();
                    stack.remove(stack.size() - 1);
                }
                top().controller.restart().newIntent(intent).resume();
                return true;
            }
        }
        return false;
    }

    /** Presses the back key on the current screen and lets the app run. */
    public Activity back() {
        current().onBackPressed();
        return settle();
    }

    public Activity current() {
        return stack.isEmpty() ? null : top().controller.get();
    }

    private Screen top() {
        return stack.get(stack.size() - 1);
    }

    /** An activity on the stack, with the intent and request code that started it. */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * Lets the app run (time passes, replies arrive, started activities open, finished ones
     * close) until nothing has changed for a while; returns the screen it stops on.
     */
    public Activity settle() {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (step()) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        Activity current = current();
        show(current);
        return current;
    }

    /** One turn of the host's work; true when the screen changed. */
    private boolean step() {
        Activity current = current();
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            return true;
        }
        ShadowActivity.IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
        if (next != null) {
            shadowOf(app).getNextStartedActivity();
            start(next.intent, next.requestCode);
            return true;
        }
        boolean closed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            Activity activity = screen.controller.get();
            if (activity.isFinishing()) {
                boolean top = i == stack.size() - 1;
                if (top) {
                    screen.controller.pause().stop();
                }
                screen.controller.destroy();
                stack.remove(i);
                if (top && !stack.isEmpty()) {
                    // the caller comes back, with the result when it asked for one
                    Screen caller = top();
                    caller.controller.restart();
                    if (screen.requestCode >= 0) {
                        shadowOf(caller.controller.get()).receiveResult(screen.intent,
                                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
                    caller.controller.resume();
                }
                closed = true;
            }
        }
        return closed;
    }

    /** Prints the screen's texts (and a dialog's, when one shows) and writes its picture. */
    public void show(Activity activity) {
        if (out == null || activity == null) {
            return;
        }
        screens++;
        out.println("== Screen " + screens + ": " + activity.getClass().getSimpleName() + " ==");
        View root = activity.getWindow().getDecorView();
        for (String text : texts(root)) {
            out.println("  " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.println("  [dialog]");
            for (String text : texts(dialog.getWindow().getDecorView())) {
                out.println("    " + text);
            }
        }
        if (shots != null && root.getWidth() > 0 && root.getHeight() > 0) {
            shots.mkdirs();
            File file = new File(shots, String.format("%02d-%s.png", screens, activity.getClass().getSimpleName()));
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            out.println("  (picture: " + file.getPath() + ")");
        }
    }

    /** The texts a user sees on the shown views, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.toString().trim().length() > 0) {
                texts.add(shown.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
