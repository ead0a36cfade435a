package com.miravan.appbaselibrary.listAdapters;

/**
 * Content of one list row, header or item.
 */
public class BaseRecycleItem {
}
