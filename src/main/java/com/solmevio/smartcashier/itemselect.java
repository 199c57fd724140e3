package com.solmevio.smartcashier;

/**
 * B4A Type: one cart line.
 */
public class itemselect {
    /** The item's ID. */
    public int itemCount;
    /** The quantity. */
    public int selectedIndex;
}
