/*
 * Static helpers for several unrelated jobs: a "Zero" folder under the app's files directory with
 * a cache subfolder and PNG lookup, locked read and write helpers for d4.u1_2 and d4.r1_2
 * wrappers, file load and save for those wrappers, range-checked system properties, numeric clamps
 * and packing, and walks over u0 wrapper chains. getCacheDirectory, getCachedImageFile and
 * hasDirectory all start from getRootDirectory, getIntProperty delegates to getLongProperty, and
 * collectPointerInputNodes recurses through findFirstNodeInChain. Every JSON helper synchronizes
 * on the wrapper's field a before touching it, so concurrent users of one wrapper do not
 * interleave.
 */
package app.core;

import android.content.Context;
import android.opengl.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

import ad.FileNameUtils;
import d4.m5_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONArray;
import org.json.JSONException;

public class StorageUtils implements lc.n_2 {
    public static ga.p0_2 sharedInstance;
    public static final fh.b_2[] EMPTY_ARRAY = new fh.b_2[0];
    public static final int[] COORDINATOR_LAYOUT_ATTRS = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] COORDINATOR_LAYOUT_PARAMS_ATTRS = {android.R.attr.layout_gravity, R.attr.layout_anchor,
            R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge,
            R.attr.layout_keyline};
    public static final int[] CROP_IMAGE_VIEW_ATTRS = {livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropAspectRatioX,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropAspectRatioY,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropAutoZoomEnabled,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropBackgroundColor,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropBorderCornerColor,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropBorderCornerLength,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropBorderCornerOffset,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropBorderCornerThickness,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropBorderLineColor,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropBorderLineThickness,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropFixAspectRatio,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropFlipHorizontally,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropFlipVertically,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropGuidelines,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropGuidelinesColor,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropGuidelinesThickness,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropInitialCropWindowPaddingRatio,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropMaxCropResultHeightPX,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropMaxCropResultWidthPX,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropMaxZoom,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropMinCropResultHeightPX,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropMinCropResultWidthPX,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropMinCropWindowHeight,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropMinCropWindowWidth,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropMultiTouchEnabled,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropSaveBitmapToInstanceState,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropScaleType,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropShape,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropShowCropOverlay,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropShowProgressBar,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropSnapRadius,
            livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.attr.cropTouchRadius};

    /**
     * Returns root/cache/, creating it when absent; null when the root cannot be had or mkdir
     * fails. mkdir makes one level only, which works because getRootDirectory has already created
     * the parent.
     */
    public static File getCacheDirectory(Context context) {
        File rootDir = StorageUtils.getRootDirectory(context);
        if (rootDir != null) {
            File dir = new File(rootDir.getPath() + "/cache/");
            if (dir.exists())
                return dir;
            if (dir.mkdir()) {
                // Creation is also logged at error level, the same as failure.
                Log.e("StorageHelper", "Download directory \"" + dir.getPath() + "\" not found: create it");
                return dir;
            }
            Log.e("StorageHelper", "Unable to create download directory \"" + dir.getPath() + "\"");
        }
        return null;
    }

    /**
     * Tries to reuse an xg.i_2 cached in the ch.g_2 field j, marking the field with a3.a_2.e as it
     * goes. A delegate that is not a ch.g_2 always gets a new instance built with 1; the ch.g_2
     * paths build with 2 when nothing reusable is claimed.
     */
    public static final xg.i_2 getOrCreateContinuation(gg.d_2 delegate) {
        if (!(delegate instanceof ch.g_2)) {
            return new xg.i_2<>(1, delegate);
        }
        ch.g_2 dispatched = (ch.g_2) delegate;
        AtomicReferenceFieldUpdater updater = ch.g_2.j;
        xg.i_2 claimed;
        while (true) {
            Object state = updater.get(dispatched);
            // An empty field is marked and nothing is claimed, so the method falls through to a
            // fresh instance.
            if (state == null) {
                ch.g_2.j.set(dispatched, a3.a_2.e);
                claimed = null;
                break;
            }
            if (state instanceof xg.i_2) {
                // claim the cached continuation unless another thread replaced it first
                boolean swapped;
                while (true) {
                    if (ch.g_2.j.compareAndSet(dispatched, state, a3.a_2.e)) {
                        swapped = true;
                        break;
                    }
                    // If the field still holds the same object the compare-and-set is retried;
                    // once it changes, the outer loop re-reads it and decides again.
                    if (ch.g_2.j.get(dispatched) != state) {
                        swapped = false;
                        break;
                    }
                }
                if (swapped) {
                    claimed = (xg.i_2) state;
                    break;
                }
                continue;
            }
            // When the field holds the marker or a Throwable, neither branch is taken and the
            // outer loop simply reads the field again; any other value throws.
            if (state != a3.a_2.e && !(state instanceof Throwable)) {
                throw new IllegalStateException("Inconsistent state " + state);
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater stateUpdater = xg.i_2.i;
            Object claimedState = stateUpdater.get(claimed);
            // A claimed instance whose state is an xg.o_2 with non-null d is not reused: o() is
            // called on it and a new instance is returned below.
            if (claimedState instanceof xg.o_2 && ((xg.o_2) claimedState).d != null) {
                claimed.o();
            } else {
                // reset the reused continuation to its initial state
                xg.i_2.h.set(claimed, 536870911);
                stateUpdater.set(claimed, xg.b_2.c);
                return claimed;
            }
        }
        return new xg.i_2<>(2, delegate);
    }

    /**
     * Walks wrappers from layoutNode.r.e to the first whose slot 2 passes b1.f_2.d, then follows
     * s() from that entity's c, returning the first slot-2 entity whose d.L().d is true, or null.
     */
    public static final w0.i_2 findFirstFocusableNode(u0.e_2 layoutNode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutNode, "<this>");
        u0.h_2 wrapper = layoutNode.r.e;
        // skip wrappers that hold no entity in slot 2
        while (wrapper != null && !b1.f_2.d(wrapper.j, 2)) {
            wrapper = wrapper.s();
        }
        if (wrapper != null) {
            w0.i_2 entity = (w0.i_2) wrapper.j[2];
            if (entity != null) {
                u0.h_2 current = entity.c;
                while (current != null) {
                    // The starting entity is tested before the first step, and wrappers whose slot
                    // 2 is empty give null here and are passed over.
                    if (entity != null && entity.d.L().d) {
                        return entity;
                    }
                    current = current.s();
                    entity = current != null ? (w0.i_2) current.j[2] : null;
                }
            }
        }
        return null;
    }

    /**
     * Same walk as findFirstFocusableNode without the extra test, so a non-null slot-2 entity is
     * returned at once when its c is non-null; when that c is null the loop never runs and null is
     * returned.
     */
    public static final w0.i_2 findFirstNodeInChain(u0.e_2 layoutNode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutNode, "<this>");
        u0.h_2 wrapper = layoutNode.r.e;
        // skip wrappers that hold no entity in slot 2
        while (wrapper != null && !b1.f_2.d(wrapper.j, 2)) {
            wrapper = wrapper.s();
        }
        if (wrapper != null) {
            w0.i_2 entity = (w0.i_2) wrapper.j[2];
            if (entity != null) {
                u0.h_2 current = entity.c;
                while (current != null) {
                    if (entity != null) {
                        return entity;
                    }
                    current = current.s();
                    entity = current != null ? (w0.i_2) current.j[2] : null;
                }
            }
        }
        return null;
    }

    /**
     * Returns filesDir/Zero/, creating it with mkdir when absent, or null when creation fails,
     * which every caller here checks before use.
     */
    public static File getRootDirectory(Context context) {
        File dir = new File(context.getFilesDir().toString() + "/" + "Zero" + "/");
        if (dir.exists())
            return dir;
        if (dir.mkdir()) {
            Log.e("StorageHelper", "Root directory \"" + dir.getPath() + "\" not found: create it");
            return dir;
        }
        Log.e("StorageHelper", "Unable to create root directory \"" + dir.getPath() + "\"");
        return null;
    }

    /**
     * Reads under the wrapper's lock. isNull is true both for a missing key and for JSON null,
     * giving null; other non-null values are stringified, so 42 becomes "42".
     */
    public static String getStringOrNull(d4.u1_2 json, String key) {
        synchronized (json.a) {
            if (!json.a.isNull(key)) {
                Object value = json.a.opt(key);
                if (value instanceof String) {
                    return (String) value;
                }
                if (value != null) {
                    return String.valueOf(value);
                }
            }
            return null;
        }
    }

    /**
     * Calls d4.j0_2.d().m() before writing the wrapper's text to filePath; an IOException is
     * reported through ch.n_2.e and not rethrown, so callers cannot tell a failed save.
     */
    public static void saveObject(d4.u1_2 json, String filePath) {
        try {
            d4.j0_2.d().m();
            String content = json.toString();
            m5_2.d(filePath, content, false);
        }
        catch (IOException iOException) {
            ch.n_2.e("IOException in ADCJSON's saveObject: " + iOException.toString(), 0, 0, true);
        }
    }

    /**
     * Builds v.r_2 from the value and policy after the policy null check.
     */
    public static final v.r_2 createMutableState(Object initialValue, v.c0_2 policy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(policy, "policy");
        int ignored = v.a_2.a_5;
        return new v.r_2<>(initialValue, policy);
    }

    /**
     * Same as createMutableState with v.h0_2.a as the policy.
     */
    public static v.r_2 createStateWithDefaultPolicy(Object initialValue) {
        v.h0_2 policy = v.h0_2.a;
        return StorageUtils.createMutableState(initialValue, policy);
    }

    /**
     * Returns early when no connection exists or a hint is already set, so an existing hint is
     * never overwritten.
     */
    public static void applyHintFromParent(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        ViewParent parent = view.getParent();
        // Climbs while the parent is itself a View; the first androidx.appcompat.widget.q1_2
        // ancestor supplies the hint, and reaching a non-View parent ends the search with no
        // change.
        while (parent instanceof View) {
            if (parent instanceof androidx.appcompat.widget.q1_2) {
                editorInfo.hintText = ((androidx.appcompat.widget.q1_2) parent).a();
                return;
            }
            parent = parent.getParent();
        }
    }

    /**
     * Returns a progression with the range's c and d and step n, signed like e: with e = -1 and n
     * = 3 the step is -3. A step of 0 or below throws.
     */
    public static final sg.d_2 withStep(sg.f_2 intRange, int n) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intRange, "<this>");
        boolean bl2 = n > 0;
        Integer num = n;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(num, "step");
        if (!bl2) {
            throw new IllegalArgumentException("Step must be positive, was: " + num + ".");
        }
        return new sg.d_2(intRange.c, intRange.d, intRange.e <= 0 ? -n : n);
    }

    /**
     * Parameters run default, min, max, key. Only a property that is present is parsed and
     * range-checked, so an absent property returns the default even when it lies outside min..max.
     */
    public static final long getLongProperty(long defaultValue, long minValue, long maxValue, String key) {
        int ignored = ch.w_2.a;
        String systemPropertyValue = null;
        try {
            systemPropertyValue = System.getProperty(key);
        }
        catch (SecurityException securityException) {
            // property not readable: keep the default
        }
        if (systemPropertyValue != null) {
            Long parsed = vg.i_2.D(systemPropertyValue);
            // Text that vg.i_2.D cannot turn into a number throws rather than falling back to the
            // default.
            if (parsed == null) {
                throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + systemPropertyValue + "'");
            }
            defaultValue = parsed;
            // With range 1..10 a property of "20" throws, while "7" returns 7.
            if (minValue > defaultValue || defaultValue > maxValue) {
                throw new IllegalStateException("System property '" + key + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    /**
     * Mask bit 4 replaces the minimum with 1 and bit 8 replaces the maximum with
     * Integer.MAX_VALUE; mask 12 gives 1..MAX_VALUE. Every bound and the default are ints, so the
     * cast cannot truncate.
     */
    public static int getIntProperty(String key, int defaultValue, int minValue, int maxValue, int mask) {
        long value = StorageUtils.getLongProperty(defaultValue, (mask & 4) != 0 ? 1 : minValue,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue, key);
        return (int) value;
    }

    /**
     * Always throws fh.c_2 naming each field set in goldenMask but not in seenMask.
     */
    public static final void throwMissingFields(int seenMask, int goldenMask, gh.e_2 serialDescriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        ArrayList missingFields = new ArrayList();
        // seen 0b101 with golden 0b111 leaves 0b010, so only index 1 is reported; the loop checks
        // all 32 bits from the lowest.
        int missingBits = ~seenMask & goldenMask;
        for (int index = 0; index < 32; index++) {
            if ((missingBits & 1) != 0) {
                missingFields.add(serialDescriptor.e(index));
            }
            missingBits >>>= 1;
        }
        String serialName = serialDescriptor.h();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialName, "serialName");
        // One missing name gives the singular message; any other count, including zero, gives the
        // plural form with the list.
        String string = missingFields.size() == 1 ? "Field '" + (String) missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing" : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing";
        throw new fh.c_2(missingFields, string, null);
    }

    /**
     * Translates the 16-value matrix in place by (f, f2, 0) at offset 0; any other length throws
     * before the matrix is touched.
     */
    public static void translateMatrix4x4(float[] fArray, float f, float f2) {
        if (fArray.length != 16) {
            throw new RuntimeException("Need a 16 values matrix.");
        }
        Matrix.translateM(fArray, 0, f, f2, 0.0f);
    }

    /**
     * Converts a half-open bound to a closed range, so (2, 5) gives 2..4. An n2 of
     * Integer.MIN_VALUE would wrap on subtraction, so sg.f_2.f is returned instead.
     */
    public static final sg.f_2 createIntRange(int n, int n2) {
        if (n2 <= Integer.MIN_VALUE) {
            return sg.f_2.f;
        }
        return new sg.f_2(n, n2 - 1);
    }

    // packs the first value into the high and the second into the low 32 bits
    public static final long combineInts(int n, int n2) {
        int ignored = b1.e_2.b;
        // The mask stops the sign of n2 spreading into the high half: (1, -1) gives
        // 0x00000001FFFFFFFF.
        return (long)n << 32 | (long)n2 & 0xFFFFFFFFL;
    }

    /**
     * optLong also accepts numeric strings and returns the default for a missing key or a value
     * that cannot be converted.
     */
    public static long getLongOrDefault(d4.u1_2 json, String key, long defaultValue) {
        synchronized (json.a) {
            return json.a.optLong(key, defaultValue);
        }
    }

    /**
     * Never returns null: a missing or non-array value yields a new empty d4.r1_2.
     */
    public static d4.r1_2 getArrayOrEmpty(d4.u1_2 json, String key) {
        d4.r1_2 array;
        synchronized (json.a) {
            JSONArray jSONArray = json.a.optJSONArray(key);
            array = jSONArray == null ? new d4.r1_2() : new d4.r1_2(jSONArray);
            return array;
        }
    }

    /**
     * Malformed text is logged with the context as a prefix (none when context is null) and an
     * empty wrapper is returned, so callers never see the exception.
     */
    public static d4.u1_2 parseJsonObject(String json, String context) {
        try {
            return new d4.u1_2(json);
        }
        catch (JSONException exception) {
            String message = (context == null ? "" : context + ": ") + exception.toString();
            d4.j0_2.d().n().d(message, 0, 0, true);
            return new d4.u1_2();
        }
    }

    /**
     * Copies keys from left to right, so later sources win: {a:1} then {a:2} gives a = 2. Null
     * sources are skipped. Locks are always taken target first, then source.
     */
    public static d4.u1_2 mergeObjects(d4.u1_2 ... sources) {
        d4.u1_2 merged = new d4.u1_2();
        for (d4.u1_2 source : sources) {
            if (source == null) continue;
            synchronized (merged.a) {
                synchronized (source.a) {
                    Iterator<String> iterator = source.a.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        try {
                            merged.a.put(key, source.a.get(key));
                        }
                        catch (JSONException exception) {
                            // skip keys that cannot be copied
                        }
                    }
                }
            }
        }
        return merged;
    }

    /**
     * org.json rejects NaN and infinite doubles, which ends up in the logged branch; that log line
     * leaves out the exception text.
     */
    public static void putDouble2(d4.u1_2 json, String key, double value) {
        try {
            synchronized (json.a) {
                json.a.put(key, value);
                return;
            }
        }
        catch (JSONException jSONException) {
            ch.n_2.e("JSON error in ADCJSON putDouble(): " + " with key: " + key + " and value: " + value, 0, 0, true);
        }
    }

    /**
     * Stores the inner a of the given array under key, logging instead of throwing on a
     * JSONException.
     */
    public static void putArray2(d4.u1_2 json, String key, d4.r1_2 array) {
        try {
            synchronized (json.a) {
                json.a.put(key, array.a);
                return;
            }
        }
        catch (JSONException jSONException) {
            ch.n_2.e("JSON error in ADCJSON putArray(): " + jSONException.toString() + " with key: " + key + " and value: " + array, 0, 0, true);
        }
    }

    public static void putObject2(d4.u1_2 json, String key, d4.u1_2 value) {
        try {
            synchronized (json.a) {
                json.a.put(key, value.a);
                return;
            }
        }
        catch (JSONException jSONException) {
            ch.n_2.e("JSON error in ADCJSON putObject(): " + jSONException.toString() + " with key: " + key + " and value: " + value, 0, 0, true);
        }
    }

    /**
     * Delegates to the wrapper's b and logs a JSONException instead of propagating it.
     */
    public static void putString2(d4.u1_2 json, String key, String value) {
        try {
            json.b(key, value);
            return;
        }
        catch (JSONException jSONException) {
            ch.n_2.e("JSON error in ADCJSON putString(): " + jSONException.toString() + " with key: " + key + " and value: " + value, 0, 0, true);
        }
    }

    /**
     * The lock keeps the length fixed while each slot is filled through e(i).
     */
    public static String[] toStringArray(d4.r1_2 array) {
        synchronized (array.a) {
            String[] strings = new String[array.a.length()];
            for (int i2 = 0; i2 < array.a.length(); ++i2) {
                strings[i2] = array.e(i2);
            }
            return strings;
        }
    }

    /**
     * The value comes first in this signature and is passed to e before the key.
     */
    public static void putInteger2(int n, d4.u1_2 json, String key) {
        try {
            json.e(n, key);
            return;
        }
        catch (JSONException jSONException) {
            ch.n_2.e("JSON error in ADCJSON putInteger(): " + jSONException.toString() + " with key: " + key + " and value: " + n, 0, 0, true);
        }
    }

    /**
     * Same locked put-and-log pattern as putDouble2, for a boolean.
     */
    public static void putBoolean2(d4.u1_2 json, String key, boolean value) {
        try {
            synchronized (json.a) {
                json.a.put(key, value);
                return;
            }
        }
        catch (JSONException jSONException) {
            ch.n_2.e("JSON error in ADCJSON putBoolean(): " + jSONException.toString() + " with key: " + key + " and value: " + value, 0, 0, true);
        }
    }

    /**
     * True when the root lists a directory whose name equals str exactly. A missing root or a null
     * listing gives false, and a plain file with that name does not count.
     */
    public static boolean hasDirectory(Context context, String str) {
        File rootDir = StorageUtils.getRootDirectory(context);
        File found = null;
        if (rootDir != null) {
            File[] files = rootDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!file.isDirectory() || !file.getName().equals(str)) continue;
                    found = file;
                }
            } else {
                Log.e("StorageHelper", "Directory " + str + " returned null content! Are permission ok?");
            }
        }
        if (found != null) {
            return true;
        }
        return false;
    }

    /**
     * Climbs to the topmost wrapper through getRootNode and asks it, through B with true, about
     * this wrapper.
     */
    public static final i0.c_2 getNodeCoordinator(u0.h_2 wrapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrapper, "<this>");
        return ((u0.h_2) StorageUtils.getRootNode(wrapper)).B(wrapper, true);
    }

    /**
     * Calls d4.j0_2.d().m() before reading, then parses with the path as log context. Read
     * failures and parse failures both end in an empty wrapper, never an exception.
     */
    public static d4.u1_2 loadObject(String filept) {
        try {
            d4.j0_2.d().m();
            String strObject = m5_2.a(filept, false).toString();
            return StorageUtils.parseJsonObject(strObject, "loadObject from filepath " + filept);
        }
        catch (IOException iOException) {
            String strObject = "IOException in ADCJSON's loadObject: " + iOException.toString();
            d4.j0_2.d().n().d(strObject, 0, 0, true);
            return new d4.u1_2();
        }
    }

    /**
     * Clamps to [from, another]: 15 in 0..10 gives 10. Any NaN bound fails the check and throws,
     * while a NaN value passes both comparisons and comes back unchanged.
     */
    public static final double coerceInRange(double custom, double from, double another) {
        if (!(from <= another)) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + another + " is less than minimum " + from + ".");
        }
        return custom < from ? from : (custom > another ? another : custom);
    }

    /**
     * Float version of the same clamp, with the same NaN behavior.
     */
    public static final float coerceInRange(float custom, float from, float another) {
        if (!(from <= another)) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + another + " is less than minimum " + from + ".");
        }
        return custom < from ? from : (custom > another ? another : custom);
    }

    /**
     * Int version; from equal to another is allowed and always returns that value.
     */
    public static final int coerceInRange(int custom, int from, int another) {
        if (!(from <= another)) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + another + " is less than minimum " + from + ".");
        }
        return custom < from ? from : (custom > another ? another : custom);
    }

    /**
     * Switches on v.k.b of e. Cases 0 and 2 return this decoration, cases 1 and 4 recurse into f
     * (null when f is null), cases 3 and 5 give null, and any other value throws jc.p_2.
     */
    public static final h0.d_2 findRootDecoration(h0.d_2 decoration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoration, "<this>");
        int n = v.k.b(decoration.e);
        switch (n) {
            case 0:
            case 2: {
                return decoration;
            }
            case 1:
            case 4: {
                h0.d_2 child = decoration.f;
                if (child == null) return null;
                return StorageUtils.findRootDecoration(child);
            }
            case 3:
            case 5: {
                return null;
            }
            default: {
                throw new jc.p_2();
            }
        }
    }

    /**
     * Appends to the caller's list in child order. A child contributes its own first chain node;
     * only children without one are searched deeper, so nodes under a found node are not
     * collected.
     */
    public static final void collectPointerInputNodes(u0.e_2 layoutNode, List<w0.i_2> nodes) {
        w.b_2 children = layoutNode.d();
        int size = children.e;
        if (size <= 0) {
            return;
        }
        int index = 0;
        Object[] content = children.c;
        do {
            u0.e_2 child = (u0.e_2) content[index];
            w0.i_2 node = StorageUtils.findFirstNodeInChain(child);
            if (node != null) {
                nodes.add(node);
            } else {
                StorageUtils.collectPointerInputNodes(child, nodes);
            }
        } while (++index < size);
    }

    /**
     * Follows r() to the top; a wrapper with no parent is its own root.
     */
    public static final s0.d_2 getRootNode(u0.h_2 wrapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrapper, "<this>");
        u0.h_2 current = wrapper;
        u0.h_2 parent = wrapper.r();
        while (parent != null) {
            current = parent;
            parent = parent.r();
        }
        return current;
    }

    /**
     * Ignores the decoration beyond its null check and returns the shared i0.c_2.e.
     */
    public static final i0.c_2 getEmptyState(h0.d_2 decoration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoration, "<this>");
        return i0.c_2.e;
    }

    /**
     * Builds y3.l_2 from the source's a and t.
     */
    public static final y3.l_2 toLayoutInfo(y3.t_2 source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<this>");
        return new y3.l_2(source.a, source.t);
    }

    /**
     * Looks for the name given by FileNameUtils.b(filename, ".png") in the cache directory. Each
     * of the two getCacheDirectory calls may try to create the folder; null is returned when the
     * folder or the file is absent.
     */
    public static File getCachedImageFile(Context context, String filename) {
        if (StorageUtils.getCacheDirectory(context) != null) {
            File imageFile = new File(StorageUtils.getCacheDirectory(context).getPath(), FileNameUtils.b(filename, ".png"));
            if (imageFile.exists()) {
                return imageFile;
            }
        }
        return null;
    }

    /**
     * Each call returns a new, independent empty list.
     */
    @Override
    public Object f() {
        return new ArrayList();
    }

    /**
     * Clamps to plus or minus 4611686018427387903, so Long.MIN_VALUE becomes -4611686018427387903
     * and values inside the band pass through unchanged.
     */
    public static final long clampToSafeLong(long multiplier) {
        if (multiplier < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        return multiplier > 4611686018427387903L ? 4611686018427387903L : multiplier;
    }
}
