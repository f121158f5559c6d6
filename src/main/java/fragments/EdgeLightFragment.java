/*
 * Builds the edge lighting screen from the saved overlay style and writes every change straight
 * back to SharedPrefs under the overlay key. Each write is followed by a broadcast limited to this
 * app that names the changed group, so a running overlay can reload just that part. Start checks
 * the colours and the overlay permission before launching the overlay service; the wallpaper
 * button copies the overlay style to the wallpaper key, tells the wallpaper side, and opens the
 * system picker with this app's wallpaper preselected.
 */
package fragments;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import control.EdgeLightController;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.Wallpaper_Window_Service;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.lighting.llivewallpaper.MyWallpaperService;
import prefs.SharedPrefs;

/**
 * The edge lighting screen's controls: the style saved under "actionDemolivewallpaper" (colours,
 * border, shape, notch), the overlay that shows it, and the live wallpaper that takes it over.
 */
public class EdgeLightFragment extends Fragment {
    /**
     * Style key shared by the sliders, the shape choice and the colour field.
     */
    public static final String KEY = "actionDemolivewallpaper";
    /**
     * Key the wallpaper style is copied to; nothing on this screen writes to it directly.
     */
    public static final String WALLPAPER_KEY = "actionFinishlivewallpaper";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edge_light, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The screen size in pixels is stored on every view creation under plain "width" and
        // "height" keys.
        SharedPrefs.putInt("width", metrics.widthPixels, context);
        SharedPrefs.putInt("height", metrics.heightPixels, context);

        EditText colors = view.findViewById(R.id.editColors);
        colors.setText(SharedPrefs.getString(KEY + EdgeLightController.COLORS, EdgeLightController.DEFAULT_COLORS, context));
        // Defaults match EdgeLightController's, so an empty store shows what the renderer would
        // use; the sizes and corner all report "Border" because applyBorder reloads those three
        // together.
        seek(view, R.id.seekBorder, EdgeLightController.BORDER, 12, "Border");
        seek(view, R.id.seekShapeSize, EdgeLightController.SHAPE_SIZE, 40, "Border");
        seek(view, R.id.seekCorner, EdgeLightController.CORNER, 60, "Border");
        seek(view, R.id.seekNotchWidth, EdgeLightController.NOTCH_WIDTH, 0, "Notch");
        seek(view, R.id.seekNotchHeight, EdgeLightController.NOTCH_HEIGHT, 0, "Notch");
        seek(view, R.id.seekNotchRadius, EdgeLightController.NOTCH_RADIUS, 0, "Notch");

        RadioGroup shapes = view.findViewById(R.id.groupShape);
        String shape = SharedPrefs.getString(KEY + EdgeLightController.SHAPE, "line", context);
        // A button is checked when its label equals the saved name, so labels must be the shape
        // names themselves, such as "line".
        for (int i = 0; i < shapes.getChildCount(); i++) {
            RadioButton button = (RadioButton) shapes.getChildAt(i);
            button.setChecked(button.getText().toString().equals(shape));
        }
        // The listener is attached after the loop, so restoring the saved choice neither saves nor
        // broadcasts.
        shapes.setOnCheckedChangeListener((group, checkedId) -> {
            SharedPrefs.putString(KEY + EdgeLightController.SHAPE, ((RadioButton) group.findViewById(checkedId)).getText().toString(), context);
            changeOverlay("Shape");
        });

        view.findViewById(R.id.btnStart).setOnClickListener(v -> {
            // Nothing is saved when no colour parses, e.g. "x, #12" gives an empty list; text with
            // at least one valid colour is stored exactly as typed.
            if (EdgeLightController.parseColors(colors.getText().toString()).length == 0) {
                Toast.makeText(context, R.string.edge_bad_colors, Toast.LENGTH_SHORT).show();
                return;
            }
            SharedPrefs.putString(KEY + EdgeLightController.COLORS, colors.getText().toString(), context);
            // The colours are already saved at this point, so after granting the overlay
            // permission the user presses start again to launch.
            if (!Settings.canDrawOverlays(context)) {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())));
                return;
            }
            // Broadcast before starting the service, so an overlay that is already running picks
            // up the new colours.
            changeOverlay("Color");
            ContextCompat.startForegroundService(context, new Intent(context, Wallpaper_Window_Service.class).setAction("test.action.start"));
        });
        view.findViewById(R.id.btnStop).setOnClickListener(v ->
                context.startService(new Intent(context, Wallpaper_Window_Service.class).setAction("test.action.stop")));
        view.findViewById(R.id.btnWallpaper).setOnClickListener(v -> {
            // Copying first means the wallpaper receives the style that is on screen now.
            EdgeLightController.copyStyle(context, KEY, WALLPAPER_KEY);
            changeWallpaper("change");
            startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, MyWallpaperService.class)));
        });
        view.findViewById(R.id.btnStopWallpaper).setOnClickListener(v -> changeWallpaper("stop"));

        // The overlay's foreground notification needs this from Android 13 on; the activity answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1308);
        }
    }

    /** Shows the saved value on the bar, then saves each move and tells the overlay which group changed. */
    private void seek(View view, int id, String name, int defaultValue, String group) {
        SeekBar bar = view.findViewById(id);
        // Progress is set before the listener exists, so restoring it neither writes back nor
        // broadcasts.
        bar.setProgress(SharedPrefs.getInt(KEY + name, defaultValue, requireContext()));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every step is saved and broadcast, not just the end of a drag, so the overlay
                // follows the thumb live.
                SharedPrefs.putInt(KEY + name, progress, requireContext());
                changeOverlay(group);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void changeOverlay(String group) {
        // setPackage keeps the broadcast to this app's own receivers.
        requireContext().sendBroadcast(new Intent("actionChangeWindowManager").setPackage(requireContext().getPackageName()).putExtra("ControlWindow", group));
    }

    private void changeWallpaper(String value) {
        requireContext().sendBroadcast(new Intent("actionsetlivewallpaper").setPackage(requireContext().getPackageName()).putExtra("actionStoplivewallpaper", value));
    }
}
