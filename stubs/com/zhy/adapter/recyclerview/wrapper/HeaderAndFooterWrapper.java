// Small replacement for hongyang baseAdapter (com.zhy.adapter.recyclerview): this app only names
// the type (an unused field), so the class holds nothing.
package com.zhy.adapter.recyclerview.wrapper;

public class HeaderAndFooterWrapper<T> {
}
