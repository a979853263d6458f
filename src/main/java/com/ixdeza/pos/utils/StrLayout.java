package com.ixdeza.pos.utils;

/**
 * Lines of a fixed-width receipt: a divider, and a left and right text on one line. Every line
 * ends in a newline.
 */
public class StrLayout {
    private final int width;

    public StrLayout(int width) {
        this.width = width;
    }

    public String garis() {
        return repeat('-', width) + "\n";
    }

    /** Left text flush left and right text flush right; when both don't fit, right goes below. */
    public String getKiwoTengen(String left, String right) {
        String l = left == null ? "" : left;
        String r = right == null ? "" : right;
        if (r.isEmpty() || l.length() + r.length() < width) {
            return l + repeat(' ', width - l.length() - r.length()) + r + "\n";
        }
        return l + "\n" + repeat(' ', Math.max(0, width - r.length())) + r + "\n";
    }

    private static String repeat(char c, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(c);
        return sb.toString();
    }
}
