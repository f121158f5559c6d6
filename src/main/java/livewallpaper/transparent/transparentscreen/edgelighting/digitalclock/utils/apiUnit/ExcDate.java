/*
 * Carries the timestamp block of a Gson-decoded response: the date text, a timezone name and a
 * timezone_type number, each mapped from its JSON key by SerializedName.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.apiUnit;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ExcDate {

    @SerializedName("date")
    private String date;
    @SerializedName("timezone")
    private String timezone;
    /**
     * Integer rather than int, so a missing timezone_type stays null instead of reading as 0.
     */
    @SerializedName("timezone_type")
    private Integer timezoneType;

    public String getDate() {
        return date;
    }

    public String getTimezone() {
        return timezone;
    }

    public Integer getTimezoneType() {
        return timezoneType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTimezoneType(Integer timezoneType) {
        this.timezoneType = timezoneType;
    }

}
