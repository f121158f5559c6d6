/*
 * Shows the clock tab's list and turns a tapped saved design into the live clock wallpaper.
 * onCreateView wires the three buttons and attaches a ClockAdapter that reports taps back to this
 * fragment. onResume replaces the adapter's items with every row of the clock table, so designs
 * saved in the editor appear when the tab returns. A tap writes the row's fields one by one into
 * Prefs, the same settings the editor's apply step reads when it saves a design, and then opens
 * the system chooser on Digital_Clock_Wallpaper_Service.
 */
package app.wallpaper.fragment;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.click.ActionClickListener2;
import app.click.WallpaperClickListener;
import app.ui.ClockAdapter;
import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Wallpaper_Service;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.database.DigitalClockDB;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.module.DigitalClock;

/**
 * The clock tab: two presets, a button that opens the editor on fresh settings, and the saved
 * designs, re-read from the digitalClock table each time the tab comes to the front.
 */
public class DigitalClockFragment extends Fragment implements ClockAdapter.OnClockClickListener {
    /**
     * Created in onCreateView, which runs before onResume, so it is set by the time onResume
     * refills it.
     */
    public ClockAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digital_clock, container, false);
        // Each button's listener holds this fragment. The number given to the shared listener
        // classes selects which of their branches runs for this tab.
        view.findViewById(R.id.btn_preset_blue).setOnClickListener(new SetWallpaperClickListener(this));
        view.findViewById(R.id.btn_preset_orange).setOnClickListener(new WallpaperClickListener(this, 0));
        view.findViewById(R.id.btn_create).setOnClickListener(new ActionClickListener2(this, 2));
        adapter = new ClockAdapter(requireContext(), this);
        RecyclerView list = view.findViewById(R.id.rv_clocks);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rows are copied into a new ArrayList, so the adapter holds a list separate from the
        // DAO's result. notifyDataSetChanged then redraws every row, because any of them may have
        // changed, been added or been deleted.
        adapter.setItems(new ArrayList<>(DigitalClockDB.getInstance(requireContext()).getClockDao().getAll()));
        adapter.notifyDataSetChanged();
    }

    /** A saved design becomes the clock's settings, then the live-wallpaper chooser opens. */
    @Override
    public void onItemClick(DigitalClock item) {
        Prefs.setClockSize(requireContext(), item.clockSize);
        Prefs.setClockColor(requireContext(), item.clockColor);
        Prefs.setFont(requireContext(), item.clockFontStyle);
        Prefs.setDateFormate(requireContext(), item.dateFormat);
        Prefs.setFormatHr(requireContext(), item.formatHR);
        Prefs.setBattery(requireContext(), item.batteryShow);
        Prefs.setDayOfWeek(requireContext(), item.dayOfWeek);
        Prefs.setSecondShow(requireContext(), item.secondShow);
        Prefs.setDateShowOrNo(requireContext(), item.dateShow);
        Prefs.setStyleStroke(requireContext(), item.clockStyle);
        Prefs.setNeon(requireContext(), item.neonClock);
        // The cast fits neonSpeed to the setter's int parameter. A fractional or wider value is
        // truncated, so 2.7 would become 2.
        Prefs.setNeonSpeed(requireContext(), (int) item.neonSpeed);
        Prefs.setClockShadow(requireContext(), item.clockGlow);
        Prefs.setBackgroundShadowColor(requireContext(), item.backgroundShadow);
        Prefs.setBackgroundShadowOpacity(requireContext(), item.backgroundColor);
        Prefs.setHorizontal(requireContext(), item.clockPositionHorizontal);
        Prefs.setVertical(requireContext(), item.clockPositionVertical);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(requireContext(), Digital_Clock_Wallpaper_Service.class));
        // Uses the same intent and request code 111 as the editor's apply step. This fragment does
        // not override onActivityResult, so the chooser's result is not handled here.
        startActivityForResult(intent, 111);
    }
}
