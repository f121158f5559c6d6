/*
 * Shows a screen that asks for media read access, with a switch row whose state and label follow
 * whether the needed permission is granted. onCreate inflates the layout, checks each required
 * child view, builds the binding and wires click listeners. It then loads a native ad into the
 * frame when the network is up, or hides the frame otherwise. onResume re-reads the permission on
 * each resume, and onRequestPermissionsResult does the same after a request with code 101; if the
 * permission is still missing it shows a dialog that offers the settings. The permission checked
 * depends on the Android version: READ_MEDIA_VIDEO from API 33, READ_EXTERNAL_STORAGE from API 30,
 * and both READ and WRITE external storage below that.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.torvato.admoblibrary.ads.AppOpenManager
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication.LocaleHelper
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import ads.AdUtils
import ads2.AdHelper
import app.click.ActionClickListener
import app.click.SettingsDialogClickListener
import app.click.SwitchClickListener
import app.click.ToggleClickListener
import app.databinding.SettingsBinding
import app.wallpaper.AnalyticsHelper.logEvent

class Permission2Activity : FullScreenActivity() {

    /**
     * Assigned only in onCreate, and only after every required view has been found. onResume,
     * onActivityResult and onRequestPermissionsResult read it, so they rely on onCreate having
     * returned normally.
     */
    lateinit var binding: SettingsBinding

    /**
     * The dialog is created before its button is set, so that the same instance can be handed to
     * SettingsDialogClickListener together with the activity. Only a positive button is attached.
     */
    fun showSettingsDialog() {
        val message = getString(R.string.you_need_enable_permission)
        var alertDialog: AlertDialog = AlertDialog.Builder(this).create()
        alertDialog.setMessage(message)
        val s = getString(R.string.go_to_settings)
        val settingsClickListener = SettingsDialogClickListener(this,alertDialog)
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, s, settingsClickListener)
        alertDialog.show()
    }

    /**
     * Any activity result, whatever its code, re-runs the ad step: a native ad goes into
     * binding.frame while online, and the frame is hidden otherwise. The permission state is not
     * touched here; onResume, which runs after this callback, refreshes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (AdUtils.isNetworkConnected(this)) {
            AdHelper.showNativeAd(this, AdHelper.nativeAd, binding.frame)
        } else {
            binding.frame.visibility = View.GONE
        }
    }

    /**
     * Sets RESULT_CANCELED as the result and finishes the activity after the default back
     * handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language returned by LocaleHelper is applied before the layout is inflated.
        LocaleHelper.setLanguage(this, LocaleHelper.getLanguage(this))
        // The layout is inflated with no parent, and its root must be a RelativeLayout for the
        // cast made when the binding is built.
        val inflate = layoutInflater.inflate(R.layout.activity_permission_2, null, false)
        // Each required view is looked up in turn; i holds the id of the one that is missing
        var findOptionalView: View?
        var i = R.id.cv_status
        // cv_status, img, lnTop, tv_content and tv_title are only checked for presence; they are
        // not kept in the binding.
        if (ViewBindings.findChildViewById<CardView>(inflate, i) != null) {
            i = R.id.flNative
            findOptionalView = ViewBindings.findChildViewById<FrameLayout>(inflate, i)
            val flNative = findOptionalView as FrameLayout?
            if (flNative != null) {
                i = R.id.img
                if (ViewBindings.findChildViewById<ImageView>(inflate, i) != null) {
                    i = R.id.ivBack
                    findOptionalView = ViewBindings.findChildViewById<ImageView>(inflate, i)
                    val backImage = findOptionalView as ImageView?
                    if (backImage != null) {
                        i = R.id.ln_continue
                        findOptionalView = ViewBindings.findChildViewById<LinearLayoutCompat>(inflate, i)
                        val linear = findOptionalView as LinearLayoutCompat?
                        if (linear != null) {
                            i = R.id.lnTop
                            if (ViewBindings.findChildViewById<LinearLayout>(inflate, i) != null) {
                                i = R.id.rl_switch
                                findOptionalView = ViewBindings.findChildViewById<RelativeLayout>(inflate, i)
                                val relative = findOptionalView as RelativeLayout?
                                if (relative != null) {
                                    i = R.id.swPermission
                                    findOptionalView = ViewBindings.findChildViewById<SwitchCompat>(inflate, i)
                                    val swPermission = findOptionalView as SwitchCompat?
                                    if (swPermission != null) {
                                        i = R.id.tvAllow
                                        findOptionalView = ViewBindings.findChildViewById<TextView>(inflate, i)
                                        val txtAllow = findOptionalView as TextView?
                                        if (txtAllow != null) {
                                            i = R.id.tv_content
                                            if (ViewBindings.findChildViewById<TextView>(inflate, i) != null) {
                                                i = R.id.tv_title
                                                if (ViewBindings.findChildViewById<TextView>(inflate, i) != null) {
                                                    // SettingsBinding receives the root and then the
                                                    // frame, back image, continue row, switch row,
                                                    // switch and status text, in that order. Later code
                                                    // reaches these through the properties frame, image,
                                                    // linear, relative, switchControl and text.
                                                    binding = SettingsBinding(inflate as RelativeLayout, flNative, backImage, linear, relative, swPermission, txtAllow)
                                                    setContentView(inflate)
                                                    // Logged on each creation, including a recreation
                                                    // after a configuration change.
                                                    logEvent(this, "permission_screen")

                                                    // The back image gets SwitchClickListener with 0,
                                                    // while the two rows pass 1 to their listeners;
                                                    // those listener classes decide what the values
                                                    // select.
                                                    binding.image.setOnClickListener(SwitchClickListener(this, 0))
                                                    binding.linear.setOnClickListener(ActionClickListener(this, 1))
                                                    binding.relative.setOnClickListener(ToggleClickListener(this, 1))

                                                    // The same ad step also runs in onActivityResult, so
                                                    // the frame is refreshed after returning from
                                                    // another activity.
                                                    if (AdUtils.isNetworkConnected(this)) {
                                                        AdHelper.showNativeAd(this, AdHelper.nativeAd, binding.frame)
                                                    } else {
                                                        binding.frame.visibility = View.GONE
                                                    }
                                                    // This return is the only way out of onCreate
                                                    // without an exception; every failed lookup falls
                                                    // through to the throw below.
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
        // getResourceName turns the id left in i into its resource name, so the message names the
        // first view that was not found. For example, if rl_switch is absent, i still holds
        // R.id.rl_switch when control reaches this line.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(i)))
    }

    /**
     * Only requestCode 101 with a non-empty permissions array is handled. grantResults is never
     * read; the live permission state is queried instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101 && permissions.isNotEmpty()) {
            // The same API thresholds as in onResume are used. On a grant, the switch is turned
            // on, the status text gets the allowed string and colour, and the switch row is
            // disabled so it stops responding to taps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                    binding.switchControl.isChecked = true
                    binding.text.text = getString(R.string.permission_allowed)
                    binding.text.setTextColor(Color.parseColor("#5D5FEF"))
                    binding.relative.isEnabled = false
                } else {
                    // A denial opens the settings dialog rather than requesting the permission
                    // again.
                    showSettingsDialog()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    binding.switchControl.isChecked = true
                    binding.text.text = getString(R.string.permission_allowed)
                    binding.text.setTextColor(Color.parseColor("#5D5FEF"))
                    binding.relative.isEnabled = false
                } else {
                    showSettingsDialog()
                }
            } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Below API 30, both READ and WRITE must be granted; if one is granted and the
                // other denied, the code ends in the dialog.
                binding.switchControl.isChecked = true
                binding.text.text = getString(R.string.permission_allowed)
                binding.text.setTextColor(Color.parseColor("#5D5FEF"))
                binding.relative.isEnabled = false
            } else {
                showSettingsDialog()
            }
        }
    }

    /**
     * Runs after onCreate and again each time the screen returns to the front, so the switch and
     * text follow any permission change made while the activity was away.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(Permission2Activity::class.java)
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                    binding.switchControl.isChecked = false
                    binding.text.setText(R.string.permission_is_not_allowed)
                    binding.text.setTextColor(Color.RED)
                } else {
                    binding.switchControl.isChecked = true
                    binding.text.setText(R.string.permission_allowed)
                    binding.text.setTextColor(Color.parseColor("#5D5FEF"))
                }
            }
            // For API 30 to 32, a granted READ_EXTERNAL_STORAGE also disables the switch row. A
            // denial turns the switch off and shows the not-allowed string in red.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    binding.switchControl.isChecked = true
                    binding.text.text = getString(R.string.permission_allowed)
                    binding.text.setTextColor(Color.parseColor("#5D5FEF"))
                    binding.relative.isEnabled = false
                } else {
                    binding.switchControl.isChecked = false
                    binding.text.setText(R.string.permission_is_not_allowed)
                    binding.text.setTextColor(Color.RED)
                }
            }
            else -> {
                // On versions below Android 11 this shows "allowed" only when both READ and WRITE
                // are granted. If either one is denied, it shows "not allowed".
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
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
    }
}
