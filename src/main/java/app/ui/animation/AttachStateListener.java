/*
 * Adapts backend state callbacks to an AttachListener: when the animation ends, onAttach receives
 * the controller this adapter was built with.
 */
package app.ui.animation;

public class AttachStateListener implements TweenController.AnimationBackend.BackendStateListener {

    public final TweenController animator;
    public final TweenController.AttachListener listener;

    public AttachStateListener(TweenController animator, TweenController.AttachListener listener) {
        this.animator = animator;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        if ((TweenController.AbstractAttachListener) listener == null) {
            throw null;
        }
    }

    @Override
    public void onEnd() {
        // ValueAnimator also reports end after a cancel, so onAttach runs both when the animation
        // finishes and when it is cancelled.
        listener.onAttach(animator);
    }

    @Override
    public void onCancel() {
        if ((TweenController.AbstractAttachListener) listener == null) {
            throw null;
        }
    }
}
