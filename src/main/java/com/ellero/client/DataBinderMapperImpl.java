/*
 * Data binding mapper with no layout entries of its own. Both getDataBinder overloads return null,
 * getLayoutId returns 0, and collectDependencies hands lookups to the library's base adapters
 * mapper. convertBrIdToString maps binding variable ids to the names put in InnerBrLookup.
 */
package com.ellero.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

    // SparseIntArray.get yields 0 for a missing key, so an unlisted layout id returns null here
    // before the tag is checked.
    if(layoutIds.get(layoutId) <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {

    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id not put into keys.
    return InnerBrLookup.keys.get(id);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> keys = new SparseArray<String>(8);

    static {
      keys.put(0, "_all");
      keys.put(1, "item");
      keys.put(2, "onLongClickListener");
      keys.put(3, "itemClick");
      keys.put(4, "itemLongClick");
      keys.put(5, "position");
      keys.put(6, "clickListener");
    }
  }

  public static class InnerLayoutIdLookup {
    static {
      new HashMap<String, Integer>(0);
    }
  }
}
