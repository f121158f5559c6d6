/*
 * Keeps direct references to nine views of one layout, whose root is a ConstraintLayout, so
 * callers can reach them without id lookups. The constructor is the only behavior: it copies each
 * argument into its final field and neither inflates the layout nor checks the arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of a layout with two {@link LottieAnimationView}s.
 */
public final class AnimatedBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView animationFirst;

    @NonNull
    public final LottieAnimationView animationSecond;


    @NonNull
    public final TextView textFirst;


    @NonNull
    public final FrameLayout frame;


    @NonNull
    public final View view;


    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;


    /**
     * Arguments come in a fixed order that differs from the field order. The first text view comes
     * before the frame and the plain view, and the last three text views follow them; same-typed
     * arguments are not told apart, so the order must match.
     */
    public AnimatedBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationSecond,
                           @NonNull TextView textView,
                           @NonNull FrameLayout frame, @NonNull View view,
                           @NonNull TextView textSecond, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = rootView;
        this.animationFirst = animationView;
        this.animationSecond = animationSecond;
        this.textFirst = textView;
        this.frame = frame;
        this.view = view;
        this.textSecond = textSecond;
        this.textThird = textView2;
        this.textFourth = textView3;
    }
}
