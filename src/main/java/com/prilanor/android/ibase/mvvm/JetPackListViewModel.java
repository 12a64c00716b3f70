package com.prilanor.android.ibase.mvvm;

import app.base.mvvm.Executable;

/**
 * keyword starts empty and clearKeyword resets it to empty, never to null.
 */
public abstract class JetPackListViewModel extends JetPackBaseViewModel implements Executable {

    public String keyword = "";

    public void clearKeyword() {
        keyword = "";
    }

}
