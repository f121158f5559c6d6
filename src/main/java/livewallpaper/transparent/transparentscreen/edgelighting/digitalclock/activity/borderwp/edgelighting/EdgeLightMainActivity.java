/*
 * Hosts an EdgeLightFragment in fragment_container and handles the answer to permission request
 * 1308. A grant shows a toast, and a denial may send the user to this app's system settings page
 * with request code 123. onResume applies the theme id stored under spATId in the spAT
 * preferences, falling back to the current themeRes.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

import fragments.EdgeLightFragment;

public class EdgeLightMainActivity extends EdgeLightBaseActivity {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only forwards to the base class. The settings screen started with code 123 gets no
        // handling of its own here.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            EdgeLightFragment fragment = new EdgeLightFragment();

            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are left to the base class.
        if (requestCode != 1308) {
            return;
        }
        // An empty grantResults, as when the request is interrupted, falls through to the denial
        // path.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getApplicationContext(), "Permission granted!", Toast.LENGTH_SHORT).show();
            return;
        }
        // From Android 11 on, any denial opens the app details settings directly, without checking
        // for a rationale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(intent, 123);
            return;
        }
        // On Android 6 through 10, settings open only when neither storage permission should show
        // a rationale, which after a denial means the system will no longer prompt. Below Android
        // 6 nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent2.setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(intent2, 123);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The current themeRes is the default, so a missing key keeps the theme unchanged.
        int themeId = getSharedPreferences("spAT", MODE_PRIVATE).getInt("spATId", themeRes);
        themeRes = themeId;
        setTheme(themeId);
    }
}
