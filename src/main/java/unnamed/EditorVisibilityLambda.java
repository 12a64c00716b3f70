/*
 * Handles a click by hiding a given view and then calling PrompterFragment.submitContent on the
 * owner, passing this instance's mode (0 or 1) straight through as the second argument.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.home.ui.page.PrompterFragment;

public final class EditorVisibilityLambda extends Lambda implements Function1 {
    /**
     * Values 0 and 1 differ only in the number passed to submitContent. Any other value throws a
     * NullPointerException.
     */
    public final int mode;
    public final Object owner;
    public final Object view;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The view is set to GONE (8) before submitContent runs, so it is already hidden
                // during the submit.
                View receiver = (View) obj;
                ((View) this.view).setVisibility(8);
                PrompterFragment.submitContent((PrompterFragment) this.owner, 0);
                return Unit.INSTANCE;
            case 1:
                View receiver2 = (View) obj;
                ((View) this.view).setVisibility(8);
                PrompterFragment.submitContent((PrompterFragment) this.owner, 1);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public EditorVisibilityLambda(int i, Object obj, Object obj2) {
        super(1);
        this.mode = i;
        this.owner = obj;
        this.view = obj2;
    }
}
