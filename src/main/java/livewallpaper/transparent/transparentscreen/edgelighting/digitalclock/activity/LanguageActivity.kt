/*
 * Lists twelve languages and keeps the current pick in three public fields, which start from the
 * saved language, flag and position. The adapter gets only flags and names. onLanguageClick maps a
 * row position back to its code through languages, so the adapter's rows and that list must stay
 * in the same order. The save and back buttons get listeners built with this activity, so the
 * fields are within their reach.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.FullScreenClickListener
import app.click.LanguageClickListener
import app.model.LanguageItem
import app.ui.LanguageAdapter
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R

/**
 * The language list. A row click only selects; the save button (LanguageClickListener case 0)
 * stores the choice and goes on.
 */
class LanguageActivity : FullScreenActivity(), LanguageAdapter.OnLanguageClickListener {
    @JvmField
    var languageCode: String? = null

    @JvmField
    var selectedFlag = 0

    @JvmField
    var selectedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        // The saved choice is selected until another row is clicked.
        languageCode = MyApplication.LocaleHelper.getLanguage(this)
        selectedFlag = MyApplication.LocaleHelper.getFlag(this)
        // Same package-named preferences file that SplashActivity reads; with nothing saved, the
        // first row, English, is selected.
        selectedPosition = getSharedPreferences(packageName, Context.MODE_MULTI_PROCESS).getInt("KEY_POSITION", 0)
        val adapter = LanguageAdapter(this, this)
        adapter.selectedPosition = selectedPosition
        // Rows are added in list order, which is what lets a clicked position index languages.
        languages.forEach { adapter.languageList.add(LanguageItem(it.second, it.third)) }
        val list = findViewById<RecyclerView>(R.id.rcvLanguage)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<View>(R.id.btnSave)!!.setOnClickListener(LanguageClickListener(this, DEFAULT_INDEX))
        findViewById<View>(R.id.back)!!.setOnClickListener(FullScreenClickListener(this, DEFAULT_INDEX))
    }

    override fun onLanguageClick(position: Int, iconRes: Int, name: String) {
        selectedPosition = position
        selectedFlag = iconRes
        // A position beyond the twelve rows would throw IndexOutOfBoundsException.
        languageCode = languages[position].first
    }

    companion object {
        /**
         * Index given to both button listeners.
         */
        const val DEFAULT_INDEX = 0

        /** Code, flag and name of each row: the adapter shows 12. */
        private val languages = listOf(
            Triple("en", R.drawable.english, "English"),
            Triple("hi", R.drawable.hindi, "Hindi"),
            Triple("es", R.drawable.spanish, "Spanish"),
            Triple("fr", R.drawable.french, "French"),
            Triple("de", R.drawable.german, "German"),
            Triple("pt", R.drawable.portuguese, "Portuguese"),
            Triple("ar", R.drawable.arabic, "Arabic"),
            Triple("ru", R.drawable.russian, "Russian"),
            Triple("it", R.drawable.italian, "Italian"),
            Triple("tr", R.drawable.turkish, "Turkish"),
            Triple("ja", R.drawable.japanese, "Japanese"),
            Triple("ko", R.drawable.korean, "Korean")
        )
    }
}
