package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sell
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
		  views.get("scrollview1").vw.setLeft(0);
		  views.get("scrollview1").vw.setTop(0);
		  views.get("scrollview1").vw.setWidth(width);
		  views.get("scrollview1").vw.setHeight((int)(0.55*height));





          // Three 10% rows start where scrollview1 ends (55-65, 65-75, 75-85% of height). Each
          // row has a 25% label on the left and a 75% field on the right.
          views.get("label1").vw.setTop((int)(0.55*height));
          views.get("label1").vw.setLeft(0);
          views.get("label1").vw.setWidth((int)(0.25*width));
          views.get("label1").vw.setHeight((int)(0.1*height));

		  views.get("label11").vw.setTop((int)(0.55*height));
		  views.get("label11").vw.setLeft((int)(0.25*width));
		  views.get("label11").vw.setWidth((int)(0.75*width));
		  views.get("label11").vw.setHeight((int)(0.1*height));
		  
		 



		  views.get("label2").vw.setTop((int)(0.65*height));
		  views.get("label2").vw.setLeft(0);
		  views.get("label2").vw.setWidth((int)(0.25*width));
		  views.get("label2").vw.setHeight((int)(0.1*height));

		  views.get("edittext2").vw.setTop((int)(0.65*height));
		  views.get("edittext2").vw.setLeft((int)(0.25*width));
		  views.get("edittext2").vw.setWidth((int)(0.75*width));
		  views.get("edittext2").vw.setHeight((int)(0.1*height));

		  
		  
		   views.get("label4").vw.setTop((int)(0.75*height));
		  views.get("label4").vw.setLeft(0);
		  views.get("label4").vw.setWidth((int)(0.25*width));
		  views.get("label4").vw.setHeight((int)(0.1*height));

		  views.get("label3").vw.setTop((int)(0.75*height));
		  views.get("label3").vw.setLeft((int)(0.25*width));
		  views.get("label3").vw.setWidth((int)(0.75*width));
		  views.get("label3").vw.setHeight((int)(0.1*height));


		   

		  
          views.get("button1").vw.setLeft((int)(0.01*width));
		  views.get("button1").vw.setWidth((int)(0.34*width));
          views.get("button1").vw.setHeight((int)(0.1*height));
          views.get("button1").vw.setTop((int)(0.99*height -views.get("button1").vw.getHeight()));

		  
		  if(width>height)
		  {
			  	   // button2 fills the space from label3's bottom (85%) to 98% of height. At
			  	   // height=1000 that is 980-850=130. Portrait divides it by 1.15, giving 113.
			  	   views.get("button2").vw.setHeight((int)(0.98*height -(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight())));
		  }
		  else
		  {
	    views.get("button2").vw.setHeight((int)((0.98*height -(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()))/1.15));
	
	    
		  }
		  
		  // button2 is square, and button3 and togglebutton1 copy its size, so its height must be
		  // settled first.
		  views.get("button2").vw.setWidth(views.get("button2").vw.getHeight());
		  views.get("button3").vw.setHeight(views.get("button2").vw.getHeight());
          views.get("button3").vw.setWidth(views.get("button2").vw.getHeight());
          views.get("button2").vw.setLeft((int)(0.98*width -views.get("button2").vw.getWidth()));
          views.get("button2").vw.setTop((int)(0.99*height -views.get("button2").vw.getHeight()));

          // Starting from 0.97 rather than 0.98 leaves a 1% gap to button2. For example, at
          // width=600 with side 113, button2's left is 475 and button3 spans 356-469.
          views.get("button3").vw.setLeft((int)(0.97*width -views.get("button2").vw.getWidth() -views.get("button3").vw.getWidth()));
          views.get("button3").vw.setTop((int)(0.99*height -views.get("button3").vw.getHeight()));

          views.get("togglebutton1").vw.setWidth(views.get("button2").vw.getWidth());
          views.get("togglebutton1").vw.setHeight(views.get("button2").vw.getHeight());
          views.get("togglebutton1").vw.setTop(views.get("button2").vw.getTop());
          // togglebutton1 sits a further 1% of width left of button3.
          views.get("togglebutton1").vw.setLeft((int)(views.get("button3").vw.getLeft() -0.01*width -views.get("togglebutton1").vw.getWidth()));


	  }


 }

}
