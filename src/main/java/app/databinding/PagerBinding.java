/*
 * Gives direct access to the views of the activity_intro layout: a ViewPager2, its dots indicator,
 * a label and a frame. inflate creates the layout without a parent, looks up the four children by
 * id and passes them with the root to the constructor, which stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/**
 * Holds the views of a layout with a {@link #pager} and its {@link #dotsIndicator}.
 */
public final class PagerBinding {

    @NonNull
    public final ConstraintLayout root;


    @NonNull
    public final AppCompatTextView indicatorLabel;


    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final FrameLayout frame;

    /**
     * The pager.
     */
    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView indicatorLabel, @NonNull DotsIndicator dotsIndicator, @NonNull FrameLayout frame, @NonNull ViewPager2 pager) {
        this.root = rootView;
        this.indicatorLabel = indicatorLabel;
        this.dotsIndicator = dotsIndicator;
        this.frame = frame;
        this.pager = pager;
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root itself is returned. The cast to
        // ConstraintLayout throws ClassCastException if the layout's root is another type.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_intro, null, false);
        // findViewById gives null for any missing id, so a layout lacking one of these four ids
        // leaves a NonNull field null.
        return new PagerBinding(root, root.findViewById(R.id.indicatorLabel), root.findViewById(R.id.dotsIndicator),
                root.findViewById(R.id.frame), root.findViewById(R.id.pager));
    }
}
