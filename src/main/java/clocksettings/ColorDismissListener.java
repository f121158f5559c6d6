/*
 * Dialog button handler whose only action is dismissing the dialog it belongs to.
 */
package clocksettings;

import android.content.DialogInterface;

/** The colour dialog's dismiss button: closes the dialog, keeping the colour as it was. */
public final class ColorDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
