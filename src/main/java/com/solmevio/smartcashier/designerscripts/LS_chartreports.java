/*
 * Splits the screen into two equal halves. button1 fills the top 50% at full width, and button2
 * copies its left, width and height and starts at its bottom edge, so button1 must be sized first.
 * Only the scale rate is set here; scaleAll is not called.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_chartreports
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("button1").vw.setTop((int)(0));
views.get("button1").vw.setLeft((int)(0));
views.get("button1").vw.setWidth((int)((100d / 100 * width)));
views.get("button1").vw.setHeight((int)((50d / 100 * height)));
views.get("button2").vw.setTop((int)((views.get("button1").vw.getTop()) + views.get("button1").vw.getHeight()));
views.get("button2").vw.setLeft((int)((views.get("button1").vw.getLeft())));
views.get("button2").vw.setWidth((int)((views.get("button1").vw.getWidth())));
views.get("button2").vw.setHeight((int)((views.get("button1").vw.getHeight())));
}
}
