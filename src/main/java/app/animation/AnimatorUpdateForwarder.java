/*
 * Listens to a ValueAnimator and, on every frame, wraps the stored update action and the animator
 * in an UpdateEvent and hands it to the host's dispatch method.
 */
package app.animation;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final /* synthetic */ AnimationHost owner;
    public final /* synthetic */ UpdateAction update;

    public /* synthetic */ AnimatorUpdateForwarder(AnimationHost owner, UpdateAction update) {
        this.owner = owner;
        this.update = update;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AnimationHost owner = this.owner;
        UpdateAction update = this.update;
        // If either field is null, this throws Kotlin's null-parameter exception on each frame,
        // before dispatch runs.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(update, "$update");
        owner.dispatch(new UpdateEvent(update, animator));
    }
}
