// Stand-in for the FloatingView library's FloatingViewListener (the library is not served): told when the last floating view is gone.
package ai;

public interface h_2 {
    /** Called when the last floating view was dropped on the trash. */
    default void onFinishFloatingView() {
    }
}
