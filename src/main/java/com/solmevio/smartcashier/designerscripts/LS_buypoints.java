/*
 * Lays out a top bar holding a button and a title, then four equal rows. Each row is a centered
 * panel with a title label, a second label below it and a square button at its right edge. Many
 * sizes are read back from views placed earlier, so the call order matters: panels before their
 * contents, button1 before label1, label1 before label5, and row one before rows two to four,
 * which copy its sizes. Fractional results are cut to int by the casts.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_buypoints
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The scale rate is set before scaleAll runs over the map, and every explicit set call below then
// overwrites the size or position it touches.
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The top bar spans the full width and 15% of the height; btntop and lbltop copy its height, so it
// must be sized first.
views.get("pnltop").vw.setTop((int)(0));
views.get("pnltop").vw.setLeft((int)(0));
views.get("pnltop").vw.setWidth((int)((100d / 100 * width)));
views.get("pnltop").vw.setHeight((int)((15d / 100 * height)));
views.get("btntop").vw.setLeft((int)(0));
views.get("btntop").vw.setTop((int)(0));
views.get("btntop").vw.setWidth((int)((20d / 100 * width)));
views.get("btntop").vw.setHeight((int)((views.get("pnltop").vw.getHeight())));
// lbltop also starts at 0 and is full width, so it shares the bar's left 20% with btntop.
views.get("lbltop").vw.setLeft((int)(0));
views.get("lbltop").vw.setTop((int)(0));
views.get("lbltop").vw.setWidth((int)((100d / 100 * width)));
views.get("lbltop").vw.setHeight((int)((views.get("pnltop").vw.getHeight())));
// With width 1000 and height 2000, panel1 is 960 by 400 at top 320 and left 500 - 480 = 20. Each
// later panel follows 1% (20) below the previous one, giving tops 740, 1160 and 1580 and a last
// bottom edge of 1980.
views.get("panel1").vw.setWidth((int)((96d / 100 * width)));
views.get("panel1").vw.setHeight((int)((20d / 100 * height)));
views.get("panel1").vw.setTop((int)((16d / 100 * height)));
views.get("panel1").vw.setLeft((int)((50d / 100 * width) - views.get("panel1").vw.getWidth() / 2));
views.get("panel2").vw.setWidth((int)((96d / 100 * width)));
views.get("panel2").vw.setHeight((int)((20d / 100 * height)));
// each panel is stacked below the previous one with a 1% gap
views.get("panel2").vw.setTop((int)((views.get("panel1").vw.getTop()) + views.get("panel1").vw.getHeight() + (1d / 100 * height)));
views.get("panel2").vw.setLeft((int)((50d / 100 * width) - views.get("panel2").vw.getWidth() / 2));
views.get("panel3").vw.setWidth((int)((96d / 100 * width)));
views.get("panel3").vw.setHeight((int)((20d / 100 * height)));
views.get("panel3").vw.setTop((int)((views.get("panel2").vw.getTop()) + views.get("panel2").vw.getHeight() + (1d / 100 * height)));
views.get("panel3").vw.setLeft((int)((50d / 100 * width) - views.get("panel3").vw.getWidth() / 2));
views.get("panel4").vw.setWidth((int)((96d / 100 * width)));
views.get("panel4").vw.setHeight((int)((20d / 100 * height)));
views.get("panel4").vw.setTop((int)((views.get("panel3").vw.getTop()) + views.get("panel3").vw.getHeight() + (1d / 100 * height)));
views.get("panel4").vw.setLeft((int)((50d / 100 * width) - views.get("panel4").vw.getWidth() / 2));
// button1 is a square of panel height / 1.2, positioned from panel1's width and height only, so it
// is in panel1's own coordinates. For a 960 by 400 panel: side 333, left 960 - 14.4 - 333 = 612
// after the cast, top 200 - 166.5 = 33.
views.get("button1").vw.setHeight((int)((views.get("panel1").vw.getHeight()) / (double)1.2));
views.get("button1").vw.setWidth((int)((views.get("button1").vw.getHeight())));
views.get("button1").vw.setLeft((int)((views.get("panel1").vw.getWidth()) - views.get("panel1").vw.getWidth() * 0.015 - views.get("button1").vw.getWidth()));
views.get("button1").vw.setTop((int)((views.get("panel1").vw.getHeight()) / (double)2 - (views.get("button1").vw.getHeight()) / (double)2));
// label1 is 400 / 1.4 = 285 high and starts 1.5% in (14). Its width comes from button1's left, so
// button1 must be placed first: 612 - 21.4 = 590.
views.get("label1").vw.setHeight((int)((views.get("panel1").vw.getHeight()) / (double)1.4));
views.get("label1").vw.setLeft((int)(views.get("panel1").vw.getWidth() * 0.015));
views.get("label1").vw.setWidth((int)(views.get("button1").vw.getLeft() - views.get("button1").vw.getLeft() * 0.035));
// The top is (panel height - button height) / 3.5, here (400 - 333) / 3.5 = 19, so it shrinks as
// the button nears the panel height.
views.get("label1").vw.setTop((int)((views.get("panel1").vw.getHeight()) / (double)3.5 - (views.get("button1").vw.getHeight()) / (double)3.5));
// label5 sits directly under label1 and takes the space left below it divided by 1.4: (400 - (19 +
// 285)) / 1.4 = 68, at top 304, ending at 372 inside the 400 panel.
views.get("label5").vw.setHeight((int)(((views.get("panel1").vw.getHeight()) - (views.get("label1").vw.getTop() + views.get("label1").vw.getHeight())) / (double)1.4));
views.get("label5").vw.setLeft((int)((views.get("label1").vw.getLeft())));
views.get("label5").vw.setWidth((int)((views.get("label1").vw.getWidth())));
views.get("label5").vw.setTop((int)((views.get("label1").vw.getTop()) + views.get("label1").vw.getHeight()));
// Rows two to four copy button1, label1 and label5 sizes and tops, which holds only while all
// panels share the 96% by 20% size; their lefts use their own panel's width.
views.get("button2").vw.setHeight((int)((views.get("button1").vw.getHeight())));
views.get("button2").vw.setWidth((int)((views.get("button2").vw.getHeight())));
views.get("button2").vw.setLeft((int)((views.get("panel2").vw.getWidth()) - views.get("panel2").vw.getWidth() * 0.015 - views.get("button2").vw.getWidth()));
views.get("button2").vw.setTop((int)((views.get("button1").vw.getTop())));
views.get("label2").vw.setHeight((int)((views.get("label1").vw.getHeight())));
views.get("label2").vw.setLeft((int)(views.get("panel2").vw.getWidth() * 0.015));
views.get("label2").vw.setWidth((int)(views.get("button2").vw.getLeft() - views.get("button2").vw.getLeft() * 0.035));
views.get("label2").vw.setTop((int)((views.get("label1").vw.getTop())));
views.get("label6").vw.setHeight((int)((views.get("label5").vw.getHeight())));
views.get("label6").vw.setLeft((int)((views.get("label5").vw.getLeft())));
views.get("label6").vw.setWidth((int)((views.get("label5").vw.getWidth())));
views.get("label6").vw.setTop((int)((views.get("label5").vw.getTop())));
views.get("button3").vw.setHeight((int)((views.get("button1").vw.getHeight())));
views.get("button3").vw.setWidth((int)((views.get("button1").vw.getHeight())));
views.get("button3").vw.setLeft((int)((views.get("panel3").vw.getWidth()) - views.get("panel3").vw.getWidth() * 0.015 - views.get("button3").vw.getWidth()));
views.get("button3").vw.setTop((int)((views.get("button1").vw.getTop())));
views.get("label3").vw.setHeight((int)((views.get("label1").vw.getHeight())));
views.get("label3").vw.setLeft((int)(views.get("panel3").vw.getWidth() * 0.015));
views.get("label3").vw.setWidth((int)(views.get("button3").vw.getLeft() - views.get("button3").vw.getLeft() * 0.035));
views.get("label3").vw.setTop((int)((views.get("label1").vw.getTop())));
views.get("label7").vw.setHeight((int)((views.get("label5").vw.getHeight())));
views.get("label7").vw.setLeft((int)((views.get("label5").vw.getLeft())));
views.get("label7").vw.setWidth((int)((views.get("label5").vw.getWidth())));
views.get("label7").vw.setTop((int)((views.get("label5").vw.getTop())));
views.get("button4").vw.setHeight((int)((views.get("button1").vw.getHeight())));
views.get("button4").vw.setWidth((int)((views.get("button4").vw.getHeight())));
views.get("button4").vw.setLeft((int)((views.get("panel4").vw.getWidth()) - views.get("panel4").vw.getWidth() * 0.015 - views.get("button4").vw.getWidth()));
views.get("button4").vw.setTop((int)((views.get("button1").vw.getTop())));
views.get("label4").vw.setHeight((int)((views.get("label1").vw.getHeight())));
views.get("label4").vw.setLeft((int)(views.get("panel4").vw.getWidth() * 0.015));
views.get("label4").vw.setWidth((int)(views.get("button4").vw.getLeft() - views.get("button4").vw.getLeft() * 0.035));
views.get("label4").vw.setTop((int)((views.get("label1").vw.getTop())));
views.get("label8").vw.setHeight((int)((views.get("label5").vw.getHeight())));
views.get("label8").vw.setLeft((int)((views.get("label5").vw.getLeft())));
views.get("label8").vw.setWidth((int)((views.get("label5").vw.getWidth())));
views.get("label8").vw.setTop((int)((views.get("label5").vw.getTop())));
// panel5 covers the whole screen at 0,0; this method sets no drawing order for it.
views.get("panel5").vw.setLeft((int)(0));
views.get("panel5").vw.setTop((int)(0));
views.get("panel5").vw.setWidth((int)((100d / 100 * width)));
views.get("panel5").vw.setHeight((int)((100d / 100 * height)));
}
}
