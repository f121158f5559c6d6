/*
 * Shows one image from a URL and applies it as a wallpaper. onCreate reads the three extras and
 * starts download. Its background thread copies the image into the app's files; back on the UI
 * thread it records item.backgroundPath, shows the image and sets previewReady. apply only warns
 * until previewReady is set. Once ready, it stores the path in the default shared preferences and
 * opens either the live wallpaper picker or a dialog whose two listeners get this activity, the
 * dialog and the WallpaperManager. setWallpaper hands the decoded file to a WallpaperSetTask on a
 * new thread, and progressDialog stays up until onWallpaperSet dismisses it.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

import android.app.ProgressDialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxbinding4.view.RxView;
import com.torvato.admoblibrary.ads.AppOpenManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import app.click.OverlayClickListener;
import app.click.ParallaxBackClickListener;
import app.click.SetHomeWallpaperClickListener;
import app.click.SetLockWallpaperClickListener;
import app.click.WallpaperSetTask;
import app.databinding.ParallaxDetailBinding;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.WallpaperActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.service.MyWallpaperService;

/**
 * One image of the parallax list (extra "parallax" true: applied as the parallax live wallpaper)
 * or a still image (set as the home or lock screen wallpaper). The image is downloaded first.
 */
public class ParallaxDetailActivity extends FullScreenActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_PARALLAX = "parallax";

    /** The image shown: its address, name, and the path of the downloaded file. */
    public static class Item {
        /**
         * Also names the downloaded file, through its last path segment.
         */
        public final String url;
        public final String name;
        /**
         * Null until download succeeds; setWallpaper decodes from it.
         */
        public String backgroundPath;

        public Item(String url, String name) {
            this.url = url;
            this.name = name;
        }
    }

    /** Carries the activity into the background task that sets the wallpaper. */
    public static final class ParallaxDetailTask {
        public final ParallaxDetailActivity activity;

        public ParallaxDetailTask(ParallaxDetailActivity activity) {
            this.activity = activity;
        }
    }

    public ParallaxDetailBinding binding;
    public Item item;
    /**
     * False when the extra is absent.
     */
    public boolean isParallax;
    /** Set once the image is downloaded and shown. */
    public boolean previewReady;
    /**
     * Created in onCreate, shown by setWallpaper and dismissed by onWallpaperSet.
     */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ParallaxDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // EXTRA_URL must be present, since download parses it straight away; a missing name only
        // leaves item.name null.
        item = new Item(getIntent().getStringExtra(EXTRA_URL), getIntent().getStringExtra(EXTRA_NAME));
        isParallax = getIntent().getBooleanExtra(EXTRA_PARALLAX, false);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.parallax_setting));
        // Not cancelable, so the dialog stays until onWallpaperSet dismisses it.
        progressDialog.setCancelable(false);
        binding.back.setOnClickListener(new ParallaxBackClickListener(this));
        binding.preview.setOnClickListener(v -> {
            binding.topLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        });
        binding.image.setOnClickListener(new OverlayClickListener(this, 0));
        // Taps within a second of the first are dropped, so a double tap opens one picker or
        // dialog.
        RxView.clicks(binding.apply).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> apply());
        // Starts at once; taps on apply before it ends only show the wait toast.
        download();
    }

    /** Copies the image to the app's files (the wallpaper reads it from there), then shows it. */
    private void download() {
        // Two URLs with the same last segment share one file; a URL with no path gives a null
        // name, which File's constructor rejects on the UI thread.
        File file = new File(getFilesDir(), Uri.parse(item.url).getLastPathSegment());
        new Thread(() -> {
            // try-with-resources closes both streams whether the copy ends or fails.
            try (InputStream in = new URL(item.url).openStream(); OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
                // The views and previewReady change on the UI thread, where apply's click also
                // arrives, so apply cannot see the flag without the path.
                runOnUiThread(() -> {
                    item.backgroundPath = file.getAbsolutePath();
                    // decodeFile returns null for data it can't decode, leaving the image empty
                    // while previewReady still becomes true.
                    binding.image.setImageBitmap(BitmapFactory.decodeFile(item.backgroundPath));
                    binding.loading.setVisibility(View.GONE);
                    previewReady = true;
                });
            } catch (IOException e) {
                // Any IOException, from the network or from writing, ends here: loading stays
                // visible and previewReady stays false.
                runOnUiThread(() -> Toast.makeText(this, R.string.video_no_internet, Toast.LENGTH_LONG).show());
            }
        }).start();
    }

    /**
     * Stores the image under "background"; a parallax item then opens the live wallpaper chooser
     * for MyWallpaperService (request 112), a still image asks for the home or the lock screen.
     */
    public void apply() {
        // When the preview isn't ready, only a toast is shown, but the two AppOpenManager
        // calls after the branch still run.
        if (previewReady) {
            // Also passed to the dialog's listeners below.
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            // The background path is stored before branching, so both the parallax and the
            // dialog paths see it.
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("background", item.backgroundPath).apply();
            if (isParallax) {
                if (wallpaperInfo != null) {
                    wallpaperInfo.getServiceName().equals("livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyWallpaperService");
                }
                AppOpenManager.getInstance().disableAppResumeWithActivity(WallpaperActivity.class);
                // This action with EXTRA_LIVE_WALLPAPER_COMPONENT opens the system preview for
                // that one service rather than the general chooser.
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, MyWallpaperService.class));
                try {
                    // Request code 112. Only ActivityNotFoundException is caught here, so
                    // other launch errors propagate.
                    startActivityForResult(intent, 112);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(this, "This device not supported live wallpaper", Toast.LENGTH_SHORT).show();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Inflated without a parent; the dialog holds it through setView.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dilaog_set_wallpaper, null, false);
                View setWallpaperView = dialogView.findViewById(R.id.set_wallpaper);
                View setLockScreenView = dialogView.findViewById(R.id.set_lock_screen);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                // Color 0 is fully transparent, so only the inflated layout is drawn, not
                // the default dialog window background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back or a touch outside closes the dialog without setting anything.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // Both listeners receive the dialog and the manager, so they can close the one and
                // use the other.
                setWallpaperView.setOnClickListener(new SetHomeWallpaperClickListener(this, dialog, wallpaperManager));
                setLockScreenView.setOnClickListener(new SetLockWallpaperClickListener(this, dialog, wallpaperManager));
                dialog.show();
            }
        } else {
            Toast.makeText(this, getString(R.string.parallax_wait), Toast.LENGTH_SHORT).show();
        }
        // Run on every call, whether or not the preview was ready.
        AppOpenManager.getInstance().disableAppResumeWithActivity(WallpaperActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(ParallaxDetailActivity.class);
    }

    /** Sets the image as the wallpaper of the screens in which (WallpaperManager flags) off the UI thread. */
    public void setWallpaper(WallpaperManager wallpaperManager, int which) {
        // Shown before the work starts; because it can't be cancelled, it covers the screen until
        // onWallpaperSet.
        progressDialog.show();
        // Decoded here on the UI thread, so the task only gets the finished bitmap, which is null
        // if the file can't be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(item.backgroundPath);
        // The new thread is not tied to the activity's lifecycle; which passes through unchanged.
        new Thread(new WallpaperSetTask(new ParallaxDetailTask(this), wallpaperManager, bitmap, which)).start();
    }

    /** The wallpaper is set: back on the UI thread. */
    public void onWallpaperSet() {
        // Ends the progress shown by setWallpaper.
        progressDialog.dismiss();
        Toast.makeText(this, R.string.parallax_wallpaper_set, Toast.LENGTH_SHORT).show();
    }
}
