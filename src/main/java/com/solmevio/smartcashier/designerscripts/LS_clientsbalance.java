/*
 * Builds a header label with one button at its left end, a strip of half the header's height below
 * it, and a scroll view taking the rest of the screen. Each view's top or height is read from the
 * view above, so the calls must stay in the order header, button2, panel1, scroll view.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_clientsbalance
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").vw.setTop((int)(0));
views.get("label1").vw.setLeft((int)(0));
views.get("label1").vw.setHeight((int)((15d / 100 * height)));
views.get("label1").vw.setWidth((int)((100d / 100 * width)));
// landscape: taller header
if ((((100d / 100 * width) > (100d / 100 * height)))) { 
views.get("label1").vw.setHeight((int)((20d / 100 * height)));
 };
views.get("button2").vw.setLeft((int)(0));
views.get("button2").vw.setTop((int)(0));
views.get("button2").vw.setWidth((int)((15d / 100 * width)));
views.get("button2").vw.setHeight((int)((views.get("label1").vw.getHeight())));
views.get("panel1").vw.setLeft((int)(0));
views.get("panel1").vw.setTop((int)((views.get("label1").vw.getTop()) + views.get("label1").vw.getHeight()));
views.get("panel1").vw.setWidth((int)((100d / 100 * width)));
views.get("panel1").vw.setHeight((int)((views.get("label1").vw.getHeight()) / (double)2));
views.get("scrollview1").vw.setLeft((int)(0));
views.get("scrollview1").vw.setTop((int)((views.get("panel1").vw.getTop()) + views.get("panel1").vw.getHeight()));
views.get("scrollview1").vw.setWidth((int)((100d / 100 * width)));
// The height is whatever lies below panel1. In portrait at 1000 by 2000 the header is 300, panel1
// ends at 450, and the scroll view is 1550 high.
views.get("scrollview1").vw.setHeight((int)(100d / 100 * height - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight())));
}
}
