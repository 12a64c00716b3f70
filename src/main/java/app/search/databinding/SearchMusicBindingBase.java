/*
 * Base binding for one music search result row. It exposes the cover image and five text views,
 * plus public slots for the row's music item and the result list view model, which a subclass
 * reads when it binds.
 */
package app.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.bean.SearchMusicItem;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel;

public abstract class SearchMusicBindingBase extends ViewDataBinding {
   public final TextView authorText;
   public final ImageView coverImage;
   public final TextView countText;
   public final TextView extraText;
   public SearchMusicItem mMusicItem;
   public SearchResultMusicViewModel mViewModel;
   public final TextView tagText;
   public final TextView titleText;

   /**
    * Parameter order is the image, then the author, count, extra, tag and title text views;
    * subclasses must pass their mapped views in exactly that order.
    */
   public SearchMusicBindingBase(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
      super(obj, view, i);
      this.authorText = textView;
      this.coverImage = imageView;
      this.countText = textView2;
      this.extraText = textView3;
      this.tagText = textView4;
      this.titleText = textView5;
   }
}
