/*
 * Runs the edge-light effect as a full-screen, translucent, touch-through window drawn over other
 * apps, kept alive as a foreground service. onCreate inflates the layout and adds it through the
 * WindowManager. Each start command registers the broadcast receiver if it is not yet registered,
 * then either stops the service or restyles the Edge_Light_View, resizes the window from intent
 * extras and posts the foreground notification. The receiver later reapplies parts of the style
 * when "actionChangeWindowManager" broadcasts arrive. windowManager, windowView and layoutParams
 * are shared by all of these paths, and onDestroy removes the window and unregisters the receiver.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting.ThemesActivityEdgeLight;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.views.Edge_Light_View;

import prefs.SharedPrefs;

public class Wallpaper_Window_Service extends Service {

    /**
     * Obtained in onCreate and used to add, update and remove windowView.
     */
    public WindowManager windowManager;
    /**
     * Read from the "width" and "height" preference keys in onCreate.
     */
    public int screenWidth, screenHeight;
    /**
     * Window type chosen by API level in onCreate.
     */
    public int windowType;
    /**
     * One params object is shared by addView, onConfigurationChanged and onStartCommand, so a size
     * written by onStartCommand stays in effect for later updates.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * Root of the overlay, added in onCreate and removed in onDestroy.
     */
    public View windowView;
    /**
     * Both onStartCommand and OverlayControlReceiver drive this view through its controller.
     */
    public Edge_Light_View edgeLightView;
    /**
     * Stays null until the first onStartCommand, and the null check there depends on that.
     */
    public OverlayControlReceiver windowReceiver;
    public NotificationManager notificationManager;


    /**
     * Re-applies the same params after a configuration change so the window manager lays the
     * overlay out again with its current width and height.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        windowManager.updateViewLayout(windowView, layoutParams);
    }

    /**
     * Clients can only start this service, not bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        screenWidth = SharedPrefs.getInt("width", this.getBaseContext());
        screenHeight = SharedPrefs.getInt("height", this.getBaseContext());
        Log.d("duongcv", "initView: " + screenWidth + " :" + screenHeight);
        // The inflated view has no parent view group, because the window manager attaches it, so
        // layoutParams below sets its size.
        windowView = LayoutInflater.from(this).inflate(R.layout.window_manager_layout, null);
        // From API 26 on, app overlays have to use TYPE_APPLICATION_OVERLAY. Older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // FLAG_LAYOUT_IN_SCREEN positions the window against the whole screen. NOT_FOCUSABLE and
        // NOT_TOUCHABLE pass keys and touches to the apps underneath. TRANSLUCENT keeps the
        // undrawn areas see-through.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, windowType,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);


        // Asks to lay out behind the system bars and hide the navigation bar while the overlay is
        // shown.
        windowView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Adding a window of this type needs the draw-over-other-apps permission, so it has to be
        // granted before the service is created.
        windowManager.addView(windowView, layoutParams);
        // Looked up after inflation, so it is ready before any start command or broadcast uses it.
        edgeLightView = windowView.findViewById(R.id.edvLightColorWindow);


        Log.d("duongcv", "onCreate: service");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes onCreate's addView and the registration made on the first start.
        windowManager.removeView(windowView);
        unregisterReceiver(windowReceiver);
        Log.d("duongcv", "onDestroy: service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The receiver is registered on the first start only; later starts reuse it.
        if (windowReceiver == null) {
            windowReceiver = new OverlayControlReceiver();
            // From Android 13 (API 33) on, a receiver of the app's own broadcasts can say it is not exported (from 14 on it must).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(windowReceiver, new IntentFilter("actionChangeWindowManager"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(windowReceiver, new IntentFilter("actionChangeWindowManager"));
            }
        }

        // A null intent or null action skips both branches; only the first start registers the receiver.
        // "test.action.stop" leaves foreground and stops the service. Any other action restyles,
        // resizes and posts the foreground notification.
        if (intent != null && intent.getAction() != null) {
            if ("test.action.stop".equals(intent.getAction())) {
                // Passing true also removes the foreground notification before the service stops.
                stopForeground(true);
                stopSelf();
            } else {
                // Reapplies the shape, color, notch and border from the "actionDemolivewallpaper"
                // key, the same key the receiver uses.
                edgeLightView.setShape("actionDemolivewallpaper");
                edgeLightView.controller.applyColor("actionDemolivewallpaper");
                edgeLightView.controller.applyNotchWidth("actionDemolivewallpaper");
                edgeLightView.controller.applyNotchHeight("actionDemolivewallpaper");
                edgeLightView.controller.applyNotchRadius("actionDemolivewallpaper");
                edgeLightView.controller.applyBorder("actionDemolivewallpaper");
                edgeLightView.controller.applyBorder("actionDemolivewallpaper");
                edgeLightView.controller.applyBorder("actionDemolivewallpaper");
                // Missing extras fall back to MATCH_PARENT. For example, width 1080 with no height
                // extra gives a window 1080 px wide and screen-high.
                layoutParams.width = intent.getIntExtra("width", WindowManager.LayoutParams.MATCH_PARENT);
                layoutParams.height = intent.getIntExtra("height", WindowManager.LayoutParams.MATCH_PARENT);

                // Pushes the new size to the window that onCreate already added.
                windowManager.updateViewLayout(windowView, layoutParams);

                // Kiểm tra và tạo Notification Channel nếu Android >= 8.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel is created only while it does not exist yet, with default
                    // importance and no vibration.
                    if (notificationManager.getNotificationChannel("foreground_channel_id") == null) {
                        String channelName = getString(R.string.text_name_notification);
                        int importance = NotificationManager.IMPORTANCE_DEFAULT;

                        NotificationChannel notificationChannel = new NotificationChannel("foreground_channel_id", channelName, importance);
                        notificationChannel.enableVibration(false);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                // A tap opens the themes screen in a fresh task, because CLEAR_TASK drops any
                // existing one.
                Intent buttonIntent = new Intent(this, ThemesActivityEdgeLight.class);
                buttonIntent.setAction("test.action.main");
                buttonIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // FLAG_IMMUTABLE marks the intent as unmodifiable, which API 31 and later require
                // to be declared. Both pending intents use request code 0 but target different
                // components, so they do not replace each other.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, buttonIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // This intent comes back into onStartCommand, where the stop action ends the
                // service.
                Intent stopIntent = new Intent(this, Wallpaper_Window_Service.class);
                stopIntent.setAction("test.action.stop");
                PendingIntent stopPendingIntent = PendingIntent.getService(this, 0, stopIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // Khởi tạo layout cho thông báo
                @SuppressLint("RemoteViewLayout")
                RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_service_layout);
                // The lnOverlayWindow view opens the themes; its btnStopOverlay stops this service.
                views.setOnClickPendingIntent(R.id.lnOverlayWindow, pendingIntent);
                views.setOnClickPendingIntent(R.id.btnStopOverlay, stopPendingIntent);

                @SuppressWarnings("deprecation")
                NotificationCompat.Builder notificationCompatBuilder;
                // Channels exist only from API 26, so older versions get a null channel id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationCompatBuilder = new NotificationCompat.Builder(this, "foreground_channel_id");
                } else {
                    notificationCompatBuilder = new NotificationCompat.Builder(this, (String) null);
                }
                // The custom RemoteViews layout from above becomes the notification body.
                notificationCompatBuilder.setContent(views);
                // small icon drawable resource
                notificationCompatBuilder.setSmallIcon(R.drawable.ic_notification);


                notificationCompatBuilder.setCategory("service");
                // Ongoing keeps the notification from being swiped away. Alert-once stops re-posts
                // on later start commands from sounding again.
                notificationCompatBuilder.setOngoing(true);
                notificationCompatBuilder.setOnlyAlertOnce(true);
                notificationCompatBuilder.setAutoCancel(true);
                notificationCompatBuilder.setContentIntent(pendingIntent);
                notificationCompatBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                Notification foregroundNotification = notificationCompatBuilder.build();
                // Gọi Service ở chế độ Foreground
                startForeground(8466503, foregroundNotification);
            }
        }
        // Asks the system to recreate the service after it is killed. A recreated service receives
        // a null intent, so it posts no notification.
        return START_STICKY;
    }

    /**
     * Reapplies part of the overlay style chosen by the "ControlWindow" extra. "Color", "Border"
     * or "Notch" reapplies just that part, any other non-null value reapplies all of them, and a
     * null extra does nothing. The shape is reapplied after each non-null value. It runs on the
     * main thread, so it can change the view directly.
     */
    public final class OverlayControlReceiver extends BroadcastReceiver {
        public OverlayControlReceiver() {
            Log.e("dd", "");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered only for this action, so the check matches every
            // broadcast it gets here.
            if (intent.getAction().equals("actionChangeWindowManager")) {
                String shapeType = intent.getStringExtra("ControlWindow");
                if (shapeType != null) {
                    if (shapeType.equals("Color")) {
                        edgeLightView.controller.applyColor("actionDemolivewallpaper");
                    } else if (shapeType.equals("Border")) {
                        edgeLightView.controller.applyBorder("actionDemolivewallpaper");
                        edgeLightView.controller.applyBorder("actionDemolivewallpaper");
                        edgeLightView.controller.applyBorder("actionDemolivewallpaper");
                    } else if (shapeType.equals("Notch")) {
                        edgeLightView.controller.applyNotchWidth("actionDemolivewallpaper");
                        edgeLightView.controller.applyNotchHeight("actionDemolivewallpaper");
                        edgeLightView.controller.applyNotchRadius("actionDemolivewallpaper");
                    } else {
                        edgeLightView.controller.applyColor("actionDemolivewallpaper");
                        edgeLightView.controller.applyBorder("actionDemolivewallpaper");
                        edgeLightView.controller.applyBorder("actionDemolivewallpaper");
                        edgeLightView.controller.applyBorder("actionDemolivewallpaper");
                        edgeLightView.controller.applyNotchWidth("actionDemolivewallpaper");
                        edgeLightView.controller.applyNotchHeight("actionDemolivewallpaper");
                        edgeLightView.controller.applyNotchRadius("actionDemolivewallpaper");
                    }
                    edgeLightView.setShape("actionDemolivewallpaper");
                }
            }
        }
    }
}
