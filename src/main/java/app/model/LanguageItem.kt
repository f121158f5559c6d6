package app.model

/** One row of the language list: its flag and its name. */
class LanguageItem(val iconRes: Int, val name: String)
