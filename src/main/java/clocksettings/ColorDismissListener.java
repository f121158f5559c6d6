package clocksettings;

import android.content.DialogInterface;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

/** The colour dialog's dismiss button: closes the dialog, keeping the colour as it was. */
public final class ColorDismissListener implements DialogInterface.OnClickListener {
    public final Digital_CLock_Wallpaper_Settings settings;

    public ColorDismissListener(Digital_CLock_Wallpaper_Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
