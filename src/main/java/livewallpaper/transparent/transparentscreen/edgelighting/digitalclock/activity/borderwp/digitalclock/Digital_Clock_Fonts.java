/*
 * Lists the clock fonts in Prefs.fontFiles, drawing each row in its own typeface with a numbered
 * label and the current time, so the user can preview a style before choosing it. onCreate stores
 * the activity, applies the saved language, sets a FontsAdapter over that array and routes taps to
 * FontItemListener. Each row loads its typeface from assets through the stored activity field, so
 * that field has to be set before the list first asks for views.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity;

import app.click.OverlayClickListener;

import clock.wallpaper.FontItemListener;
import clock.wallpaper.Prefs;

public class Digital_Clock_Fonts extends FullScreenActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreate and read by FontsAdapter.getView for getAssets; it stays null until onCreate
     * runs.
     */
    public Digital_Clock_Fonts activity;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_date_format);
        activity = this;
        MyApplication.LocaleHelper.setLanguage(this, MyApplication.LocaleHelper.getLanguage(this));

        findViewById(R.id.btn_back).setOnClickListener(new OverlayClickListener(this, 1));

        ListView listView = findViewById(R.id.list);
        // formats and Prefs.fontFiles are the same array here, which keeps getView's index into
        // Prefs.fontFiles within range.
        listView.setAdapter(new FontsAdapter(this.getApplicationContext(), Prefs.fontFiles));
        listView.setOnItemClickListener(new FontItemListener(this));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The override holds only the language and is applied before resources are first read,
        // leaving all other settings at their defaults.
        Configuration configuration = new Configuration();

        String language = MyApplication.LocaleHelper.getLanguage(this);
        Locale locale = new Locale(language);
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //---------------------- Listview Adapter-----------------------//
    public class FontsAdapter extends BaseAdapter {
        public Context context;
        public String[] formats;
        public LayoutInflater inflater;

        public FontsAdapter(Context context, String[] formats) {
            this.context = context;
            this.formats = formats;
            inflater = LayoutInflater.from(context);
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            view = inflater.inflate(R.layout.choose_date_formate_adapter, null);
            TextView textView = view.findViewById(R.id.textView);
            // For i = 0 at 14:05 the row reads "Clock Style 1 :-  02:05"; the label is 1-based
            // while i is 0-based.
            textView.setText("Clock Style " + (i + 1) + " :-  " +
                    getDate(formats[i]));

            // A new Typeface is built from the asset path on every call, so the path at index i
            // must exist in the app's assets.
            textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), Prefs.fontFiles[i]));
            return view;
        }

        public int getCount() {
            return formats.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

    }

    private String getDate(String spec) {

        // Formats the current time with the fixed 12-hour pattern hh:mm, so 14:05 becomes 02:05
        // with no AM/PM marker.
        return new SimpleDateFormat("hh:mm").format(Calendar.getInstance().getTime());
    }

}
