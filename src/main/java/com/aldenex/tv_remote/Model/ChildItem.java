/*
 * Holds one title string for a ChildItemAdapter row; it is set only in the constructor and exposed
 * read-only.
 */
package com.aldenex.tv_remote.Model;

/**
 * One row of ChildItemAdapter: a title.
 */
public class ChildItem {

    private String ChildItemTitle;

    public ChildItem(String childItemTitle) {
        this.ChildItemTitle = childItemTitle;
    }

    public String getChildItemTitle() {
        return ChildItemTitle;
    }
}
