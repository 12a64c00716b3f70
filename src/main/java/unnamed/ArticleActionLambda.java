/*
 * Handles the clicks on one article row, with the branch picked by mode: mode 0 asks the user to
 * confirm a delete in a dialog, and mode 1 copies the article text to the clipboard. The owner is
 * the list adapter. Its fragment supplies the highlight color, the clipboard manager and the host
 * for the delete listener, while the article is the row's EditArticleResBean. Both modes do
 * nothing when the article id is null. Both return Unit, so an instance can be passed wherever a
 * Kotlin one-argument function is expected.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.editor.ui.bean.EditArticleResBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.CommonDialogFragment;
import app.util.ToastUtil;
import app.databinding.banner.EditorHomeClickListener;
import app.databinding.banner.EditorHomeFragment;
import app.databinding3.ImageLoader;

public final class ArticleActionLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke. Only 0 and 1 are handled, and any other value makes invoke throw
     * a NullPointerException.
     */
    public final int mode;
    public final Object owner;
    public final Object article;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                View receiver = (View) obj;
                String id = ((EditArticleResBean) this.article).getId();
                // Without an id there is nothing to hand to the delete listener, so the click
                // shows no dialog.
                if (id != null) {
                    EditorHomeFragment.ArticleAdapter adapter = (EditorHomeFragment.ArticleAdapter) this.owner;
                    EditorHomeFragment fragment = adapter.fragment;
                    EditArticleResBean bean = (EditArticleResBean) this.article;
                    // The position is the bean's index in the adapter data, or -1 when the list is
                    // empty or the bean is not in it. For example, a bean at index 3 of five rows
                    // gives 3.
                    int position = bean != null && !adapter.getData().isEmpty() ? adapter.getData().indexOf(bean) : -1;
                    FragmentActivity activity = fragment.getActivity();
                    CommonDialogFragment dialog = new CommonDialogFragment();
                    dialog.layoutType = 2;
                    dialog.content = "确认删除该文案吗？";
                    dialog.okText = "确定";
                    dialog.okClickListener = null;
                    dialog.cancelText = "取消";
                    dialog.cancelClickListener = null;
                    dialog.contentTextColor = ((Number) fragment.highlightColor.getValue()).intValue();
                    // The listener gets the fragment, id and position and is installed as the OK
                    // action just below, replacing the null set a few lines earlier.
                    EditorHomeClickListener listener = new EditorHomeClickListener(fragment, id, position);
                    dialog.okText = null;
                    dialog.okClickListener = listener;
                    String message;
                    // The dialog is shown only from an AppCompatActivity, because showing it needs
                    // a support fragment manager. With a null activity or any other kind, an error
                    // is logged and no dialog appears.
                    if (ImageLoader.isNull((Object) activity)) {
                        message = "activity为空";
                        Log.e("CommonDialogFragment", message);
                    } else {
                        Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                        if (activity instanceof AppCompatActivity) {
                            dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                        } else {
                            message = "activity格式不正确";
                            Log.e("CommonDialogFragment", message);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                View receiver2 = (View) obj;
                if (((EditArticleResBean) this.article).getId() != null) {
                    ClipboardManager clipboard = (ClipboardManager) ((EditorHomeFragment.ArticleAdapter) this.owner).fragment.clipboardManager.getValue();
                    String content = ((EditArticleResBean) this.article).getContent();
                    // Null content is copied as an empty string, and the toast is shown in either
                    // case.
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", content == null ? "" : content));
                    ToastUtil.INSTANCE.showToast("文案复制成功");
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ArticleActionLambda(int i, Object obj, Object obj2) {
        super(1);
        this.mode = i;
        this.owner = obj;
        this.article = obj2;
    }
}
