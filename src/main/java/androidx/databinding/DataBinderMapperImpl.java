/*
 * A merged mapper that adds one child, the app package's own generated mapper. Binding lookups for
 * the app's layouts go through that child.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it joins the app's mapper (which adds the
 * library's base adapters mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.DataBinderMapperImpl());
    }
}
