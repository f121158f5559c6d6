/*
 * Shows a screen that asks for camera access, with a switch row whose state and label follow
 * whether CAMERA is granted. onCreate picks the light or dark theme, applies the language and
 * inflates the layout. It then checks each required child view, builds the binding, wires the back
 * image and the two rows to listeners, and loads a native ad when online. onResume re-reads CAMERA
 * on each resume. onRequestPermissionsResult with code 101 either marks the permission allowed or
 * shows a dialog pointing to the settings. onActivityResult with code 123 turns the switch on when
 * CAMERA is granted.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.torvato.admoblibrary.ads.AppOpenManager
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication.LocaleHelper
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import ads.AdUtils
import ads2.AdHelper
import app.ads.BackClickListener
import app.ads.RowClickListener
import app.click.CameraClickListener
import app.click.PermissionSettingsClickListener
import app.databinding.SwitchRowBinding
import app.wallpaper.AnalyticsHelper.getLightMode
import app.wallpaper.AnalyticsHelper.logEvent

class PermissionActivity : FullScreenActivity() {

    /**
     * Assigned in onCreate once every required view is found; the other callbacks read it and rely
     * on onCreate having finished.
     */
    lateinit var binding: SwitchRowBinding

    /**
     * Every result refreshes the ad frame. Only requestCode 123 with CAMERA granted changes the
     * switch: it is turned on and the row is disabled. The status text is left for onResume, which
     * runs afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (AdUtils.isNetworkConnected(this)) {
            AdHelper.showNativeAd(this, AdHelper.nativeAd, binding.frame)
        } else {
            binding.frame.visibility = View.GONE
        }
        if (requestCode == 123 && ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.switchControl.isChecked = true
            binding.relative.isEnabled = false
        }
    }

    /**
     * Sets RESULT_CANCELED and finishes, without running the default back handling.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated, so the inflated views are styled with
        // the chosen light or dark theme.
        if (getLightMode(this)) {
            setTheme(R.style.LightTheme)
        } else {
            setTheme(R.style.DarkTheme)
        }
        LocaleHelper.setLanguage(this, LocaleHelper.getLanguage(this))
        // The layout is inflated without a parent; its root is cast to RelativeLayout when the
        // binding is built.
        val inflate = layoutInflater.inflate(R.layout.activity_permission, null, false)
        // Each required view is looked up in turn; i holds the id of the one that is missing
        var findOptionalView: View?
        var i = R.id.btnBack
        findOptionalView = ViewBindings.findChildViewById<ImageView>(inflate, i)
        val backImage = findOptionalView as ImageView?
        if (backImage != null) {
            i = R.id.cv_status
            // cv_status, ivLoading, tv_content, tvLater, tv_start and tv_title are only checked
            // for presence and are not passed to the binding.
            if (ViewBindings.findChildViewById<CardView>(inflate, i) != null) {
                i = R.id.flNative
                findOptionalView = ViewBindings.findChildViewById<FrameLayout>(inflate, i)
                val flNative = findOptionalView as FrameLayout?
                if (flNative != null) {
                    i = R.id.ivLoading
                    if (ViewBindings.findChildViewById<LottieAnimationView>(inflate, i) != null) {
                        i = R.id.ln_continue
                        findOptionalView = ViewBindings.findChildViewById<LinearLayout>(inflate, i)
                        val linear = findOptionalView as LinearLayout?
                        if (linear != null) {
                            i = R.id.rl_switch
                            findOptionalView = ViewBindings.findChildViewById<RelativeLayout>(inflate, i)
                            val relative = findOptionalView as RelativeLayout?
                            if (relative != null) {
                                i = R.id.swPermission
                                findOptionalView = ViewBindings.findChildViewById<SwitchCompat>(inflate, i)
                                val swPermission = findOptionalView as SwitchCompat?
                                if (swPermission != null) {
                                    i = R.id.tv_content
                                    if (ViewBindings.findChildViewById<TextView>(inflate, i) != null) {
                                        i = R.id.tvLater
                                        if (ViewBindings.findChildViewById<TextView>(inflate, i) != null) {
                                            i = R.id.tvPermission
                                            findOptionalView = ViewBindings.findChildViewById<TextView>(inflate, i)
                                            val tvPermission = findOptionalView as TextView?
                                            if (tvPermission != null) {
                                                i = R.id.tv_start
                                                if (ViewBindings.findChildViewById<TextView>(inflate, i) != null) {
                                                    i = R.id.tv_title
                                                    if (ViewBindings.findChildViewById<TextView>(inflate, i) != null) {
                                                        // SwitchRowBinding takes the root and the six kept
                                                        // views in this order. Later code reaches them
                                                        // through frame, image, linear, relative,
                                                        // switchControl and text.
                                                        binding = SwitchRowBinding(inflate as RelativeLayout, backImage, flNative, linear, relative, swPermission, tvPermission)
                                                        setContentView(inflate)
                                                        logEvent(this, "permission_screen")
                                                        // The continue row, the back image and the switch
                                                        // row each get their own listener class, all with
                                                        // the value 1.
                                                        binding.linear.setOnClickListener(CameraClickListener(this, 1))
                                                        binding.image.setOnClickListener(BackClickListener(this, 1))
                                                        binding.relative.setOnClickListener(RowClickListener(this, 1))

                                                        if (AdUtils.isNetworkConnected(this)) {
                                                            AdHelper.showNativeAd(this, AdHelper.nativeAd, binding.frame)
                                                        } else {
                                                            binding.frame.visibility = View.GONE
                                                        }
                                                        // This is the only exit from onCreate without an
                                                        // exception.
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first missing view. For example, with tvPermission absent, i holds
        // R.id.tvPermission when control reaches this line.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(i)))
    }

    /**
     * requestCode 101 is handled whatever the permissions array holds, and the live CAMERA state
     * is read instead of grantResults.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                val message = getString(R.string.you_need_enable_permission)
                // The dialog is built first so that PermissionSettingsClickListener receives it
                // along with the activity; only a positive button is set.
                var alertDialog: AlertDialog = AlertDialog.Builder(this).create()
                alertDialog.setMessage(message)
                val s = getString(R.string.go_to_settings)
                val settingsClickListener = PermissionSettingsClickListener(this,alertDialog)
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, s, settingsClickListener)
                alertDialog.show()
            } else {
                // The allow event is logged only on this path, not when onResume or
                // onActivityResult finds CAMERA granted.
                logEvent(this, "allow_permission")
                binding.switchControl.isChecked = true
                binding.relative.isEnabled = false
                binding.text.setText(R.string.permission_allowed)
                binding.text.setTextColor(Color.parseColor("#5D5FEF"))
            }
        }
    }

    /**
     * Re-reads CAMERA on every resume. A grant sets the switch and the allowed text but does not
     * change the row's enabled state.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(PermissionActivity::class.java)
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            binding.switchControl.isChecked = false
            binding.text.setText(R.string.permission_is_not_allowed)
            binding.text.setTextColor(Color.RED)
        } else {
            binding.switchControl.isChecked = true
            binding.text.setText(R.string.permission_allowed)
            binding.text.setTextColor(Color.parseColor("#5D5FEF"))
        }
    }
}
