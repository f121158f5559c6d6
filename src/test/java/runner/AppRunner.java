/*
 * Runs the app under Robolectric as a device would. run() reads system properties to grant
 * permissions, store preferences and send the battery broadcast, then builds the start intent and
 * passes it to startActivity, startService or runWallpaper. Activities live on a stack with their
 * controllers. After each click step, settle() takes what the app started, pushes its own
 * activities, starts services, pops finished screens and delivers their results, repeating until
 * nothing new appears. find(), print() and write() read views from a showing dialog, overlay
 * windows and the front activity. Every saved image takes the next number of a shared counter, so
 * the files sort in the order they were taken.
 */
package runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.internal.view.BaseSurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The program's host here: does what Android would for the app, and no more.
 *
 * <pre>mvn test -Dtest=AppRunner [-Dstart=&lt;class&gt;] [-Daction=A] [-Dextras=k=v,...] [-Dclicks=a,b,...] [-Dgrant=CAMERA,...] [-Dprefs=f/k=v,...] [-Dbattery=NN]</pre>
 *
 * Starts the launcher activity (or the activity, service or wallpaper service named by start,
 * with the given action and extras: true and false as booleans, the rest as strings),
 * then runs each step of clicks on the screen in front: {@code id} clicks the view with that id
 * ({@code id[2]} the third view with that id),
 * {@code id=text} types into it, {@code id@50} moves a seek bar (or clicks row 50 of a list),
 * {@code back} presses back, {@code allow} / {@code deny} answer the last permission request,
 * {@code result:-1} answers the last screen of the system started for a result (a chooser, a picker;
 * {@code result:-1:file:///path} with that data URI), {@code wait:ms} lets time
 * pass, {@code sleep:ms} waits that long for other threads (network, image loads). A view that
 * takes no clicks passes the click to its nearest ancestor that does. {@code -Dprefs=file/key=value,...}
 * stores strings before the start; the sticky battery broadcast holds level {@code -Dbattery} (80).
 * An activity the app starts is brought to the front; when one finishes, the result it set goes to
 * the activity (or fragment) that started it for one; NEW_TASK | CLEAR_TASK finishes every screen
 * below. A service is created and started. The display is 1080 x 1920. Prints every start with its extras and
 * the views on screen, and writes target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a display of 1080 x 1920, as the wallpaper's surface
public class AppRunner {
    /**
     * The front activity sits at the head, because push and peek both work on the head, so
     * stack.peek() is always the screen in front.
     */
    private final Deque<Activity> stack = new ArrayDeque<>();
    /**
     * Drives each pushed activity's lifecycle: pause and stop when it is covered, restart and
     * resume when it comes back.
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    /** The last activity each activity started for a result. */
    private final Map<Activity, Intent> lastForResult = new HashMap<>();
    /** The activity that started each of the app's own activities for a result: it gets the result. */
    private final Map<Activity, Activity> callers = new HashMap<>();
    /**
     * Holds one instance per service class, so a later start reaches the running instance instead
     * of building a new one.
     */
    private final java.util.Map<Class<?>, Service> services = new java.util.HashMap<>();
    /**
     * Counts the images saved across the whole run and gives each PNG a unique, increasing prefix.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each name gets the android.permission. prefix, so -Dgrant=CAMERA grants
        // android.permission.CAMERA. Drawing overlays is a setting rather than a runtime grant, so
        // it needs its own call.
        for (String permission : list(System.getProperty("grant"))) {
            shadowOf(app).grantPermissions("android.permission." + permission);
            if (permission.equals("SYSTEM_ALERT_WINDOW")) {
                ShadowSettings.setCanDrawOverlays(true);
            }
        }
        for (String pref : list(System.getProperty("prefs"))) {
            // Split into at most three parts, so the value may contain = or /: f/k=a=b stores a=b
            // under k in file f.
            String[] parts = pref.split("[/=]", 3);
            app.getSharedPreferences(parts[0], 0).edit().putString(parts[1], parts[2]).commit();
        }
        // A device always holds the battery's state as a sticky broadcast.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, Integer.getInteger("battery", 80)).putExtra(BatteryManager.EXTRA_SCALE, 100));
        String start = System.getProperty("start", "");
        Intent intent;
        // Without start, the package manager resolves this package's MAIN/LAUNCHER activity, so
        // the app must declare one.
        if (start.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(app, launcher.activityInfo.name);
        } else {
            // A leading dot is relative to the package, so .MainActivity becomes the package name
            // followed by .MainActivity.
            intent = new Intent().setClassName(app, start.startsWith(".") ? app.getPackageName() + start : start);
        }
        if (System.getProperty("action") != null) {
            intent.setAction(System.getProperty("action"));
        }
        for (String extra : list(System.getProperty("extras"))) {
            // Splits at the first = only, so a value may itself contain =, and every extra must
            // contain one.
            String name = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
            if (value.equals("true") || value.equals("false")) {
                intent.putExtra(name, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(name, value);
            }
        }
        // Sends the app's own log output to standard output, next to the runner's [app] lines.
        ShadowLog.stream = System.out;
        println("start " + describe(intent));
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // Checked before Service because a WallpaperService is also a Service. The clicks are then
        // handed to runWallpaper as wallpaper steps.
        if (WallpaperService.class.isAssignableFrom(type)) {
            runWallpaper(type.asSubclass(WallpaperService.class), list(System.getProperty("clicks")));
            return;
        }
        if (Service.class.isAssignableFrom(type)) {
            Service service = startService(intent);
            try {
                // A push message: Play services hands its intent to the messaging service.
                type.getMethod("handleIntent", Intent.class).invoke(service, intent);
            } catch (NoSuchMethodException notPush) {
                // an ordinary service
            }
            // Runs what the start and the message handling posted to the main thread before any
            // step runs.
            ShadowLooper.idleMainLooper();
        } else {
            startActivity(intent);
        }
        // settle() follows every step, so the next step acts on whatever screen is in front by
        // then.
        for (String step : list(System.getProperty("clicks"))) {
            println("step " + step);
            step(step);
            settle();
        }
        // The final state is printed and saved once, after the last step.
        show();
    }

    private void step(String step) throws Exception {
        // Steps act on the front activity, so back, allow, deny and result: need an activity on
        // the stack.
        Activity activity = stack.peek();
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.equals("allow") || step.equals("deny")) {
            var request = shadowOf(activity).getLastRequestedPermission();
            // Results start at 0, meaning granted. A deny sets each entry to -1 and also records
            // the denial with the shadow, so later permission checks agree with the answer.
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                if (step.equals("allow")) {
                    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions[i]);
                } else {
                    shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions[i]);
                    results[i] = -1;
                }
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        } else if (step.startsWith("result:")) {
            // result:-1 or result:-1:file:///path (the data URI a picker answers with)
            String[] result = step.substring(7).split(":", 2);
            Intent data = result.length > 1 ? new Intent().setData(Uri.parse(result[1])) : new Intent();
            // Answers with the intent this activity last started for a result, which settle()
            // recorded.
            shadowOf(activity).receiveResult(lastForResult.get(activity), Integer.parseInt(result[0]), data);
        } else if (step.startsWith("sleep:")) {
            // Real time, for work on other threads, and the main looper does not run meanwhile.
            Thread.sleep(Long.parseLong(step.substring(6)));
        } else if (step.startsWith("wait:")) {
            // Looper time instead: advances the main looper's clock by that many ms and runs the
            // tasks that fall due.
            ShadowLooper.idleMainLooper(Long.parseLong(step.substring(5)), java.util.concurrent.TimeUnit.MILLISECONDS);
        } else if (step.contains("=")) {
            ((TextView) find(step.substring(0, step.indexOf('=')))).setText(step.substring(step.indexOf('=') + 1));
        } else if (step.contains("@")) {
            // The = branch is tested first, so a step that contains both = and @ types text.
            View view = find(step.substring(0, step.indexOf('@')));
            int value = Integer.parseInt(step.substring(step.indexOf('@') + 1));
            // For a list, value serves as both the position and the id of the item click, with no
            // row view passed.
            if (view instanceof AdapterView) {
                ((AdapterView<?>) view).performItemClick(null, value, value);
            } else {
                // A drag: the bar's listener sees the touch start, the move and the touch end.
                SeekBar bar = (SeekBar) view;
                // These SeekBar methods are not public, so reflection reaches them. Calling them
                // around setProgress makes the bar's listener see a touch start before the change
                // and a touch end after it.
                java.lang.reflect.Method start = SeekBar.class.getDeclaredMethod("onStartTrackingTouch");
                java.lang.reflect.Method stop = SeekBar.class.getDeclaredMethod("onStopTrackingTouch");
                start.setAccessible(true);
                stop.setAccessible(true);
                start.invoke(bar);
                bar.setProgress(value, true);
                stop.invoke(bar);
            }
        } else {
            View view = find(step);
            // Climbs to the nearest clickable ancestor and stops at the root, whose parent is not
            // a View.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (!view.performClick()) {
                view.callOnClick();
            }
        }
    }

    /** Lets the main thread run, then follows what the app started, as Android would. */
    private void settle() throws Exception {
        // Main-thread work runs first, so activities and services started in callbacks are
        // recorded before the queues are read.
        ShadowLooper.idleMainLooper();
        Application app = RuntimeEnvironment.getApplication();
        while (true) {
            // Takes every started activity in order. Each one may start more, because
            // startActivity calls settle() again.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                break;
            }
            println("started activity " + describe(started));
            Activity caller = stack.peek();
            // Read from the front activity before the new one is pushed, so caller is the screen
            // that did the start.
            var forResult = caller == null ? null : shadowOf(caller).getNextStartedActivityForResult();
            if (forResult != null) {
                // Recorded even for system screens such as choosers, so a later result: step can
                // answer them.
                lastForResult.put(caller, started);
            }
            ComponentName wallpaper = started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
            // Only this app's own live wallpaper gets a preview run, and it runs with no steps.
            if (wallpaper != null && wallpaper.getPackageName().equals(app.getPackageName())) {
                // The system's chooser shows a preview of the live wallpaper it was asked to set.
                runWallpaper(Class.forName(wallpaper.getClassName()).asSubclass(WallpaperService.class), new String[0]);
            }
            ComponentName component = started.getComponent();
            // Intents to other packages, or with no component, are only printed. No system screen
            // is opened.
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                // Both flags must be set. The stack is copied before the push, so the new activity
                // is not among the ones finished.
                List<Activity> below = (started.getFlags() & clearTask) == clearTask ? new ArrayList<>(stack) : List.of();
                Activity activity = startActivity(started);
                // A negative request code means a plain start, so no result is routed back.
                if (forResult != null && forResult.requestCode >= 0) {
                    callers.put(activity, caller);
                }
                for (Activity old : below) {
                    // A new task that clears the old one: every screen below it finishes.
                    old.finish();
                    // remove returns true only for a screen still on the stack, so each one is
                    // reported once.
                    if (stack.remove(old)) {
                        println("finished " + old.getClass().getName());
                    }
                }
            }
        }
        Intent service;
        // Services the app started are created or started again in order. An intent without a
        // component is only printed.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            println("started service " + describe(service));
            if (service.getComponent() != null) {
                startService(service);
            }
        }
        List<Activity> popped = new ArrayList<>();
        // Pops from the front down only. A finishing activity below a live one stays until the
        // ones above it finish.
        while (!stack.isEmpty() && stack.peek().isFinishing()) {
            Activity done = stack.pop();
            println("finished " + done.getClass().getName());
            popped.add(done);
        }
        if (!popped.isEmpty() && !stack.isEmpty()) {
            // The screen below comes back to the front, and gets the result of what it started for one.
            Activity front = stack.peek();
            // restart() comes before the results and resume() after them, the order in which
            // Android gives a returning activity onActivityResult.
            controllers.get(front).restart();
            for (Activity done : popped) {
                // remove both checks the caller and clears the record, so a result goes only to
                // the activity that asked for it, and only once.
                if (callers.remove(done) == front) {
                    println("result " + shadowOf(done).getResultCode() + " of " + done.getClass().getSimpleName() + " to " + front.getClass().getSimpleName());
                    shadowOf(front).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
            }
            controllers.get(front).resume();
            // Settles again, because the returning screen may start or finish something when it
            // gets its result or resumes.
            settle();
        }
    }

    private Activity startActivity(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            // The old front is saved as an image before it is covered, then paused and stopped.
            // Its controller stays for a later return.
            show();
            controllers.get(stack.peek()).pause().stop();
        }
        // setup() takes the new activity through create, start, resume and visible, with the given
        // intent.
        ActivityController<?> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        stack.push(controller.get());
        // What the new screen starts while it is being created is followed before this method
        // returns.
        settle();
        return controller.get();
    }

    /** Creates the service the first time; a running one only gets the new start, as on Android. */
    private Service startService(Intent intent) throws Exception {
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        Service running = services.get(type);
        // A service that stopped itself counts as gone, so the next start builds a new instance in
        // its place.
        if (running != null && !shadowOf(running).isStoppedBySelf()) {
            // The start id is one more than the number of service classes held: with two held, it
            // is 3.
            running.onStartCommand(intent, 0, services.size() + 1);
            if (shadowOf(running).isStoppedBySelf()) {
                println("stopped service " + type.getName());
                // A service that stops itself during this start gets onDestroy here, as it would
                // from the system.
                running.onDestroy();
            }
            return running;
        }
        // The first start gets flags 0 and start id 1.
        running = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        services.put(type, running);
        return running;
    }

    private View find(String name) {
        // name[n]: the n-th view (from 0) with that id, e.g. a row of a list
        int nth = name.endsWith("]") ? Integer.parseInt(name.substring(name.indexOf('[') + 1, name.length() - 1)) : -1;
        name = nth < 0 ? name : name.substring(0, name.indexOf('['));
        // getIdentifier returns 0 for an unknown name, which leads to the platform lookup.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            // a platform id, such as a dialog's button1
            id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "android");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The search order is a showing dialog, then overlay windows, then the front activity. The
        // first hit wins, so an id that is also in the dialog is taken from the dialog.
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
            return dialog.findViewById(id);
        }
        for (View window : windows()) {
            if (window.findViewById(id) != null) {
                return window.findViewById(id);
            }
        }
        // With an index, walks the decor view depth first and counts matches. The one-element
        // array carries the count through the recursion.
        View view = nth < 0 ? stack.peek().findViewById(id) : nth(stack.peek().getWindow().getDecorView(), id, new int[] {nth});
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on " + stack.peek().getClass().getSimpleName());
        }
        return view;
    }

    /** The windows that services added to the window manager (overlays, floating views). */
    private static List<View> windows() {
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            // Keeps only system-level windows that are visible and wider than 1 pixel.
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW && view.getWidth() > 1 && view.getVisibility() == View.VISIBLE) {
                views.add(view);
            }
        }
        return views;
    }

    private static View nth(View view, int id, int[] left) {
        // The counter drops on each match, and the match that finds it at 0 is returned. A parent
        // is checked before its children, so left {1} skips the first match in that order and
        // returns the second.
        if (view.getId() == id && left[0]-- == 0) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = nth(((ViewGroup) view).getChildAt(i), id, left);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Prints the views of the screen in front (and of its dialog) and writes its PNG. */
    private void show() throws Exception {
        // Overlay windows are printed and saved even when no activity is on the stack.
        for (View window : windows()) {
            println("window " + window.getClass().getName());
            print(window, "  ");
            write(window, window.getClass().getSimpleName());
        }
        // A still image the app set as the wallpaper of the home or the lock screen.
        WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        for (int which : new int[] {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            // A flag with no bitmap is skipped, so only wallpapers the app set are saved.
            if (shadowOf(wallpapers).getBitmap(which) != null) {
                save(shadowOf(wallpapers).getBitmap(which), which == WallpaperManager.FLAG_SYSTEM ? "home-wallpaper" : "lock-wallpaper");
            }
        }
        if (stack.isEmpty()) {
            return;
        }
        Activity activity = stack.peek();
        println("screen " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        write(root, activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is printed. It is saved under the activity's name
        // with a -dialog suffix.
        if (dialog != null && dialog.isShowing()) {
            println("dialog");
            print(dialog.getWindow().getDecorView(), "  ");
            write(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
        }
    }

    private void print(View view, String indent) {
        // GONE views are left out together with their subtrees. INVISIBLE ones are kept and
        // marked.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only positive ids are looked up, so views without an id (NO_ID is -1) get no name.
        if (view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof Checkable) {
            line.append(((Checkable) view).isChecked() ? " checked" : " unchecked");
        }
        if (view instanceof SeekBar) {
            line.append(" progress=").append(((SeekBar) view).getProgress());
        }
        if (!view.isEnabled()) {
            line.append(" disabled");
        }
        if (view.getVisibility() == View.INVISIBLE) {
            line.append(" invisible");
        }
        println(line.toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private void write(View view, String name) throws Exception {
        // A view that has not been laid out has no size and cannot back a bitmap, so it is
        // skipped.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        save(bitmap, name);
    }

    private void save(Bitmap bitmap, String name) throws Exception {
        // The counter is incremented first, so the first file is 1-NAME.png. mkdirs creates
        // target/screens on the first save.
        File file = new File("target/screens", (++shot) + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        println("wrote " + file);
    }

    /**
     * Creates the wallpaper's engine and hands it a surface as the system would: created, sized,
     * visible; lets it draw for a while, then hides and destroys it.
     */
    private void runWallpaper(Class<? extends WallpaperService> type, String[] steps) throws Exception {
        // Robolectric's camera stands in for the device: a back (0) and a front (1) camera that
        // report white balance, focus mode and colour effect as a device does.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            info.orientation = id == 0 ? 90 : 270;
            ShadowCamera.addCameraInfo(id, info);
            Camera.Parameters parameters = Camera.open(id).getParameters();
            parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            parameters.setColorEffect(Camera.Parameters.EFFECT_NONE);
        }
        // The service is created, its engine gets a surface through handTo, and is then made
        // visible, as the system does once the wallpaper is shown.
        WallpaperService service = Robolectric.setupService(type);
        WallpaperService.Engine engine = service.onCreateEngine();
        BitmapSurface surface = BitmapSurface.handTo(engine, 1080, 1920);
        engine.onVisibilityChanged(true);
        for (String step : steps) {
            println("step " + step);
            if (step.startsWith("offset:")) {
                // offset:0.5 sets the x offset to 0.5 with an x step of 0.25, as on a home screen
                // of five pages.
                engine.onOffsetsChanged(Float.parseFloat(step.substring(7)), 0, 0.25f, 0, 0, 0);
            } else if (step.equals("hide")) {
                engine.onVisibilityChanged(false);
            } else if (step.equals("show")) {
                engine.onVisibilityChanged(true);
            }
            // Each step runs only what is due at once, so the steps never move the clock.
            runFor(0);
        }
        // One second of looper time lets the engine draw before the results are read.
        runFor(1000);
        // getFields finds only public fields. A Camera field that is null is reported as released.
        for (Field field : engine.getClass().getFields()) {
            if (field.getType() == Camera.class) {
                Camera camera = (Camera) field.get(engine);
                // Previewing is reported only when the camera's preview display is this very
                // surface.
                println(camera == null ? "camera released" : "camera " + ShadowCamera.getLastOpenedCameraId()
                        + (shadowOf(camera).isPreviewing() && shadowOf(camera).getPreviewDisplay() == surface ? " previewing on the wallpaper surface" : "")
                        + ", display orientation " + shadowOf(camera).getDisplayOrientation() + ", " + camera.getParameters().flatten());
            }
        }
        println("frames drawn " + surface.frames);
        if (surface.frames > 0) {
            save(surface.bitmap, type.getSimpleName());
        }
        // Teardown follows the system's order: hidden, surface destroyed, engine destroyed, then
        // the service.
        engine.onVisibilityChanged(false);
        engine.onSurfaceDestroyed(surface);
        engine.onDestroy();
        service.onDestroy();
    }

    /**
     * Runs the main thread's tasks due in the next ms of its time, but at most 100 of them (an engine
     * that reposts its drawing at once never lets the looper idle), then lets the rest of the time pass.
     */
    public static void runFor(long ms) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // end is an absolute uptime, and the next scheduled task time is compared with it as an
        // uptime too.
        long end = SystemClock.uptimeMillis() + ms;
        for (int i = 0; i < 100; i++) {
            Duration next = looper.getNextScheduledTaskTime();
            // Zero means nothing is queued. A task due after end is left for a later run.
            if (next.isZero() || next.toMillis() > end) {
                break;
            }
            looper.runOneTask();
        }
        // The clock ends at end even when few tasks ran, so runFor(100) always moves time forward
        // by 100 ms, and runFor(0) never moves it.
        if (SystemClock.uptimeMillis() < end) {
            ShadowSystemClock.advanceBy(end - SystemClock.uptimeMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** A wallpaper surface whose canvas draws into a bitmap. */
    public static class BitmapSurface extends BaseSurfaceHolder {
        public final int width;
        public final int height;
        /**
         * Every frame draws into this same bitmap, so it holds the latest frame.
         */
        public final Bitmap bitmap;
        /**
         * Counts calls to unlockCanvasAndPost, one for each frame the engine finished.
         */
        public int frames;

        public BitmapSurface(int width, int height) {
            this.width = width;
            this.height = height;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        /** A surface of that size, handed to the engine as the system hands it: created, then sized. */
        public static BitmapSurface handTo(WallpaperService.Engine engine, int width, int height) throws Exception {
            BitmapSurface surface = new BitmapSurface(width, height);
            // The engine's mSurfaceHolder field is what its getSurfaceHolder returns, so the
            // bitmap surface is placed there by reflection before any callback.
            Field holder = WallpaperService.Engine.class.getDeclaredField("mSurfaceHolder");
            holder.setAccessible(true);
            holder.set(engine, surface);
            engine.onCreate(surface);
            engine.onSurfaceCreated(surface);
            engine.onSurfaceChanged(surface, 1, width, height);
            return surface;
        }

        @Override
        public Canvas lockCanvas() {
            // A new Canvas on each lock, but over the same bitmap, so the last frame's pixels stay
            // unless the engine draws over them.
            return new Canvas(bitmap);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            // The dirty rectangle is ignored, and the whole bitmap is always handed out.
            return lockCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            frames++;
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, width, height);
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public boolean onAllowLockCanvas() {
            return true;
        }

        @Override
        public void onRelayoutContainer() {
        }

        @Override
        public void onUpdateSurface() {
        }
    }

    /**
     * Lists the action, the class and each extra as key=value, separated by spaces. trim removes
     * the trailing space, and an intent with none of these gives an empty string.
     */
    static String describe(Intent intent) {
        StringBuilder text = new StringBuilder();
        if (intent.getAction() != null) {
            text.append(intent.getAction()).append(' ');
        }
        if (intent.getComponent() != null) {
            text.append(intent.getComponent().getClassName()).append(' ');
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append(key).append('=').append(extras.get(key)).append(' ');
            }
        }
        return text.toString().trim();
    }

    private static String[] list(String value) {
        // A null or empty property gives no items, so an unset -Dclicks runs no steps.
        return value == null || value.isEmpty() ? new String[0] : value.split(",");
    }

    private static void println(String line) {
        // The [app] prefix tells the runner's lines apart from the app's own log lines.
        System.out.println("[app] " + line);
    }
}
