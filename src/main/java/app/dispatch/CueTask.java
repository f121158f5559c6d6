/*
 * Serves three roles chosen by the caller, and data's type must match the role. As a cursor mapper
 * it fills a caller-owned map. As a guard task it redispatches every stored event context. As a
 * listener event it reports either a player state or a cue list, selected by mode.
 */
package app.dispatch;

import android.database.Cursor;

import i6.Format;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l6.EventContext;

import s6.CueCache;

import t6.ExecutionGuard;

import v8.ListenerNotifier;

import w6.PlayerEvents;
import w6.TrackHolder;
import w6.TrackUtils;

public final class CueTask implements
        ExecutionGuard.Task, CueCache.Mapper,
        ListenerNotifier.Event {
    public final int mode;
    public final Object data;

    public CueTask(Object data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    /**
     * Reads the cursor from its current position to the end. The result lands in the map held in
     * data, not in the return value, which is null.
     */
    @Override
    public final Object apply(Object object) {
        Map cacheMap = (Map) this.data;
        Cursor cursor = (Cursor) object;
        Format logger = CueCache.defaultFormat;
        // Groups the (column 1, column 2) pairs of each row by the id in column 0.
        while (cursor.moveToNext()) {
            long taskId = cursor.getLong(0);
            // taskId autoboxes to Long, so the map must be keyed by Long. A map keyed by Integer
            // would never match, and every row would start a new set.
            Set categorySet = (Set) cacheMap.get(taskId);
            if (categorySet == null) {
                categorySet = new HashSet<>();
                cacheMap.put(taskId, categorySet);
            }
            categorySet.add(new CueCache.Entry(cursor.getString(1),
                    cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final Object execute() {
        DispatchConfig config = (DispatchConfig) this.data;
        // Every stored context is dispatched as attempt 1, whatever attempt it had reached before.
        for (EventContext context : (List<EventContext>) config.store.loadContexts()) {
            config.listener.dispatch(context, 1);
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 2:
                // Mode 2 expects a TrackHolder and sends its derived state. All other modes expect
                // a List of cues.
                TrackHolder holder = (TrackHolder) data;
                ((PlayerEvents.PlayerListener) obj).onStateChanged(TrackUtils.getState(holder));
                return;
            default:
                List cueList = (List) data;
                ((PlayerEvents.PlayerListener) obj).onCues(cueList);
                return;
        }
    }
}
