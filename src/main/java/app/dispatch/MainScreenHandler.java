/*
 * Reacts to each Unit emitted by the language button's stream by flagging the launch origin,
 * opening the language screen and refreshing the flag icon on the main screen.
 */
package app.dispatch;

import android.content.Intent;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.LanguageActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;

import app.databinding.MainActivityBinding;

import app.wallpaper.AnalyticsHelper;

/**
 * The main screen's language button: gets its clicks.
 */
public final class MainScreenHandler implements Consumer<Unit> {
    public final Object target;

    public MainScreenHandler(Object target) {
        this.target = target;
    }

    /**
     * Target must be a MainActivity. languageOpenedFromMain is set before LanguageActivity starts, and
     * the flag image is updated afterwards.
     */
    @Override
    public final void accept(Unit obj) {
        MainActivity activity = (MainActivity) this.target;
        // The static flag is set before the launch, so it is already true when LanguageActivity's
        // code runs.
        AnalyticsHelper.languageOpenedFromMain = true;
        // startActivity only queues the launch, so the flag read next reflects the locale current
        // at click time.
        activity.startActivity(new Intent(activity, LanguageActivity.class));
        int flag = MyApplication.LocaleHelper.getFlag(activity);
        MainActivityBinding binding = activity.binding;
        // A click before the view is bound throws UninitializedPropertyAccessException naming
        // binding, and the throw that follows is never reached.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.image.setImageResource(flag);
    }
}
