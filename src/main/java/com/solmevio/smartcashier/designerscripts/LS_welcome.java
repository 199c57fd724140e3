package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_welcome
{


 /**
  * Every key looked up must be present in views, or the call throws NullPointerException.
  */
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale)
 {
  LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);



	  if (true)
	  {
		   views.get("label1").vw.setTop(0);
           views.get("label1").vw.setLeft(0);
           views.get("label1").vw.setWidth(width);
           views.get("label1").vw.setHeight((int)(0.50*height));

		   // Landscape uses 0.35 of height instead of 0.30. A square screen gets 0.30.
		   if(width>height)
		   {
			   views.get("button1").vw.setHeight((int)(0.35*height));
		   }
		   else
		   {
			    views.get("button1").vw.setHeight((int)(0.30*height));
		   }
		   

		   // The button is square, centred horizontally, with its bottom at 97.5% of height. At
		   // 1000x600 it is 210 px, with top 585-210=375 and left 500-105=395.
		   views.get("button1").vw.setWidth(views.get("button1").vw.getHeight());
		   views.get("button1").vw.setTop((int)(0.975*height -views.get("button1").vw.getHeight()));
           views.get("button1").vw.setLeft((int)(0.50*width -(views.get("button1").vw.getWidth()/2)));
	  }



 }

}
