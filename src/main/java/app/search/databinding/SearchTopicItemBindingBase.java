/*
 * Base binding for one topic search result row. It stores the cover image, count and title views
 * given to the constructor, in that parameter order, and offers public slots for the topic item
 * and the topic result view model.
 */
package app.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.bean.SearchTopicItem;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel;

public abstract class SearchTopicItemBindingBase extends ViewDataBinding {
   public final ImageView coverImage;
   public final TextView countText;
   public SearchTopicItem mTopicItem;
   public SearchResultTopicViewModel mViewModel;
   public final TextView titleText;

   public SearchTopicItemBindingBase(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
      super(obj, view, i);
      this.coverImage = imageView;
      this.countText = textView;
      this.titleText = textView2;
   }
}
