/*
 * Runs a foreground service that shows a draggable floating view and a trash target on screen
 * through the floatingview library's FloatingViewManager, setting its fields directly.
 * onStartCommand builds the manager once and applies the cutout safe area from the intent. It then
 * wraps the inflated layout in one FloatingView, adds the observer and trash views to the window,
 * and posts an ongoing notification. Tapping the floating layout opens ThemesActivityEdgeLight.
 * onDestroy takes every view off the window and drops the manager, so the null check in
 * onStartCommand is what tells a first start from a repeat.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.app.NotificationCompat;

import jp.co.recruit_mp.android.floatingview.FloatingView;
import jp.co.recruit_mp.android.floatingview.FloatingViewListener;
import jp.co.recruit_mp.android.floatingview.FloatingViewManager;
import jp.co.recruit_mp.android.floatingview.FullscreenObserverView;
import jp.co.recruit_mp.android.floatingview.TrashView;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

public class Edge_Floating_ViewService extends Service implements FloatingViewListener {
    /**
     * Non-null exactly while the overlay is up: set on the first start and nulled in onDestroy.
     */
    public FloatingViewManager floatingViewManager;

    @Override
    public final void onDestroy() {
        FloatingViewManager manager = this.floatingViewManager;
        if (manager != null) {
            // Each view the manager holds goes through removeViewToWindow and the list is cleared. Nulling the
            // field lets a later onStartCommand build a fresh manager.
            manager.removeViewToWindow(manager.fullscreenObserverView);
            manager.removeViewToWindow(manager.trashView);
            int size = manager.floatingViewList.size();
            for (int index = 0; index < size; index++) {
                manager.removeViewToWindow(manager.floatingViewList.get(index));
            }
            manager.floatingViewList.clear();
            this.floatingViewManager = null;
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start keeps the existing overlay and returns START_STICKY without
        // rebuilding anything.
        if (this.floatingViewManager != null) {
            return START_STICKY;
        }

        // The display metrics supply the density that turns 16dp into pixels further down.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        // Inflated with a null parent. Its root gets the WRAP_CONTENT params set below before it
        // joins the FloatingView.
        View linearLayout = LayoutInflater.from(this).inflate(R.layout.floating_view_layout, null, false);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent2 = new Intent(Edge_Floating_ViewService.this, ThemesActivityEdgeLight.class);
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity
                // from a Service context.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Edge_Floating_ViewService.this.startActivity(intent2);
            }
        });

        this.floatingViewManager = new FloatingViewManager(this, this);
        this.floatingViewManager.trashView.fixedTrashIconView.setImageResource(R.drawable.ic_dot);
        TrashView trash = this.floatingViewManager.trashView;
        trash.actionTrashIconView.setImageResource(R.drawable.ic_set_as_wallpaper);
        Drawable drawable = trash.actionTrashIconView.getDrawable();
        if (drawable != null) {
            // The action icon's base size is read from its new drawable. If the drawable is null,
            // the previous base size stays.
            trash.actionTrashIconBaseWidth = drawable.getIntrinsicWidth();
            trash.actionTrashIconBaseHeight = drawable.getIntrinsicHeight();
        }

        FloatingViewManager manager = this.floatingViewManager;
        // A missing extra empties the manager's safe area, so no inset applies. A present Rect has
        // its bounds copied in.
        Rect safeArea = intent.getParcelableExtra("cutout_safe_area");
        if (safeArea == null) {
            manager.safeInsetRect.setEmpty();
        } else {
            manager.safeInsetRect.set(safeArea);
        }

        int size = manager.floatingViewList.size();
        // Views already present take the new safe area, then a layout pass is run on the observer.
        if (size != 0) {
            for (int index = 0; index < size; index++) {
                FloatingView existingView = manager.floatingViewList.get(index);
                existingView.safeInsetRect.set(manager.safeInsetRect);
            }
            manager.fullscreenObserverView.onGlobalLayout();
        }

        // 16dp in pixels, truncated: a density of 2.75 gives 44.
        int sixteenDp = (int) (displayMetrics.density * 16.0f);
        FloatingViewManager viewManager = this.floatingViewManager;

        // Captured before the new view is added. The first view alone triggers adding the observer
        // and is stored as the target floating view.
        boolean isEmpty = viewManager.floatingViewList.isEmpty();
        FloatingView floatingView = new FloatingView(viewManager.context);
        floatingView.initX = Integer.MIN_VALUE;
        floatingView.initY = Integer.MIN_VALUE;
        floatingView.manager = viewManager;
        floatingView.shape = 1.0f;
        floatingView.overMargin = sixteenDp;
        floatingView.moveDirection = 0;
        floatingView.usePhysics = true;
        floatingView.animateInitialMove = true;
        // The new view gets its own copy of the manager's safe area, the same as the existing
        // views received above.
        floatingView.safeInsetRect.set(viewManager.safeInsetRect);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        floatingView.addView(linearLayout);
        if (viewManager.displayMode == 2) {
            // The view is added to the window but hidden while displayMode is 2.
            floatingView.setVisibility(View.GONE);
        }
        // The view is listed in the manager before it goes into the window with its own
        // windowParams.
        viewManager.floatingViewList.add(floatingView);
        viewManager.trashView.manager = viewManager;
        viewManager.windowManager.addView(floatingView, floatingView.windowParams);

        if (isEmpty) {
            FullscreenObserverView observerView = viewManager.fullscreenObserverView;
            viewManager.windowManager.addView(observerView, observerView.windowParams);
            viewManager.targetFloatingView = floatingView;
        } else {
            // For a later view the trash view is taken off first, because the addView below would
            // otherwise add it a second time, which WindowManager rejects.
            viewManager.removeViewToWindow(viewManager.trashView);
        }

        TrashView trash2 = viewManager.trashView;
        viewManager.windowManager.addView(trash2, trash2.windowParams);

        // From API 26 a notification needs a registered channel. IMPORTANCE_NONE keeps this
        // channel's notifications out of the shade, while startForeground still gets one.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("com.example.simpleapp", "My Background Service", NotificationManager.IMPORTANCE_NONE);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.example.simpleapp");
            notificationBuilder.setOngoing(true);
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);
            notificationBuilder.setContentTitle("Photo Phone Dialer");
            notificationBuilder.setContentText("Photo phone dialer is running in background");
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setCategory("service");
            startForeground(2, notificationBuilder.build());
            // START_REDELIVER_INTENT means a restart delivers the last intent again,
            // with its safe-area extra.
            return START_REDELIVER_INTENT;
        }
        // Below API 26 the system ignores the channel id, and the notification is posted with id
        // 9083150 at minimum priority.
        NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(this, getString(R.string.default_floatingview_channel_id));
        notificationCompatBuilder.setWhen(System.currentTimeMillis());
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationCompatBuilder.setContentTitle("Edge Lighting");
        notificationCompatBuilder.setContentText("Edge Lighting is running in background");
        notificationCompatBuilder.setOngoing(true);
        notificationCompatBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
        notificationCompatBuilder.setCategory("service");
        startForeground(9083150, notificationCompatBuilder.build());
        return START_REDELIVER_INTENT;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
