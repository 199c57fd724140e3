/*
 * Stacks four full-width views: an edit field at the top, a button at the bottom, label2 just
 * above the button, and label1 filling the gap between. The button and the edit field are sized
 * first because label2 and label1 read their positions and heights.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_networkprintesetting {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
    views.get("button1").vw.setWidth((int)(1d * width));
    views.get("button1").vw.setHeight((int)(0.15d * height));
    views.get("button1").vw.setTop((int)(1d * height - views.get("button1").vw.getHeight()));
    views.get("button1").vw.setLeft((int)(0d));
    views.get("edittext1").vw.setWidth((int)(1d * width));
    views.get("edittext1").vw.setHeight((int)(0.2d * height));
    views.get("edittext1").vw.setTop((int)(0d));
    views.get("edittext1").vw.setLeft((int)(0d));
    views.get("label2").vw.setWidth((int)(1d * width));
    views.get("label2").vw.setHeight((int)(0.1d * height));
    views.get("label2").vw.setLeft((int)(0d));
    // label2 sits directly above button1. For a 1920 height its top is 1632 - 192 = 1440.
    views.get("label2").vw.setTop(views.get("button1").vw.getTop() - views.get("label2").vw.getHeight());
    views.get("label1").vw.setWidth((int)(1d * width));
    // label1 gets the height left after the other three: 1920 - 384 - 288 - 192 = 1056. With its
    // top at 384, it ends at 1440, exactly where label2 begins.
    views.get("label1").vw.setHeight((int)(1d * height - views.get("edittext1").vw.getHeight() - views.get("button1").vw.getHeight() - views.get("label2").vw.getHeight()));
    views.get("label1").vw.setLeft((int)(0d));
    views.get("label1").vw.setTop(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight());

}
}
