/*
 * Handles a click by closing the owning BaseActivity, through exitActivity in mode 0 or plain
 * finish in mode 1. Any other mode throws a NullPointerException on click.
 */
package unnamed;

import android.view.View;

import app.support.BaseActivity;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((BaseActivity) this.owner).exitActivity();
                break;
            case 1:
                ((BaseActivity) this.owner).finish();
                break;
            default:
                throw null;
        }
    }

    public ViewActionClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }
}
