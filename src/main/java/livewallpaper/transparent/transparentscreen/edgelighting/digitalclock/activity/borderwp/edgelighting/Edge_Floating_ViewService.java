package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting;

import ai.g_2;
import ai.h_2;
import ai.i_2;
import ai.j_2;
import ai.l_2;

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
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.app.NotificationCompat;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/**
 * Service that owns the floating overlay views and keeps itself in the foreground.
 */
public class Edge_Floating_ViewService extends Service implements h_2 {
    public i_2 floatingViewManager;

    @Override
    public final void onDestroy() {
        i_2 manager = this.floatingViewManager;
        if (manager != null) {
            // Each view the manager holds goes through d and the list is cleared. Nulling the
            // field lets a later onStartCommand build a fresh manager.
            manager.d(manager.f);
            manager.d(manager.g);
            int size = manager.n.size();
            for (int index = 0; index < size; index++) {
                manager.d((g_2) manager.n.get(index));
            }
            manager.n.clear();
            this.floatingViewManager = null;
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start keeps the existing overlay and returns 1 (START_STICKY) without
        // rebuilding anything.
        if (this.floatingViewManager != null) {
            return 1;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);

        View linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.floating_view_layout, null, false);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent2 = new Intent(Edge_Floating_ViewService.this, ThemesActivityEdgeLight.class);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required when starting an activity
                // from a Service context.
                intent2.addFlags(268435456);
                Edge_Floating_ViewService.this.startActivity(intent2);
            }
        });

        this.floatingViewManager = new i_2(this, this);
        this.floatingViewManager.g.f.setImageResource(R.drawable.ic_dot);
        l_2 trash = this.floatingViewManager.g;
        trash.g.setImageResource(R.drawable.ic_set_as_wallpaper);
        Drawable drawable = trash.g.getDrawable();
        if (drawable != null) {
            trash.h = drawable.getIntrinsicWidth();
            trash.i = drawable.getIntrinsicHeight();
        }

        i_2 manager = this.floatingViewManager;
        Rect safeArea = (Rect) intent.getParcelableExtra("cutout_safe_area");
        // A missing "cutout_safe_area" extra leaves the safe area as an empty rect.
        if (safeArea == null) {
            manager.m.setEmpty();
        } else {
            manager.m.set(safeArea);
        }

        int size = manager.n.size();
        // Views already present take the new safe area, then a layout pass is run on f.
        if (size != 0) {
            for (int index = 0; index < size; index++) {
                g_2 existingView = manager.n.get(index);
                Rect managerSafeArea = manager.m;
                existingView.b0.set(managerSafeArea);
            }
            manager.f.onGlobalLayout();
        }

        // 16dp converted to pixels. Density 2.75 gives (int) 44.0 = 44.
        int sixteenDp = (int) (displayMetrics.density * 16.0f);
        i_2 viewManager = this.floatingViewManager;

        // Captured before the new view is added. The first view alone triggers adding f and is
        // stored in e.
        boolean isEmpty = viewManager.n.isEmpty();
        g_2 floatingView = new g_2(viewManager.a);
        floatingView.r = Integer.MIN_VALUE;
        floatingView.s = Integer.MIN_VALUE;
        floatingView.N = viewManager;
        floatingView.J = 1.0f;
        floatingView.M = sixteenDp;
        floatingView.U = 0;
        floatingView.V = true;
        floatingView.u = true;
        floatingView.b0.set(viewManager.m);
        // -2 is WRAP_CONTENT in both directions.
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        floatingView.addView(linearLayout);
        if (viewManager.l == 2) {
            // 8 is View.GONE, so the view is added to the window but hidden while l is 2.
            floatingView.setVisibility(8);
        }
        viewManager.n.add(floatingView);
        viewManager.g.o = viewManager;
        viewManager.c.addView(floatingView, floatingView.b);

        if (isEmpty) {
            ViewManager windowViewManager = viewManager.c;
            j_2 observerView = viewManager.f;
            windowViewManager.addView(observerView, observerView.a);
            viewManager.e = floatingView;
        } else {
            viewManager.d(viewManager.g);
        }

        ViewManager windowViewManager2 = viewManager.c;
        l_2 trash2 = viewManager.g;
        windowViewManager2.addView(trash2, trash2.b);

        // From API 26 on, the foreground notification uses id 2 on channel
        // "com.example.simpleapp". Older releases use id 9083150.
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel("com.example.simpleapp", "My Background Service", NotificationManager.IMPORTANCE_NONE);
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.example.simpleapp");
            notificationBuilder.setOngoing(true);
            notificationBuilder.setSmallIcon(2131231084);
            notificationBuilder.setContentTitle("Photo Phone Dialer");
            notificationBuilder.setContentText("Photo phone dialer is running in background");
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setCategory("service");
            startForeground(2, notificationBuilder.build());
            // Returning 3 (START_REDELIVER_INTENT) means a restart delivers the last intent again,
            // with its safe-area extra.
            return 3;
        }
        NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(this, getString(R.string.default_floatingview_channel_id));
        notificationCompatBuilder.setWhen(System.currentTimeMillis());
        notificationCompatBuilder.setSmallIcon(2131231084);
        notificationCompatBuilder.setContentTitle("Edge Lighting");
        notificationCompatBuilder.setContentText("Edge Lighting is running in background");
        notificationCompatBuilder.setOngoing(true);
        notificationCompatBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
        notificationCompatBuilder.setCategory("service");
        startForeground(9083150, notificationCompatBuilder.build());
        return 3;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
