package app.ui.animation;

/**
 * Creates {@link TweenController}s backed by a {@link ValueAnimatorBackend}.
 */
public class AnimatorFactory {

    public static final TweenController.NoOpHook noOpHook = new TweenController.NoOpHook() {};

    /**
     * Each call builds a fresh ValueAnimatorBackend; none is shared between controllers.
     */
    public static TweenController create() {
        return new TweenController(new ValueAnimatorBackend());
    }

}
