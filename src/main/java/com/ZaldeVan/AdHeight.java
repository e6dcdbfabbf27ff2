package com.ZaldeVan;

/**
 * Height of an ad slot in dp. Banners use HEIGHT_50DP / HEIGHT_100DP; native slots use
 * HEIGHT_100DP, HEIGHT_LARGER (the 280dp bordered slot) and HEIGHT_LARGER_TINY.
 */
public enum AdHeight {
    HEIGHT_50DP(50),
    HEIGHT_100DP(100),
    HEIGHT_LARGER(280),
    HEIGHT_LARGER_TINY(200);

    private final int value;

    AdHeight(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
