/*
 * Places the views of one screen for a width x height area in a single top-to-bottom pass: a
 * header bar (label1 with button2 at its left), a second bar (label6 with button1 at its right)
 * and a grid of twelve half-width labels in six rows. Each view's top, left or size is read from
 * views placed earlier, so the statements must run in this order; moving one ahead of a view it
 * reads would give it stale geometry. Landscape (width strictly greater than height) gives both
 * bars a larger share of height, which makes the grid rows shorter.
 */
package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_statics
{


 /**
  * Every key looked up must be present in views, or the call throws NullPointerException.
  */
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale)
 {
  // The scale rate is set before scaleAll runs, and both run before any explicit geometry, so
  // every left, top, width and height set below replaces what scaling left for that property.
  LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
 


	  
	  
	  
	  
	  if (true)
	  {
		   // label1 first takes the portrait share and is overwritten in landscape. For example,
		   // it is 150 at height=1000 in portrait and 120 at height=600 in landscape.
		   views.get("label1").vw.setTop(0);
           views.get("label1").vw.setLeft(0);
           views.get("label1").vw.setHeight((int)(0.15*height));
           views.get("label1").vw.setWidth(width);

		   if(width>height)
		   {
			   views.get("label1").vw.setHeight((int)(0.20*height));
			  
		   }


           views.get("button2").vw.setLeft(0);
           views.get("button2").vw.setTop(0);
           views.get("button2").vw.setWidth((int)(0.15*width));
           // button2 copies label1's final height, so this must come after the landscape override
           // or the button would be shorter than the header in landscape.
           views.get("button2").vw.setHeight(views.get("label1").vw.getHeight());


		   // Only label1's height is used here, which equals its bottom edge only because label1's
		   // top is 0.
		   views.get("label6").vw.setTop(views.get("label1").vw.getHeight());
		   views.get("label6").vw.setLeft(0);

		   views.get("label6").vw.setWidth(width);
		   views.get("label6").vw.setHeight((int)(0.1*height));

		   // In landscape label6 is 0.15 of height instead of 0.1. At 1000x600 it spans 120 to
		   // 210.
		   if(width>height)
		   {
			   views.get("label6").vw.setHeight((int)(0.15*height));
			  
		   }

		   // button1 copies label6's height and top after the landscape override, so the button
		   // always fills that row.
		   views.get("button1").vw.setHeight(views.get("label6").vw.getHeight());
		   // button1 takes a fifth of label6's width and is right-aligned on the same row. At
		   // width=1000 it is 200 wide at left 800.
		   views.get("button1").vw.setWidth((int)(views.get("label6").vw.getWidth()/((double)5)));
		   views.get("button1").vw.setTop(views.get("label6").vw.getTop());
           

		   // The button is right-aligned by subtracting its own width, so its width must be set
		   // before this line.
		   views.get("button1").vw.setLeft(width

				   -views.get("button1").vw.getWidth());
		   
		   
		   views.get("label2").vw.setTop(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight());
		   views.get("label2").vw.setLeft(0);
           views.get("label2").vw.setWidth((int)(0.5*width));
		   // The space below label6 is split into six equal rows of two half-width cells: 2/3,
		   // 4/5, 7/8, 9/10, 11/12, 13/14. At height=1000 in portrait, label6 ends at 250, so
		   // each row is 750/6=125 and the last ends at 1000. Truncation can leave a few pixels
		   // unused.
		   views.get("label2").vw.setHeight((int)((height

		   -(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));


		   // label3 is the right cell of the first row, and its left reads label2's left and
		   // width, so label2 must be placed first.
		   views.get("label3").vw.setTop(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight());
           views.get("label3").vw.setWidth((int)(0.5*width));
		   // Every cell recomputes the same row height from label6, so changing label6 resizes all
		   // six rows together.
		   views.get("label3").vw.setHeight((int)((height

			-(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));
		   views.get("label3").vw.setLeft(views.get("label2").vw.getLeft()
		   +views.get("label2").vw.getWidth());
		   
		   
		   
		   // Each later row's top is the previous row's right cell's top plus height. At 1000x600
		   // in landscape the rows are (600-210)/6=65 high, with tops at 210, 275, 340, 405, 470
		   // and 535, and the last ending at 600.
		   views.get("label4").vw.setTop(views.get("label3").vw.getTop()
		   +views.get("label3").vw.getHeight());
		   views.get("label4").vw.setLeft(0);
           views.get("label4").vw.setWidth((int)(0.5*width));
		   views.get("label4").vw.setHeight((int)((height

		   -(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));
		   
		   
		   
		  views.get("label5").vw.setTop(views.get("label3").vw.getTop()
		   +views.get("label3").vw.getHeight());
		   views.get("label5").vw.setWidth((int)(0.5*width));
		   views.get("label5").vw.setLeft(views.get("label4").vw.getLeft()
		   +views.get("label4").vw.getWidth());
		   views.get("label5").vw.setHeight((int)((height

		   -(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));
		   
		








		   views.get("label7").vw.setTop(views.get("label5").vw.getTop()
		   +views.get("label5").vw.getHeight());
		   views.get("label7").vw.setLeft(0);
           views.get("label7").vw.setWidth((int)(0.5*width));
		   views.get("label7").vw.setHeight((int)((height

		   -(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));
		   
		   
		   
		   views.get("label8").vw.setTop(views.get("label5").vw.getTop()
		   +views.get("label5").vw.getHeight());
		   views.get("label8").vw.setWidth((int)(0.5*width));
		   // Every right-hand cell starts at the right edge of a left-hand cell, which is always
		   // 0.5*width.
		   views.get("label8").vw.setLeft(views.get("label4").vw.getLeft()
		   +views.get("label4").vw.getWidth());
		   views.get("label8").vw.setHeight((int)((height

		   -(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));
		   










		   
		   views.get("label9").vw.setTop(views.get("label8").vw.getTop()
		   +views.get("label8").vw.getHeight());
		   views.get("label9").vw.setLeft(0);
           views.get("label9").vw.setWidth((int)(0.5*width));
		   views.get("label9").vw.setHeight((int)((height

		   -(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));
		   
		   
		   
		   views.get("label10").vw.setTop(views.get("label8").vw.getTop()
		   +views.get("label8").vw.getHeight());
		   views.get("label10").vw.setWidth((int)(0.5*width));
		   // label10's left is read from label7, the left cell of the row above, not from its own
		   // row's label9. This holds only while every left cell shares left 0 and width
		   // 0.5*width, as do the lefts of label12 and label14.
		   views.get("label10").vw.setLeft(views.get("label7").vw.getLeft()
		   +views.get("label7").vw.getWidth());
		   views.get("label10").vw.setHeight((int)((height

		   -(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));
		   


		   
		   
		   views.get("label11").vw.setTop(views.get("label10").vw.getTop()
		   +views.get("label10").vw.getHeight());
		   views.get("label11").vw.setLeft(0);
           views.get("label11").vw.setWidth((int)(0.5*width));
		   views.get("label11").vw.setHeight((int)((height

		   -(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));
		   
		   
		   
		   views.get("label12").vw.setTop(views.get("label10").vw.getTop()
		   +views.get("label10").vw.getHeight());
		   views.get("label12").vw.setWidth((int)(0.5*width));
		   views.get("label12").vw.setLeft(views.get("label9").vw.getLeft()
		   +views.get("label9").vw.getWidth());
		   views.get("label12").vw.setHeight((int)((height

		   -(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));
		   







		   views.get("label13").vw.setTop(views.get("label12").vw.getTop()
		   +views.get("label12").vw.getHeight());
		   views.get("label13").vw.setLeft(0);
           views.get("label13").vw.setWidth((int)(0.5*width));
		   views.get("label13").vw.setHeight((int)((height

		   -(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));
		   
		   
		   
		   views.get("label14").vw.setTop(views.get("label12").vw.getTop()
		   +views.get("label12").vw.getHeight());
		   views.get("label14").vw.setWidth((int)(0.5*width));
		   views.get("label14").vw.setLeft(views.get("label11").vw.getLeft()
		   +views.get("label11").vw.getWidth());
		   views.get("label14").vw.setHeight((int)((height

		   -(views.get("label6").vw.getTop()
		   +views.get("label6").vw.getHeight()))/((double)6)));
		   


	  }


 }

}
