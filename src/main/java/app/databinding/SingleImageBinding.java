/*
 * Base for data bindings that expose one ImageView. inflate builds activity_about_us through data
 * binding's own inflater with the default component, and subclasses pass the image taken from
 * their mapped views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/**
 * Base data binding holding a single {@link ImageView}.
 */
public abstract class SingleImageBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    @NonNull
    public final ImageView image;

    public SingleImageBinding(Object bindingComponent, View root, ImageView image) {
        // The final 0 tells ViewDataBinding that there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.image = image;
    }

    @NonNull
    public static SingleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
