/*
 * Stretches a single list view to fill the whole screen at 0,0, after scaleAll has run on the
 * views in the map.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_clientselect
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("customlistview1").vw.setLeft((int)(0));
views.get("customlistview1").vw.setTop((int)(0));
views.get("customlistview1").vw.setWidth((int)((100d / 100 * width)));
views.get("customlistview1").vw.setHeight((int)((100d / 100 * height)));
}
}
