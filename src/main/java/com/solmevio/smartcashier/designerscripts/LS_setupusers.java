package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_setupusers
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
		  views.get("edittext1").vw.setLeft(0);
          views.get("edittext1").vw.setTop(0);
          views.get("edittext1").vw.setWidth(width);
          // The two fields take 40% each and button1 the last 20%, stacked without gaps. Each top
          // reads the view above, so keep this order. At height=1000 the tops are 0, 400 and 800.
          views.get("edittext1").vw.setHeight((int)(0.4*height));



          views.get("edittext2").vw.setLeft(0);
          views.get("edittext2").vw.setTop(views.get("edittext1").vw.getTop()
		  +views.get("edittext1").vw.getHeight());
          views.get("edittext2").vw.setWidth(width);
          views.get("edittext2").vw.setHeight((int)(0.4*height));



          views.get("button1").vw.setLeft(0);
          views.get("button1").vw.setTop(views.get("edittext2").vw.getTop()
		  +views.get("edittext2").vw.getHeight());
          views.get("button1").vw.setWidth(width);
          views.get("button1").vw.setHeight((int)(0.20*height));



	  }


 }

}
