/*
 * Orders contacts by their letter field: a null letter counts as "#", anything whose first
 * character is not A to Z (either case) goes after every letter, and letters compare
 * case-insensitively. For example, "b" sorts after "A", and "#" after "Z".
 */
package com.solbelio.caifu.chebangyangstore.module.mine.utils;

import com.solbelio.caifu.chebangyangstore.bean.contacts.ContactsBean;

import java.util.Comparator;

/**
 * 通讯录按首字母排序，"#" 和其他非字母排在最后
 */
public class SortComparator implements Comparator<ContactsBean.DataBean> {

    @Override
    public int compare(ContactsBean.DataBean o1, ContactsBean.DataBean o2) {
        String l1 = o1.getLetter() == null ? "#" : o1.getLetter();
        String l2 = o2.getLetter() == null ? "#" : o2.getLetter();
        boolean other1 = !isLetter(l1);
        boolean other2 = !isLetter(l2);
        if (other1 && other2) {
            // Non-letters count as equal, so a stable sort keeps them in their incoming order.
            return 0;
        }
        if (other1) {
            return 1;
        }
        if (other2) {
            return -1;
        }
        return l1.compareToIgnoreCase(l2);
    }

    private boolean isLetter(String letter) {
        // An empty letter counts as a non-letter and goes last.
        if (letter.isEmpty()) {
            return false;
        }
        char c = Character.toUpperCase(letter.charAt(0));
        return c >= 'A' && c <= 'Z';
    }
}
