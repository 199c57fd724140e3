package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_setupusers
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
		  books.get("edittext1").vw.setLeft((int)(0*width1));
          books.get("edittext1").vw.setTop((int)(0*height1));
          books.get("edittext1").vw.setWidth((int)(1*width1));
          // The two fields take 40% each and button1 the last 20%, stacked without gaps. Each top
          // reads the view above, so keep this order. At height1=1000 the tops are 0, 400 and 800.
          books.get("edittext1").vw.setHeight((int)(0.4*height1));



          books.get("edittext2").vw.setLeft((int)(0*width1));
          books.get("edittext2").vw.setTop((int)(books.get("edittext1").vw.getTop()
		  +books.get("edittext1").vw.getHeight()));
          books.get("edittext2").vw.setWidth((int)(1*width1));
          books.get("edittext2").vw.setHeight((int)(0.4*height1));



          books.get("button1").vw.setLeft((int)(0*width1));
          books.get("button1").vw.setTop((int)(books.get("edittext2").vw.getTop()
		  +books.get("edittext2").vw.getHeight()));
          books.get("button1").vw.setWidth((int)(1*width1));
          books.get("button1").vw.setHeight((int)(0.20*height1));



	  }


 }

}
