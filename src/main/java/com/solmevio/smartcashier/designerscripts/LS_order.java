/*
 * Lays out the order screen from top to bottom in four rows. The first is a header with a left
 * button and two right-aligned buttons. The second holds a date picker sharing label2's bounds,
 * with button1 at its right end. Next come a panel row and a scroll view filling the rest, then a
 * square floating button and two half-width labels along the bottom. Each row's top is read from
 * the row above, so the statements must keep this order.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_order {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
    views.get("label1").vw.setTop((int)(0d));
    views.get("label1").vw.setLeft((int)(0d));
    views.get("label1").vw.setHeight((int)(0.15d * height));
    views.get("label1").vw.setWidth((int)(1d * width));
    if (1d * width > 1d * height) {
// Landscape gives the header 20% of the height instead of 15%.
views.get("label1").vw.setHeight((int)(0.2d * height));
    }
    views.get("button2").vw.setLeft((int)(0d));
    views.get("button2").vw.setTop((int)(0d));
    views.get("button2").vw.setWidth((int)(0.15d * width));
    views.get("button2").vw.setHeight(views.get("label1").vw.getHeight());
    views.get("button4").vw.setTop((int)(0d));
    views.get("button4").vw.setHeight(views.get("label1").vw.getHeight());
    views.get("button4").vw.setWidth((int)(0.15d * width));
    // button4 is right-aligned to label1's right edge. In portrait 1080x1920 its left is 0 + 1080
    // - 162 = 918.
    views.get("button4").vw.setLeft(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() - views.get("button4").vw.getWidth());
    views.get("button3").vw.setTop((int)(0d));
    views.get("button3").vw.setHeight(views.get("label1").vw.getHeight());
    views.get("button3").vw.setWidth((int)(0.15d * width));
    // button3 sits immediately left of button4, so button4 must be placed first. Here its left is
    // 918 - 162 = 756.
    views.get("button3").vw.setLeft(views.get("button4").vw.getLeft() - views.get("button3").vw.getWidth());
    views.get("label2").vw.setLeft((int)(0d));
    // Using label1's height as the top equals label1's bottom only because label1's top is 0.
    // label2 is half the header height, 144 for a 288 header.
    views.get("label2").vw.setTop(views.get("label1").vw.getHeight());
    views.get("label2").vw.setHeight((int)(views.get("label1").vw.getHeight() / 2d));
    views.get("label2").vw.setWidth((int)(1d * width));
    views.get("button1").vw.setTop(views.get("label2").vw.getTop());
    // button1 is one fifth of label2's width, 216 at 1080 wide. It is right-aligned at 864, on top
    // of the right end of label2's row.
    views.get("button1").vw.setWidth((int)(views.get("label2").vw.getWidth() / 5d));
    views.get("button1").vw.setHeight(views.get("label2").vw.getHeight());
    views.get("button1").vw.setLeft((int)(1d * width - views.get("button1").vw.getWidth()));
    views.get("datepicker1").vw.setLeft(views.get("label2").vw.getLeft());
    views.get("datepicker1").vw.setTop(views.get("label2").vw.getTop());
    views.get("datepicker1").vw.setHeight(views.get("label2").vw.getHeight());
    // datepicker1 copies label2's bounds exactly and occupies the same rectangle.
    views.get("datepicker1").vw.setWidth(views.get("label2").vw.getWidth());
    views.get("panel1").vw.setLeft((int)(0d));
    views.get("panel1").vw.setWidth((int)(1d * width));
    views.get("panel1").vw.setTop(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight());
    views.get("panel1").vw.setHeight(views.get("label2").vw.getHeight());
    views.get("scrollview1").vw.setLeft((int)(0d));
    views.get("scrollview1").vw.setTop(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight());
    views.get("scrollview1").vw.setWidth((int)(1d * width));
    // The scroll view runs from the panel's bottom to the screen's bottom. The panel ends at 432 +
    // 144 = 576, so the height is 1920 - 576 = 1344.
    views.get("scrollview1").vw.setHeight((int)(1d * height - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight())));
    // The button size is 15% of the shorter side: the height in landscape, the width otherwise.
    // That gives 162 for either 1080x1920 or 1920x1080.
    if (1d * width > 1d * height) {
views.get("button5").vw.setHeight((int)(0.15d * height));
    } else {
views.get("button5").vw.setHeight((int)(0.15d * width));
    }
    views.get("button5").vw.setWidth(views.get("button5").vw.getHeight());
    views.get("button5").vw.setLeft((int)(0.98d * width - views.get("button5").vw.getWidth()));
    // The button is square and inset to 98% of the width and 99% of the height. At 1080x1920 that
    // puts it at left 896 and top 1738.
    views.get("button5").vw.setTop((int)(0.99d * height - views.get("button5").vw.getHeight()));
    views.get("label3").vw.setLeft((int)(0d));
    // label3 and label4 are half the button's height, 81 here, and split the bottom edge into two
    // halves. label4's left is read from label3, so label3 must be placed first.
    views.get("label3").vw.setHeight((int)(views.get("button5").vw.getHeight() / 2d));
    views.get("label3").vw.setWidth((int)(0.5d * width));
    views.get("label3").vw.setTop((int)(1d * height - views.get("label3").vw.getHeight()));
    views.get("label4").vw.setLeft(views.get("label3").vw.getLeft() + views.get("label3").vw.getWidth());
    views.get("label4").vw.setHeight((int)(views.get("button5").vw.getHeight() / 2d));
    views.get("label4").vw.setWidth((int)(0.5d * width));
    views.get("label4").vw.setTop((int)(1d * height - views.get("label4").vw.getHeight()));

}
}
