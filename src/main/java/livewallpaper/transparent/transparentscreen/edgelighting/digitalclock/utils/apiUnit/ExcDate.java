package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.apiUnit;

import androidx.annotation.Keep;

import kc.b_2;

@Keep
public class ExcDate {

    @b_2("date")
    private String date;
    @b_2("timezone")
    private String timezone;
    @b_2("timezone_type")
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
