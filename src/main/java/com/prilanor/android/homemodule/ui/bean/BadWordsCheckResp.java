/*
 * Carries the WordsItem list of a bad-words check; the reference is fixed at construction, but the
 * list itself stays mutable.
 */
package com.prilanor.android.homemodule.ui.bean;

import java.util.ArrayList;

public final class BadWordsCheckResp {
  
  public final ArrayList<WordsItem> words;
  
  public final ArrayList<WordsItem> getWords() {
    return words;
  }
  
  public BadWordsCheckResp(ArrayList<WordsItem> words) {
    this.words = words;
  }
}
