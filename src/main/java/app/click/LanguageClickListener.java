/*
 * Runs one of three click actions by action code. The main one, 0, saves the chosen language on
 * LanguageActivity. It applies the locale through MyApplication.LocaleHelper, then stores the
 * selected flag and list position as ints in the preferences file named after the package. It then
 * starts IntroActivity or MainActivity as a new task that clears the old one. Action 1 finishes
 * BorderActivity, and any other value opens the clock fonts screen.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.AnalyticsHelper;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.IntroActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.LanguageActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.BorderActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Fonts;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 and 1 opens the fonts screen, which needs target only as a Context.
     */
    public final int action;
    public final AppCompatActivity target;

    public LanguageClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AnalyticsHelper.logEvent((Context) this.target, "btn_save_language_click");
                // The locale is applied first, ahead of the preference writes and the new task.
                MyApplication.LocaleHelper.setLanguage((Context) this.target, ((LanguageActivity) this.target).languageCode);
                // MODE_MULTI_PROCESS makes getSharedPreferences reload the file from disk. Each of
                // these writes reopens the file and applies its own one-key edit.
                SharedPreferences sharedPreferencesTwo = ((LanguageActivity) this.target).getSharedPreferences(((LanguageActivity) this.target).getPackageName(), Context.MODE_MULTI_PROCESS);
                // KEY_FLAG and KEY_POSITION hold selectedFlag and selectedPosition as ints.
                sharedPreferencesTwo.edit().putInt("KEY_FLAG", ((LanguageActivity) this.target).selectedFlag).apply();
                SharedPreferences sharedPreferencesTwo2 = ((LanguageActivity) this.target).getSharedPreferences(((LanguageActivity) this.target).getPackageName(), Context.MODE_MULTI_PROCESS);
                // apply is asynchronous, so these writes, and KEY_OPEN on the intro path, may
                // still be pending when the new task starts.
                sharedPreferencesTwo2.edit().putInt("KEY_POSITION", ((LanguageActivity) this.target).selectedPosition).apply();
                // When languageOpenedFromMain is false, KEY_OPEN is reset to false and IntroActivity
                // opens; otherwise MainActivity opens directly.
                if (!AnalyticsHelper.languageOpenedFromMain) {
                    SharedPreferences sharedPreferencesTwo3 = ((LanguageActivity) this.target).getSharedPreferences(((LanguageActivity) this.target).getPackageName(), Context.MODE_MULTI_PROCESS);
                    // Only the intro path writes KEY_OPEN; the MainActivity path leaves its stored
                    // value unchanged.
                    sharedPreferencesTwo3.edit().putBoolean("KEY_OPEN", false).apply();
                    Intent intent = new Intent((Context) this.target, IntroActivity.class);
                    // New task, clearing the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ((LanguageActivity) this.target).startActivity(intent);
                    return;
                } else {
                    Intent intent2 = new Intent((Context) this.target, MainActivity.class);
                    // The same flags as the intro path, so LanguageActivity and every activity
                    // under it leave the back stack.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ((LanguageActivity) this.target).startActivity(intent2);
                    return;
                }
            case 1:
                ((BorderActivity) this.target).finish();
                return;

            // target is cast only to Context here, so any activity passed with this code can open
            // the fonts screen.
            default:
                ((Context) this.target).startActivity(new Intent((Context) this.target, Digital_Clock_Fonts.class));
        }
    }

}
