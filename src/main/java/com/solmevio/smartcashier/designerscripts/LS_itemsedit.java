/*
 * Positions the item-edit screen's views from the width and height passed in. scaleAll runs first,
 * and the explicit placements after it overwrite whatever it gave these views. label1's height is
 * set first, including the landscape branch, and is then read back as the row height for the edit
 * fields and buttons. Those copies therefore have to stay after the orientation check.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_itemsedit {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
    views.get("panel1").vw.setLeft((int)(0d));
    views.get("panel1").vw.setTop((int)(0d));
    views.get("panel1").vw.setWidth((int)(1d * width));
    views.get("panel1").vw.setHeight((int)(1d * height));
    views.get("label1").vw.setTop((int)(0d));
    views.get("label1").vw.setLeft((int)(0d));
    views.get("label1").vw.setHeight((int)(0.15d * height));
    views.get("label1").vw.setWidth((int)(1d * width));
    // In landscape the header takes a larger share of the height. At 1920x1080 this gives 0.2*1080
    // = 216 instead of 0.15*1080 = 162.
    if (1d * width > 1d * height) {
views.get("label1").vw.setHeight((int)(0.2d * height));
    }
    views.get("edittext1").vw.setLeft((int)(0d));
    views.get("edittext1").vw.setWidth((int)(0.5d * width));
    views.get("edittext1").vw.setHeight(views.get("label1").vw.getHeight());
    // getHeight()/2 is integer division. In portrait 1080x1920 with a 288 row, the top is 960 -
    // 144 = 816, which centres the row vertically.
    views.get("edittext1").vw.setTop((int)(0.5d * height - views.get("edittext1").vw.getHeight() / 2));
    views.get("edittext6").vw.setLeft((int)(0.5d * width));
    views.get("edittext6").vw.setWidth((int)(0.25d * width));
    views.get("edittext6").vw.setHeight(views.get("label1").vw.getHeight());
    views.get("edittext6").vw.setTop((int)(0.5d * height - views.get("edittext6").vw.getHeight() / 2));
    views.get("button1").vw.setWidth((int)(0.23d * width));
    views.get("button1").vw.setHeight(views.get("label1").vw.getHeight());
    // The button's right edge sits at 99% of the width. At 1080 wide this gives 1069.2 - 248 = 821
    // after truncation.
    views.get("button1").vw.setLeft((int)(0.99d * width - views.get("button1").vw.getWidth()));
    views.get("button1").vw.setTop((int)(0.5d * height - views.get("button1").vw.getHeight() / 2));
    views.get("button7").vw.setTop((int)(0d));
    views.get("button7").vw.setHeight(views.get("label1").vw.getHeight());
    views.get("button7").vw.setWidth((int)(0.15d * width));
    // The button is pinned to the top-right corner of the header row, mirroring button2 at the
    // top-left.
    views.get("button7").vw.setLeft((int)(1d * width - views.get("button7").vw.getWidth()));
    views.get("button2").vw.setTop((int)(0d));
    views.get("button2").vw.setLeft((int)(0d));
    views.get("button2").vw.setHeight(views.get("label1").vw.getHeight());
    views.get("button2").vw.setWidth((int)(0.15d * width));

}
}
