/*
 * Handles a click on one entry of the prompter history list. Mode 0 copies the entry's text into
 * the input field. Mode 1 deletes the entry in three places in turn: the adapter's list, which is
 * then redrawn; the view model's in-memory history; and the list read back from storage, which is
 * then written again under prompter_history.
 */
package unnamed;

import android.view.View;

import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.homemodule.ui.bean.PrompterHistoryListWrap;
import com.prilanor.android.homemodule.ui.viewmodel.PrompterVM;

import app.util.MmkvStore;
import app.databinding3.ViewIds;
import app.home.ui.page.PrompterFragment;

import java.util.ArrayList;

public final class PrompterHistoryClickListener implements View.OnClickListener {
    /**
     * Value 0 fills the input and 1 deletes the entry. Any other value throws a
     * NullPointerException.
     */
    public final int mode;
    public final Object owner;
    public final Object historyText;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ScrollEditText) ((PrompterFragment.HistoryHolder) this.owner).fragment._$_findCachedViewById(ViewIds.etInput)).setText((String) this.historyText);
                break;
            case 1:
                ((PrompterFragment.HistoryHolder) this.owner).getData().remove((String) this.historyText);
                ((PrompterFragment.HistoryHolder) this.owner).notifyDataSetChanged();
                // The on-screen list has already changed at this point. With a null view model,
                // neither the in-memory history nor stored history is touched.
                PrompterVM promptVM = (PrompterVM) ((PrompterFragment.HistoryHolder) this.owner).fragment.viewModel;
                if (promptVM != null) {
                    String text = (String) this.historyText;
                    Object localValue = promptVM.history.getValue();
                    // A value that is not an ArrayList counts as absent, so the in-memory history
                    // is left as it is.
                    if (!(localValue instanceof ArrayList)) {
                        localValue = null;
                    }
                    ArrayList history = (ArrayList) localValue;
                    if (history != null) {
                        // ArrayList.remove(Object) drops only the first equal entry, so a repeated
                        // text keeps its other copies.
                        history.remove(text);
                        promptVM.history.setValue(history);
                    }
                    Object localValue2 = promptVM.readHistory();
                    if (!(localValue2 instanceof ArrayList)) {
                        localValue2 = null;
                    }
                    ArrayList storeHistory = (ArrayList) localValue2;
                    if (storeHistory != null) {
                        storeHistory.remove(text);
                    }
                    MmkvStore mmkv = MmkvStore.INSTANCE;
                    PrompterHistoryListWrap obj = new PrompterHistoryListWrap();
                    // storeHistory is null when the stored value was not an ArrayList, and the
                    // wrapper is then saved with that null.
                    obj.setHistory(storeHistory);
                    MmkvStore.putObject("prompter_history", obj);
                    return;
                }
                break;
            default:
                throw null;
        }
    }

    public PrompterHistoryClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.historyText = obj2;
    }
}
