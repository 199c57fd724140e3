package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_chartreports
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vaa, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
vaa.get("button1").vw.setTop((int)(0));
vaa.get("button1").vw.setLeft((int)(0));
vaa.get("button1").vw.setWidth((int)((100d / 100 * width)));
// There is no scaleAll here. The buttons split the height and are stacked; a height of 801 gives
// 400 each, leaving one pixel uncovered.
vaa.get("button1").vw.setHeight((int)((50d / 100 * height)));
vaa.get("button2").vw.setTop((int)((vaa.get("button1").vw.getTop()) + vaa.get("button1").vw.getHeight()));
vaa.get("button2").vw.setLeft((int)((vaa.get("button1").vw.getLeft())));
vaa.get("button2").vw.setWidth((int)((vaa.get("button1").vw.getWidth())));
vaa.get("button2").vw.setHeight((int)((vaa.get("button1").vw.getHeight())));
}
}
