/*
 * Places two full-width checkboxes stacked from the top, each 15% of the height. A full-width
 * button of the same height sits along the bottom edge.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_printmethod {
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
    views.get("button1").vw.setWidth((int)(1d * width));
    views.get("button1").vw.setHeight((int)(0.15d * height));
    // The button is anchored to the bottom: its top is 1920 - 288 = 1632.
    views.get("button1").vw.setTop((int)(1d * height - views.get("button1").vw.getHeight()));
    views.get("button1").vw.setLeft((int)(0d));
    views.get("checkbox1").vw.setTop((int)(0d));
    views.get("checkbox1").vw.setLeft((int)(0d));
    views.get("checkbox1").vw.setWidth((int)(1d * width));
    views.get("checkbox1").vw.setHeight((int)(0.15d * height));
    // checkbox2 starts at checkbox1's bottom. For a 1920 height that is 0 + 288 = 288, and it ends
    // at 576.
    views.get("checkbox2").vw.setTop(views.get("checkbox1").vw.getTop() + views.get("checkbox1").vw.getHeight());
    views.get("checkbox2").vw.setLeft((int)(0d));
    views.get("checkbox2").vw.setWidth((int)(1d * width));
    views.get("checkbox2").vw.setHeight((int)(0.15d * height));

}
}
