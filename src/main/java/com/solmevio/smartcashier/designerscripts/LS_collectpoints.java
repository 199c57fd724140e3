/*
 * Lays out a large label in the top half of the screen, a square button near the bottom, a
 * full-screen panel, and a square progress bar centered on the screen.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_collectpoints
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").vw.setTop((int)((5d / 100 * height)));
views.get("label1").vw.setWidth((int)((90d / 100 * width)));
views.get("label1").vw.setHeight((int)((45d / 100 * height)));
views.get("label1").vw.setLeft((int)(50d / 100 * width - (views.get("label1").vw.getWidth()) / 2));
// landscape: bigger button
if ((((100d / 100 * width) > (100d / 100 * height)))) { 
views.get("button1").vw.setHeight((int)((40d / 100 * height)));
 }else {
views.get("button1").vw.setHeight((int)((30d / 100 * height)));
 };
views.get("button1").vw.setWidth((int)((views.get("button1").vw.getHeight())));
views.get("button1").vw.setLeft((int)(50d / 100 * width - (views.get("button1").vw.getWidth()) / 2));
views.get("button1").vw.setTop((int)((95d / 100 * height) - (views.get("button1").vw.getHeight())));
views.get("panel1").vw.setLeft((int)(0));
views.get("panel1").vw.setTop((int)(0));
views.get("panel1").vw.setWidth((int)((100d / 100 * width)));
views.get("panel1").vw.setHeight((int)((100d / 100 * height)));
views.get("progressbar1").vw.setWidth((int)((50d / 100 * width)));
// Both sides use 50% of the width, so the bar stays square; it is centered by subtracting half its
// int size from each midpoint.
views.get("progressbar1").vw.setHeight((int)((50d / 100 * width)));
views.get("progressbar1").vw.setLeft((int)(50d / 100 * width-views.get("progressbar1").vw.getWidth() / 2));
views.get("progressbar1").vw.setTop((int)(50d / 100 * height-views.get("progressbar1").vw.getHeight() / 2));
}
}
