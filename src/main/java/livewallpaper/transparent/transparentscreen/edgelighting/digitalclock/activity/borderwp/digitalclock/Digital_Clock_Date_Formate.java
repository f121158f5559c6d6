/*
 * Shows a list in which each entry renders the current moment with one of the patterns in
 * Prefs.dateFormats, so the user sees what each pattern looks like before picking it. onCreate
 * wires a DateFormatAdapter over that array and hands taps to DateFormatItemListener, while the
 * adapter formats each row through the activity's getDate. attachBaseContext swaps in the saved
 * language before any resources load, and onCreate applies the same language again after the
 * layout is set.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock;

import android.content.Context;
import android.content.res.Configuration;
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

import app.click.NavigationClickListener;

import clock.wallpaper.DateFormatItemListener;
import clock.wallpaper.Prefs;

public class Digital_Clock_Date_Formate extends FullScreenActivity {
    public static final int DEFAULT_INDEX = 0;
    public Digital_Clock_Date_Formate activity;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_date_format);
        MyApplication.LocaleHelper.setLanguage(this, MyApplication.LocaleHelper.getLanguage(this));
        activity = this;
        findViewById(R.id.btn_back).setOnClickListener(new NavigationClickListener(this, 2));
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.date_formate));
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new DateFormatAdapter(this.getApplicationContext(), Prefs.dateFormats));
        listView.setOnItemClickListener(new DateFormatItemListener(this));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // A fresh Configuration carries only the locale, so the override changes the language
        // alone; it has to be applied here, before getResources or getAssets is first called, or
        // the framework throws IllegalStateException.
        Configuration configuration = new Configuration();

        // Read after super.attachBaseContext, because only then does this activity have a base
        // context the helper can use.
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
    public class DateFormatAdapter extends BaseAdapter {
        public Context context;
        public String[] formats;
        public LayoutInflater inflater;

        /**
         * Row count follows the pattern array; getItem and getItemId return fixed placeholders, so
         * only the position identifies a row.
         */
        public int getCount() {
            return formats.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public DateFormatAdapter(Context context, String[] formats) {
            this.context = context;
            this.formats = formats;
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * Position i indexes formats directly, so it has to stay below getCount().
         */
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = inflater.inflate(R.layout.choose_date_formate_adapter, null);
            ((TextView) view.findViewById(R.id.textView)).setText(
                    getDate(formats[i])
            );
            return view;
        }
    }

    private String getDate(String str) {

        // Formats the current time with the given pattern under the default locale; a pattern
        // SimpleDateFormat cannot parse throws IllegalArgumentException while that row is being
        // drawn.
        return new SimpleDateFormat(str).format(Calendar.getInstance().getTime());
    }

}
