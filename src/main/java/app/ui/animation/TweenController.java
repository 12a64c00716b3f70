/*
 * Controller around an AnimationBackend, with listener interfaces that adapter classes connect to
 * backend callbacks: AttachStateListener maps state events and DetachOnUpdate maps frame updates.
 * Only isAnimating reads the backend here; configuration and start go through the public backend
 * field.
 */
package app.ui.animation;

import android.view.animation.Interpolator;

/**
 * Wraps an {@link AnimationBackend}.
 */
public class TweenController {

    public boolean isAnimating() {
        return backend.isRunning();
    }

    public interface AttachListener {

        void onAttach(TweenController animator);
    }

    /**
     * Declares no onAttach, so a concrete subclass must supply it.
     */
    public abstract static class AbstractAttachListener implements TweenController.AttachListener {

    }

    public interface DetachListener {

        void onDetach(TweenController animator);
    }

    /**
     * Empty marker interface; AnimatorFactory holds one anonymous instance.
     */
    public interface NoOpHook {

    }

    /**
     * Abstract backend contract that ValueAnimatorBackend implements over a ValueAnimator; range,
     * duration and interpolator are set on it before start.
     */
    public abstract static class AnimationBackend {
        public abstract long getDuration();

        public abstract boolean isRunning();

        public abstract void cancel();

        public abstract void setFloatRange(float from, float to);

        public abstract void setIntRange(int from, int to);

        public abstract void setDuration(long duration);

        public abstract void setInterpolator(Interpolator interpolator);

        public abstract void addStateListener(TweenController.AnimationBackend.BackendStateListener stateListener);

        public abstract void addUpdateListener(TweenController.AnimationBackend.BackendUpdateListener updateListener);

        public abstract float getFraction();

        public abstract int getIntValue();

        public abstract void start();

        public interface BackendStateListener {

            void onStart();

            void onEnd();

            void onCancel();
        }

        public interface BackendUpdateListener {

            void onUpdate();
        }
    }

    public final TweenController.AnimationBackend backend;

    public TweenController(TweenController.AnimationBackend backend) {
        this.backend = backend;
    }
}
