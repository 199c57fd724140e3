/*
 * Centres a band vertically and fills it with a spinner over an edit field. A title label fills
 * the space above the band and a full-width button sits at the bottom. Only the scale rate is set
 * here, so every bound comes from the statements below.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_login {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
    views.get("panel1").vw.setLeft((int)(0d));
    views.get("panel1").vw.setWidth((int)(1d * width));
    views.get("panel1").vw.setHeight((int)(0.3d * height));
    // The band is 0.3*1920 = 576 tall, and its top is 960 - 288 = 672.
    views.get("panel1").vw.setTop((int)(0.5d * height - views.get("panel1").vw.getHeight() / 2));
    views.get("label1").vw.setLeft((int)(0d));
    views.get("label1").vw.setTop((int)(0d));
    views.get("label1").vw.setWidth((int)(1d * width));
    // The label's height equals the band's top, so it ends exactly where the band starts, at 672
    // in the example.
    views.get("label1").vw.setHeight(views.get("panel1").vw.getTop());
    views.get("spinner1").vw.setLeft((int)(0d));
    views.get("spinner1").vw.setTop((int)(0d));
    views.get("spinner1").vw.setWidth((int)(1d * width));
    // The spinner and the edit field each take half the band's height, 288 each. The edit field's
    // top is read from the spinner, so it stacks directly under it.
    views.get("spinner1").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 2d));
    views.get("edittext1").vw.setLeft((int)(0d));
    views.get("edittext1").vw.setTop(views.get("spinner1").vw.getTop() + views.get("spinner1").vw.getHeight());
    views.get("edittext1").vw.setWidth((int)(1d * width));
    views.get("edittext1").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 2d));
    views.get("button1").vw.setLeft((int)(0d));
    views.get("button1").vw.setWidth((int)(1d * width));
    views.get("button1").vw.setHeight((int)(0.15d * height));
    // The button is anchored to the bottom: its top is 1920 - 288 = 1632.
    views.get("button1").vw.setTop((int)(1d * height - views.get("button1").vw.getHeight()));

}
}
