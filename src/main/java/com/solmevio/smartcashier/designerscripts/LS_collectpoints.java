package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_collectpoints
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vaa, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vaa);
// label1 spans 5% to 50% of the height and is centered horizontally.
vaa.get("label1").vw.setTop((int)((5d / 100 * height)));
vaa.get("label1").vw.setWidth((int)((90d / 100 * width)));
vaa.get("label1").vw.setHeight((int)((45d / 100 * height)));
vaa.get("label1").vw.setLeft((int)(50d / 100 * width - (vaa.get("label1").vw.getWidth()) / 2));
// landscape: bigger button
if ((((100d / 100 * width) > (100d / 100 * height)))) { 
vaa.get("button1").vw.setHeight((int)((40d / 100 * height)));
 }else {
vaa.get("button1").vw.setHeight((int)((30d / 100 * height)));
 };
// The button is square, with its bottom at 95% of the height, so its top is at 55% in landscape
// and 65% in portrait, below label1.
vaa.get("button1").vw.setWidth((int)((vaa.get("button1").vw.getHeight())));
vaa.get("button1").vw.setLeft((int)(50d / 100 * width - (vaa.get("button1").vw.getWidth()) / 2));
vaa.get("button1").vw.setTop((int)((95d / 100 * height) - (vaa.get("button1").vw.getHeight())));
vaa.get("panel1").vw.setLeft((int)(0));
vaa.get("panel1").vw.setTop((int)(0));
vaa.get("panel1").vw.setWidth((int)((100d / 100 * width)));
vaa.get("panel1").vw.setHeight((int)((100d / 100 * height)));
vaa.get("progressbar1").vw.setWidth((int)((50d / 100 * width)));
// The height also uses the width, which keeps the progress bar square; it is centered on the
// screen.
vaa.get("progressbar1").vw.setHeight((int)((50d / 100 * width)));
vaa.get("progressbar1").vw.setLeft((int)(50d / 100 * width-vaa.get("progressbar1").vw.getWidth() / 2));
vaa.get("progressbar1").vw.setTop((int)(50d / 100 * height-vaa.get("progressbar1").vw.getHeight() / 2));
}
}
