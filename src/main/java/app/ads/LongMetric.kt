/*
 * Holds a Long metric that can be summed or stamped with the current time; an unset value reads as
 * 0.
 */
package app.ads

import com.vungle.ads.internal.protos.Sdk

class LongMetric(metricType: Sdk.SDKMetric.SDKMetricType) : Metric(metricType) {
    var value: Long? = null

    fun addValue(value: Long) {
        // A null value counts as 0, so the first call just stores the amount.
        this.value = (this.value ?: 0) + value
    }

    fun markTime() {
        value = System.currentTimeMillis()
    }

    override fun getValue(): Long {
        return value ?: 0
    }
}
