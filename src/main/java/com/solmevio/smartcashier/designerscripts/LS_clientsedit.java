/*
 * Sizes a form screen: a panel covering everything, a header whose height grows from 15% to 20% of
 * the screen height in landscape, a button at each end of the header, and two text fields
 * splitting the width in half at mid-height. Both fields and both buttons copy label1's height, so
 * the header must be sized before them.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_clientsedit
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0));
views.get("panel1").vw.setTop((int)(0));
views.get("panel1").vw.setWidth((int)((100d / 100 * width)));
views.get("panel1").vw.setHeight((int)((100d / 100 * height)));
views.get("label1").vw.setTop((int)(0));
views.get("label1").vw.setLeft((int)(0));
views.get("label1").vw.setHeight((int)((15d / 100 * height)));
views.get("label1").vw.setWidth((int)((100d / 100 * width)));
// landscape: taller header
if ((((100d / 100 * width) > (100d / 100 * height)))) { 
views.get("label1").vw.setHeight((int)((20d / 100 * height)));
 };
views.get("edittext1").vw.setLeft((int)(0));
views.get("edittext1").vw.setWidth((int)((50d / 100 * width)));
views.get("edittext1").vw.setHeight((int)((views.get("label1").vw.getHeight())));
// The top is half the screen height minus half the field height. In landscape at 1920 by 1080 the
// header and field are 216 high, giving 540 - 108 = 432.
views.get("edittext1").vw.setTop((int)(50d / 100 * height - (views.get("edittext1").vw.getHeight()) / 2));
// edittext6 starts exactly where edittext1's 50% width ends, with no gap.
views.get("edittext6").vw.setLeft((int)(50d / 100 * width));
views.get("edittext6").vw.setWidth((int)((50d / 100 * width)));
views.get("edittext6").vw.setHeight((int)((views.get("label1").vw.getHeight())));
views.get("edittext6").vw.setTop((int)(50d / 100 * height - (views.get("edittext6").vw.getHeight()) / 2));
views.get("button7").vw.setTop((int)(0));
views.get("button7").vw.setHeight((int)((views.get("label1").vw.getHeight())));
views.get("button7").vw.setWidth((int)((15d / 100 * width)));
views.get("button7").vw.setLeft((int)((100d / 100 * width) - views.get("button7").vw.getWidth()));
views.get("button2").vw.setTop((int)(0));
views.get("button2").vw.setLeft((int)(0));
views.get("button2").vw.setHeight((int)((views.get("label1").vw.getHeight())));
views.get("button2").vw.setWidth((int)((15d / 100 * width)));
}
}
