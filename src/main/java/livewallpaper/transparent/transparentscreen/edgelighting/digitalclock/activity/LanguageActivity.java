// Shell: filled in by the first run and language issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

public class LanguageActivity extends FullScreenActivity {
    public String languageCode;
    public int selectedFlag;
    public int selectedPosition;
}
