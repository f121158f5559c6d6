// Stand-in for the FloatingView library's FloatingViewListener (the library is not served): the service implements it; the app overrides none of its calls.
package jp.co.recruit_mp.android.floatingview;

/**
 * Empty; the library's version declares onFinishFloatingView and onTouchFinished.
 */
public interface FloatingViewListener {
}
