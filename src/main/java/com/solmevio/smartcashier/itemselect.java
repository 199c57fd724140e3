package com.solmevio.smartcashier;

/**
 * B4A Type: one cart line.
 */
public class itemselect {
    /** The item's ID. */
    public int itemId;
    /** The quantity. */
    public int quantity;
}
