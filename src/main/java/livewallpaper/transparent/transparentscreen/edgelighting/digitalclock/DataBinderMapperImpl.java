/*
 * Resolves data-binding classes for four layouts of the app. getDataBinder turns a layout resource
 * id into a local index through layoutIds, checks the root view's tag against the expected tag and
 * constructs the matching binding class. getLayoutId goes the other way, from a tag to the layout
 * resource id, and collectDependencies adds the base-adapters mapper as a dependency mapper.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BackArrowBinding;
import app.databinding.ConstraintBinding;
import app.databinding.ThemeListBinding;
import app.databinding.WallpaperBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids, values the local indices 1 to 4 used by the switch in
     * getDataBinder; SparseIntArray.get returns 0 for an unknown key.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.activity_about_us, 1);
        layoutIds.put(R.layout.activity_border, 2);
        layoutIds.put(R.layout.activity_digital_clock, 3);
        layoutIds.put(R.layout.activity_themes, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                             int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Zero means the layout is not one of the four, so the method skips the switch and returns
        // null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is an error, unlike an unknown layout,
            // which yields null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Each case accepts only the tag for its own layout; activity_about_us, for
                    // example, with any other tag throws IllegalArgumentException.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new BackArrowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_border_0".equals(tag)) {
                        return new WallpaperBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_border is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_digital_clock_0".equals(tag)) {
                        return new ConstraintBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_digital_clock is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_themes_0".equals(tag)) {
                        return new ThemeListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_themes is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of the four layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and any tag not listed below both give 0.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_about_us_0": return R.layout.activity_about_us;
            case "layout/activity_border_0": return R.layout.activity_border;
            case "layout/activity_digital_clock_0": return R.layout.activity_digital_clock;
            case "layout/activity_themes_0": return R.layout.activity_themes;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The app's layouts declare no variables: BR holds only _all.
        return localId == 0 ? "_all" : null;
    }
}
