/*
 * Holds one JSON response decoded by Gson: a status string, an ExcDate stamp and a list of
 * WallpaperResult entries, each bound to its JSON key by SerializedName. Keep protects the class
 * and its members from shrinking, so reflection still finds them by name.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.apiUnit;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class Example {

    @SerializedName("exc_date")
    private ExcDate excDate;
    @SerializedName("status")
    private String status;
    @SerializedName("result")
    private List<WallpaperResult> result = null;

    public ExcDate getExcDate() {
        return excDate;
    }

    public List<WallpaperResult> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setExcDate(ExcDate excDate) {
        this.excDate = excDate;
    }

    public void setResult(List<WallpaperResult> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Nested values are printed through their own toString, and absent fields appear as null.
        StringBuilder sb = new StringBuilder();
        sb.append("Example{");
        sb.append("status='").append(status).append('\'');
        sb.append(", excDate=").append(excDate);
        sb.append(", result=").append(result);
        sb.append('}');
        return sb.toString();
    }
}
