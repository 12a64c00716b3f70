/*
 * Bridges backend frame updates to a DetachListener, handing it the controller whose backend holds
 * the current fraction and value.
 */
package app.ui.animation;

/** Passes every animation update on to the detach listener. */
public class DetachOnUpdate implements TweenController.AnimationBackend.BackendUpdateListener {

    public final TweenController animator;
    public final TweenController.DetachListener listener;

    public DetachOnUpdate(TweenController animator, TweenController.DetachListener listener) {
        this.animator = animator;
        this.listener = listener;
    }

    @Override
    public void onUpdate() {
        // Fires on every frame, not once per run.
        listener.onDetach(animator);
    }
}
