/*
 * Wraps a numeric code and optional message in a VungleError; two instances are equal when their
 * codes match, whatever their messages.
 */
package app.ads

class InternalError(code: Int, message: String? = null) : VungleError(
    code, errorMessage = message
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (code != (other as InternalError).code) return false
        return true
    }

    /**
     * Hashing by class alone keeps hashCode consistent with equals, because equal instances always
     * share a class.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
