/*
 * Builds the videos tab with two buttons. The live-wallpapers button opens WallpaperNewActivity
 * with parallax set to false. The my-videos button checks the media permission for the running
 * Android version, then either opens the system video picker at once or requests the permission
 * under code 104. A denial shows a dialog that leads to settings, and returning from there
 * re-checks the permission. A picked video's URI goes to VideoWallpaperActivity as a string.
 */
package app.wallpaper.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.VideoWallpaperActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.WallpaperNewActivity;

/**
 * The videos tab of the main screen: opens the list of live wallpapers, or picks a video of the
 * device (after the media permission) for VideoWallpaperActivity.
 */
public class VideoWallpaperFragment extends Fragment {
    /** Request code of the media permission and of the app's settings screen. */
    public final int permissionRequestCode = 104;
    /**
     * Distinct from 104, so onActivityResult can tell a picked video apart from a return from
     * settings.
     */
    private static final int PICK_VIDEO = 105;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_wallpaper, container, false);
        view.findViewById(R.id.btnLiveWallpapers).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), WallpaperNewActivity.class).putExtra("parallax", false)));
        view.findViewById(R.id.btnMyVideos).setOnClickListener(v -> {
            if (granted()) {
                pickVideo();
            } else {
                requestPermissions(new String[]{permission()}, permissionRequestCode);
            }
        });
        return view;
    }

    /**
     * From Android 13 (TIRAMISU), media reads need a per-type permission, so the video permission
     * is requested there and READ_EXTERNAL_STORAGE on older versions.
     */
    private static String permission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Re-checked live rather than read from grantResults, so one test serves the button, the
     * permission result and the return from settings.
     */
    private boolean granted() {
        return ContextCompat.checkSelfPermission(requireContext(), permission()) == PackageManager.PERMISSION_GRANTED;
    }

    private void pickVideo() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("video/*"), PICK_VIDEO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions array means the request was interrupted, so neither the picker nor
        // the dialog is shown.
        if (requestCode == permissionRequestCode && permissions.length > 0) {
            if (granted()) {
                pickVideo();
            } else {
                // The dialog has only a positive button. Dismissing it leaves the permission
                // denied until the next tap.
                AlertDialog dialog = new AlertDialog.Builder(requireContext()).create();
                dialog.setMessage(getString(R.string.you_need_enable_permission));
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.go_to_settings), new SettingsDialogListener(this, dialog));
                dialog.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from settings: if the user enabled the permission there, the picker opens without
        // another tap.
        if (requestCode == permissionRequestCode && granted()) {
            pickVideo();
        } else if (requestCode == PICK_VIDEO && data != null && data.getData() != null) {
            startActivity(new Intent(requireContext(), VideoWallpaperActivity.class)
                    .putExtra(VideoWallpaperActivity.EXTRA_PATH, data.getData().toString()));
        }
    }
}
