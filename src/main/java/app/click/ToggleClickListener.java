/*
 * Runs one of four click actions by action code. Action 0 switches DarkModeActivity to light mode
 * with select icons, black text and a fixed light-gray background. Action 1 on Permission2Activity
 * requests video or storage read access. If access is already granted, it turns the switch on and
 * disables the relative row instead. Action 2 backs out of WallpaperActivity. Any other value
 * opens the parallax category from ThemeFragment.
 */
package app.click;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.SettingsBinding;
import app.wallpaper.AnalyticsHelper;
import app.wallpaper.fragment.ThemeFragment;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.DarkModeActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.Permission2Activity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.WallpaperNewActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.WallpaperActivity;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * Codes other than 0, 1 and 2 fall to the parallax-category branch, so target must then be a
     * ThemeFragment.
     */
    public final int action;
    public final Object target;

    public ToggleClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity requireActivity;
        int checkSelfPermission;
        switch (action) {
            case 0:
                ((DarkModeActivity) this.target).setLightMode(true);
                ((DarkModeActivity) this.target).getBinding().lightModeCheck.setImageResource(R.drawable.ic_select);
                ((DarkModeActivity) this.target).getBinding().darkModeCheck.setImageResource(R.drawable.ic_no_select);
                ((DarkModeActivity) this.target).getBinding().titleText.setTextColor(((DarkModeActivity) this.target).getColor(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.color.black));
                ((DarkModeActivity) this.target).getBinding().lightModeText.setTextColor(((DarkModeActivity) this.target).getColor(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.color.black));
                ((DarkModeActivity) this.target).getBinding().darkModeText.setTextColor(((DarkModeActivity) this.target).getColor(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.color.black));
                ((DarkModeActivity) this.target).getBinding().rootLayout.setBackgroundColor(Color.parseColor("#F0F0F0"));
                return;

            case 1:
                // Android 13 (TIRAMISU) and later check READ_MEDIA_VIDEO; older versions check the
                // two storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    checkSelfPermission = androidx.core.content.ContextCompat.checkSelfPermission((Context) this.target, Manifest.permission.READ_MEDIA_VIDEO);
                    if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                        // This path only sends the request, for code 101. The switch and row stay
                        // as they are, and control reaches the return after the if chain.
                        androidx.core.app.ActivityCompat.requestPermissions((Activity) this.target, new String[]{Manifest.permission.READ_MEDIA_VIDEO}, 101);
                    } else {
                        SettingsBinding binding = ((Permission2Activity) this.target).binding;
                        if (binding != null) {
                            // This sets the same switch that ActionClickListener's action 1 reads
                            // to decide whether Permission2Activity may close with RESULT_OK.
                            binding.switchControl.setChecked(true);
                            SettingsBinding currentBinding = ((Permission2Activity) this.target).binding;
                            if (currentBinding != null) {
                                // The binding field is read again and its relative view is
                                // disabled after the switch is set.
                                currentBinding.relative.setEnabled(false);
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (androidx.core.content.ContextCompat.checkSelfPermission((Context) this.target, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission((Context) this.target, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Both permissions are asked for together under the same request code, 101.
                    androidx.core.app.ActivityCompat.requestPermissions((Activity) this.target, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                    return;
                } else {
                    // The same steps as the granted path on Android 13 and later: switch on, then
                    // the relative row disabled.
                    SettingsBinding binding = ((Permission2Activity) this.target).binding;
                    if (binding != null) {
                        binding.switchControl.setChecked(true);
                        SettingsBinding currentBinding = ((Permission2Activity) this.target).binding;
                        if (currentBinding != null) {
                            currentBinding.relative.setEnabled(false);
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached only after the request on Android 13 and later, since that path has no
                // return of its own.
                return;

            case 2:
                ((WallpaperActivity) this.target).onBackPressed();
                return;

            default:
                ((ThemeFragment) this.target).startActivityForResult(new Intent(((ThemeFragment) this.target).getContext(), WallpaperNewActivity.class).putExtra("parallax", true), 100000);
                requireActivity = ((ThemeFragment) this.target).requireActivity();
                // The parallax_category event name tells this click apart from the live_category
                // click in ActionClickListener.
                AnalyticsHelper.logEvent(requireActivity, "parallax_category");
        }
    }

}
