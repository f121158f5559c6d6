/*
 * Serves two roles set by the constructor. Built with a provider, its get() wraps that provider's
 * StorageManager2 in a new StorageTaskHandler. Built empty, it collects string-keyed entries in
 * insertion order through put2 and passes the map to build().
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import common.Provider;

public final class MapBuilder implements Provider {

    // Either the backing map or the wrapped storage provider, depending on the constructor used
    public final Object input;

    public MapBuilder(Provider storageProvider) {
        this.input = storageProvider;
    }

    /**
     * Only instances made here may call put2 or build; get() on them fails with a
     * ClassCastException.
     */
    public MapBuilder() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.input = linkedHashMap;

    }

    public final jh.w_2 build() {
        return new jh.w_2((Map) this.input);
    }

    public final jh.h_2 put2(String str, jh.h_2 binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "element");
        return (jh.h_2) ((Map) this.input).put(str, binding);
    }

    @Override
    public final Object get() {
        Object storageManager = ((Provider) this.input).get();
        return new StorageTaskHandler((StorageManager2) storageManager);
    }
}
