/*
 * Declares the two operations on stored clock settings: adding one row and reading every row.
 */
package dao;

import java.util.List;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.module.DigitalClock;

/** Access to the digitalClock table. */
public interface ClockDao {
    void insert(DigitalClock clock);

    List<DigitalClock> getAll();
}
