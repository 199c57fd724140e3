/*
 * Builds two vertically stacked list sections, each under a full-width label, and floats a square
 * button near the bottom-right corner. Every section's top is read from the bottom of the view
 * above it. The header heights and the landscape branches must therefore be settled before the
 * lists are placed.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_main {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
    views.get("label1").vw.setTop((int)(0d));
    views.get("label1").vw.setLeft((int)(0d));
    views.get("label1").vw.setWidth((int)(1d * width));
    views.get("label1").vw.setHeight((int)(0.1d * height));
    if (1d * width > 1d * height) {
// Landscape uses 15% of the height. At 1920x1080 the header is 162 instead of 108.
views.get("label1").vw.setHeight((int)(0.15d * height));
    }
    views.get("customlistview1").vw.setLeft((int)(0d));
    views.get("customlistview1").vw.setTop(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight());
    views.get("customlistview1").vw.setWidth((int)(1d * width));
    // The first list ends at half the screen. In landscape 1920x1080 this gives 540 - 162 = 378.
    views.get("customlistview1").vw.setHeight((int)(0.5d * height - (views.get("label1").vw.getTop() + views.get("label1").vw.getHeight())));
    views.get("label2").vw.setTop(views.get("customlistview1").vw.getTop() + views.get("customlistview1").vw.getHeight());
    views.get("label2").vw.setLeft((int)(0d));
    views.get("label2").vw.setWidth((int)(1d * width));
    views.get("label2").vw.setHeight((int)(0.1d * height));
    if (1d * width > 1d * height) {
views.get("label2").vw.setHeight((int)(0.15d * height));
    }
    views.get("customlistview2").vw.setTop(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight());
    views.get("customlistview2").vw.setLeft((int)(0d));
    views.get("customlistview2").vw.setWidth((int)(1d * width));
    // The second list takes the remaining height. In the landscape example label2 covers 540 to
    // 702, leaving 1080 - 702 = 378.
    views.get("customlistview2").vw.setHeight((int)(1d * height - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())));
    views.get("button1").vw.setWidth((int)(0.15d * width));
    if (1d * width > 1d * height) {
views.get("button1").vw.setWidth((int)(0.1d * width));
    }
    // The button is squared from its width, which is 192 in landscape at 10% of 1920.
    views.get("button1").vw.setHeight(views.get("button1").vw.getWidth());
    views.get("button1").vw.setLeft((int)(0.98d * width - views.get("button1").vw.getWidth()));
    // At 1920x1080 the button is placed at left 1689 and top 877, inset slightly from both edges.
    views.get("button1").vw.setTop((int)(0.99d * height - views.get("button1").vw.getHeight()));

}
}
