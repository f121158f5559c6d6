/*
 * Adapts ads, player and dispatch callbacks through one class whose fields mean different things
 * depending on which interface method runs. onFinished reads a ListenerHolder and PlayerEvents,
 * execute reads a Dispatcher and a map of dropped counts, invoke reads AudioCues, and onPaidEvent
 * reads an AdPlacement and an InterstitialAd. A caller must fill first and second with the types
 * that the method it will trigger expects, or the casts throw ClassCastException.
 */
package app.dispatch;

import android.app.Dialog;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Map;
import java.util.Set;

import me.AdPlacement;

import ads.AdUtils;

import o6.DropInfo;

import t6.ExecutionGuard;

import v8.EventFlags;
import v8.ListenerNotifier;

import w6.PlayerEvents;

import w8.AudioCues;

import x6.ListenerHolder;
import x6.ListenerSet;

public final class AdPaidEventListener implements ExecutionGuard.Task, ListenerNotifier.FinishedEvent,
        ListenerNotifier.Event, OnPaidEventListener {
    /**
     * Only invoke reads mode; the other three methods ignore it.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public AdPaidEventListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Forwards the player events to the listener set, wrapped with the given flags and the
     * holder's current event set.
     */
    @Override
    public final void onFinished(Object obj, EventFlags callback) {
        ListenerHolder listenerHolder = (ListenerHolder) this.first;
        PlayerEvents playerEvents = (PlayerEvents) this.second;
        ((ListenerSet) obj).onEvents(playerEvents,
                new ListenerSet.ListenerEvent(callback,
                        listenerHolder.events));
    }

    @Override
    public final Object execute() {
        Dispatcher dispatcher = (Dispatcher) this.first;
        Map eventKeys = (Map) this.second;
        // Throws NullPointerException on a null dispatcher before the loop, even when the map is
        // empty.
        dispatcher.getClass();
        for (Map.Entry eventItem :
                (Set<Map.Entry>) eventKeys.entrySet()) {
            // Each key is the event name and each value its dropped count, so {"x" -> 3} records
            // three drops under "x"; a non-Integer value fails the cast.
            dispatcher.healthStore
                    .recordDropped(((Integer) eventItem
                            .getValue()).intValue(), DropInfo.Reason.INVALID_PAYLOD, (String) eventItem.getKey());
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            // Mode 2 only null-checks the listener set and delivers nothing.
            case 2:
                ((ListenerSet) obj).getClass();
                return;
            // Every mode other than 2, including 0 and 1, delivers the audio cues.
            default:
                AudioCues audioCues = (AudioCues) this.second;
                ((ListenerSet) obj).onAudioCues(audioCues);
                int i = audioCues.count;
                return;
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdPlacement adPlacement = (AdPlacement) this.first;
        InterstitialAd interstitialAd = (InterstitialAd) this.second;
        Dialog dialog = AdUtils.loadingDialog;
        // Throws at once if the SDK passes a null value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adValue, "adValue");
        // A null placement skips revenue logging, but the interstitial is still expected to be
        // non-null when a placement is present.
        if (adPlacement != null) {
            adPlacement.logRevenue(adValue, interstitialAd.getAdUnitId());
        }
    }
}
