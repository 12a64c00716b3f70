/*
 * Maps the message module's two layout resource ids to MessageListBinding and MessageItemBinding
 * for the data binding framework. getDataBinder turns the layout id into a local code through a
 * static table, requires the root view to carry a tag, and builds the binding only when that tag
 * equals the expected layout string. convertBrIdToString looks local variable ids up in a nested
 * table. collectDependencies returns the other mappers the framework is to consult too.
 */
package app.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.message.binding.MessageItemBinding;
import app.message.binding.MessageListBinding;

public class MessageDataBinderMapper extends DataBinderMapper {
  final static int LAYOUT_MESSAGEFRAGMENTINDEX = 1;

  final static int LAYOUT_MESSAGEVHMESSAGEITEM = 2;

  /**
   * A layout id not in this table reads back as 0, so the local codes begin at 1 to keep 0 free
   * for unknown.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(com.lorlavel.android.R.layout.message_fragment_index, LAYOUT_MESSAGEFRAGMENTINDEX);
    layoutIdMap.put(com.lorlavel.android.R.layout.message_vh_message_item, LAYOUT_MESSAGEVHMESSAGEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Unknown layouts (code 0) skip the tag check and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEFRAGMENTINDEX: {
          // Example: a message_vh_message_item root tagged "layout/message_fragment_index_0"
          // reaches the second case, fails the equals test and throws IllegalArgumentException.
          if("layout/message_fragment_index_0".equals(tag)) {
            return new MessageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEVHMESSAGEITEM: {
          if("layout/message_vh_message_item_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for message_vh_message_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. A known layout whose first view lacks a tag throws. All
    // other inputs also end in null, as nothing here builds from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
      return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 7 resolve to names, for example 7 gives "viewModel". Any other id returns null from
    // SparseArray.get.
    String id = MessageViewDataIdLookup.variableNames.get(localId);
    return id;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are made on every call, added in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding.AppDataBinderMapper());
    result.add(new app.binding.common.CommonDataBinderMapper());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  public static class MessageViewDataIdLookup {
    public final static SparseArray<String> variableNames = new SparseArray<String>(8);

    static {
      variableNames.put(0, "_all");
      variableNames.put(1, "activity");
      variableNames.put(2, "footer");
      variableNames.put(3, "fragment");
      variableNames.put(4, "item");
      variableNames.put(5, "itemData");
      variableNames.put(6, "position");
      variableNames.put(7, "viewModel");
    }
  }
}
