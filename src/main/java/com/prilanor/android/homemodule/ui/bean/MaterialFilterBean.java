/*
 * Pairs a filter type number with its text, and both fields stay public and settable.
 */
package com.prilanor.android.homemodule.ui.bean;

public final class MaterialFilterBean {
  public int filterType;
  
  public String text;
  
  public final int getFilterType() {
    return filterType;
  }
  
  public final void setFilterType(int filterType) {
    this.filterType = filterType;
  }
  
  public final String getText() {
    return text;
  }
  
  public final void setText(String text) {
    this.text = text;
  }
  
  /**
   * Takes the text first and the type second, the reverse of the field order.
   */
  public MaterialFilterBean(String content, int filterType) {
    this.filterType = filterType;
    text = content;
  }
}
