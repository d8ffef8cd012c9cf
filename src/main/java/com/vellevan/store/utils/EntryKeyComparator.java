/*
 * Orders map entries by comparing their String keys lexicographically, which buildSortedQuery uses
 * to sort parameters by name.
 */
package com.vellevan.store.utils;

import java.util.Comparator;
import java.util.Map;

final class EntryKeyComparator implements Comparator<Map.Entry<String, String>>{

    @Override
    public int compare(Map.Entry<String, String> lhs, Map.Entry<String, String> rhs) {
        return lhs.getKey().toString().compareTo(rhs.getKey());
    }
}
