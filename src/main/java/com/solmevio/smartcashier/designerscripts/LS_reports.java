package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_reports
{


 /**
  * Lays out both panels of the reports screen for a width x height area. Every key looked up
  * here must be in views, or get() returns null and the call throws NullPointerException.
  */
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale)
 {
  // The rate is set before scaleAll runs. Everything after it sets positions explicitly, so these
  // values override whatever scaleAll produced.
  LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
 if (true)
	  {
		   views.get("panel2").vw.setLeft(0);
           views.get("panel2").vw.setTop(0);
           views.get("panel2").vw.setWidth(width);
           views.get("panel2").vw.setHeight(height);


           views.get("label1").vw.setTop(0);
           views.get("label1").vw.setLeft(0);
           views.get("label1").vw.setHeight((int)(0.15*height));
           views.get("label1").vw.setWidth(width);

		   // Landscape (width strictly greater than height) gets a taller header, 0.20 instead of
		   // 0.15 of height. A square screen keeps 0.15.
		   if(width>height)
		   {
			   views.get("label1").vw.setHeight((int)(0.20*height));
			  
		   }

		   // label4 is placed directly under label1, so label1's height must be final before this
		   // line.
		   views.get("label4").vw.setTop(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight());
		   
		   if(width>height)
		   {
			   views.get("label4").vw.setHeight((int)(0.20*height));
			  
		   }
          
		   else
		   {
			   
			   views.get("label4").vw.setHeight((int)(0.15*height));
		   }
           views.get("label4").vw.setLeft(0);
           views.get("label4").vw.setWidth(width);
           
            // label2 and label3 copy label4's geometry and stack in turn. For example, at
            // height=1000 in portrait: label1 spans 0-150, label4 150-300, label2 300-450 and
            // label3 450-600.
            views.get("label2").vw.setTop(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight());
           views.get("label2").vw.setLeft(views.get("label4").vw.getLeft());
           views.get("label2").vw.setWidth(views.get("label4").vw.getWidth());
           views.get("label2").vw.setHeight(views.get("label4").vw.getHeight());
           
           

           
             views.get("label3").vw.setTop(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight());
           views.get("label3").vw.setLeft(views.get("label4").vw.getLeft());
           views.get("label3").vw.setWidth(views.get("label4").vw.getWidth());
           views.get("label3").vw.setHeight(views.get("label4").vw.getHeight());


           views.get("button1").vw.setWidth((int)(0.15*width));
			 if(width>height)
			 {
				  views.get("button1").vw.setWidth((int)(0.1*width));
			
			 }


           // button1 is square, so its width must be set first. For example, at width=1000 in
           // landscape it is 100 wide, and its left edge is 970-100=870.
           views.get("button1").vw.setHeight(views.get("button1").vw.getWidth());
           views.get("button1").vw.setLeft((int)(0.97*width -views.get("button1").vw.getWidth()));
           views.get("button1").vw.setTop((int)(0.97*height -views.get("button1").vw.getHeight()));

           views.get("button4").vw.setWidth(views.get("button1").vw.getWidth());
           views.get("button4").vw.setHeight(views.get("button1").vw.getHeight());
           views.get("button4").vw.setTop(views.get("button1").vw.getTop());
           // button4 sits left of button1 with a gap of 1% of width. For example, 870-10-100=760.
           views.get("button4").vw.setLeft((int)(views.get("button1").vw.getLeft() -0.01*width -views.get("button4").vw.getWidth()));


           views.get("button2").vw.setLeft(0);
           views.get("button2").vw.setTop(0);
           views.get("button2").vw.setWidth((int)(0.15*width));
           // button2 matches label1's final height, so this line must follow the landscape
           // adjustment.
           views.get("button2").vw.setHeight(views.get("label1").vw.getHeight());


	  }
	  
	  
	  
	  if (true)
	  {
		   views.get("panel1").vw.setLeft(0);
           views.get("panel1").vw.setTop(0);
           views.get("panel1").vw.setWidth(width);
           views.get("panel1").vw.setHeight(height);


           views.get("webview1").vw.setLeft(0);
           views.get("webview1").vw.setTop(0);
           views.get("webview1").vw.setWidth(width);
		   // Here a square screen takes the 0.85 branch, unlike the header test above.
		   if(height>width)
		   {
           views.get("webview1").vw.setHeight((int)(0.90*height));
		   }
		   else
		   {
			    views.get("webview1").vw.setHeight((int)(0.85*height));
		   }

		   
		   views.get("button3").vw.setLeft(0);
		   // button3, label5 and label6 form three equal columns. Truncation can leave up to 2 px
		   // on the right: width=1000 gives 333 each, ending at 999.
		   views.get("button3").vw.setWidth((int)(width/((double)3)));
		   // webview1's top is 0, so this fills the strip below it. For example, height=1000 in
		   // portrait gives 100, and the top below lands at 900.
		   views.get("button3").vw.setHeight(height-(views.get("webview1").vw.getTop()+views.get("webview1").vw.getHeight()));
		   views.get("button3").vw.setTop(height -views.get("button3").vw.getHeight());


		   views.get("label5").vw.setLeft(views.get("button3").vw.getLeft()+views.get("button3").vw.getWidth());
		   views.get("label5").vw.setWidth(views.get("button3").vw.getWidth());
		   views.get("label5").vw.setHeight(views.get("button3").vw.getHeight());
		   views.get("label5").vw.setTop(views.get("button3").vw.getTop());

		    views.get("label6").vw.setLeft(views.get("label5").vw.getLeft()+views.get("label5").vw.getWidth());
			views.get("label6").vw.setTop(views.get("label5").vw.getTop());
			views.get("label6").vw.setWidth(views.get("label5").vw.getWidth());
		    views.get("label6").vw.setHeight(views.get("label5").vw.getHeight());

	  }


 }

}
