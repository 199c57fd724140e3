package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_welcome
{


 /**
  * Every key looked up must be present in books, or the call throws NullPointerException.
  */
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> books,int width1, int height1, float Scale)
 {
  LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(books);



	  if (true)
	  {
		   books.get("label1").vw.setTop((int)(0*height1));
           books.get("label1").vw.setLeft((int)(0*width1));
           books.get("label1").vw.setWidth((int)(1*width1));
           books.get("label1").vw.setHeight((int)(0.50*height1));

		   // Landscape uses 0.35 of height1 instead of 0.30. A square screen gets 0.30.
		   if(1*width1>1*height1)
		   {
			   books.get("button1").vw.setHeight((int)(0.35*height1));
		   }
		   else
		   {
			    books.get("button1").vw.setHeight((int)(0.30*height1));
		   }
		   

		   // The button is square, centred horizontally, with its bottom at 97.5% of height1. At
		   // 1000x600 it is 210 px, with top 585-210=375 and left 500-105=395.
		   books.get("button1").vw.setWidth(books.get("button1").vw.getHeight());
		   books.get("button1").vw.setTop((int)(0.975*height1 -books.get("button1").vw.getHeight()));
           books.get("button1").vw.setLeft((int)(0.50*width1 -(books.get("button1").vw.getWidth()/2)));
	  }



 }

}
