package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sell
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
		  books.get("scrollview1").vw.setLeft((int)(0*width1));
		  books.get("scrollview1").vw.setTop((int)(0*height1));
		  books.get("scrollview1").vw.setWidth((int)(1*width1));
		  books.get("scrollview1").vw.setHeight((int)(0.55*height1));





          // Three 10% rows start where scrollview1 ends (55-65, 65-75, 75-85% of height1). Each
          // row has a 25% label on the left and a 75% field on the right.
          books.get("label1").vw.setTop((int)(0.55*height1));
          books.get("label1").vw.setLeft((int)(0*width1));
          books.get("label1").vw.setWidth((int)(0.25*width1));
          books.get("label1").vw.setHeight((int)(0.1*height1));

		  books.get("label11").vw.setTop((int)(0.55*height1));
		  books.get("label11").vw.setLeft((int)(0.25*width1));
		  books.get("label11").vw.setWidth((int)(0.75*width1));
		  books.get("label11").vw.setHeight((int)(0.1*height1));
		  
		 



		  books.get("label2").vw.setTop((int)(0.65*height1));
		  books.get("label2").vw.setLeft((int)(0*width1));
		  books.get("label2").vw.setWidth((int)(0.25*width1));
		  books.get("label2").vw.setHeight((int)(0.1*height1));

		  books.get("edittext2").vw.setTop((int)(0.65*height1));
		  books.get("edittext2").vw.setLeft((int)(0.25*width1));
		  books.get("edittext2").vw.setWidth((int)(0.75*width1));
		  books.get("edittext2").vw.setHeight((int)(0.1*height1));

		  
		  
		   books.get("label4").vw.setTop((int)(0.75*height1));
		  books.get("label4").vw.setLeft((int)(0*width1));
		  books.get("label4").vw.setWidth((int)(0.25*width1));
		  books.get("label4").vw.setHeight((int)(0.1*height1));

		  books.get("label3").vw.setTop((int)(0.75*height1));
		  books.get("label3").vw.setLeft((int)(0.25*width1));
		  books.get("label3").vw.setWidth((int)(0.75*width1));
		  books.get("label3").vw.setHeight((int)(0.1*height1));


		   

		  
          books.get("button1").vw.setLeft((int)(0.01*width1));
		  books.get("button1").vw.setWidth((int)(0.34*width1));
          books.get("button1").vw.setHeight((int)(0.1*height1));
          books.get("button1").vw.setTop((int)(0.99*height1 -books.get("button1").vw.getHeight()));

		  
		  if(1*width1>1*height1)
		  {
			  	   // button2 fills the space from label3's bottom (85%) to 98% of height1. At
			  	   // height1=1000 that is 980-850=130. Portrait divides it by 1.15, giving 113.
			  	   books.get("button2").vw.setHeight((int)(0.98*height1 -(books.get("label3").vw.getTop()+books.get("label3").vw.getHeight())));
		  }
		  else
		  {
	    books.get("button2").vw.setHeight((int)((0.98*height1 -(books.get("label3").vw.getTop()+books.get("label3").vw.getHeight()))/((double)1.15)));
	
	    
		  }
		  
		  // button2 is square, and button3 and togglebutton1 copy its size, so its height must be
		  // settled first.
		  books.get("button2").vw.setWidth((int)(books.get("button2").vw.getHeight()));
		  books.get("button3").vw.setHeight((int)(books.get("button2").vw.getHeight()));
          books.get("button3").vw.setWidth((int)(books.get("button2").vw.getHeight()));
          books.get("button2").vw.setLeft((int)(0.98*width1 -books.get("button2").vw.getWidth()));
          books.get("button2").vw.setTop((int)(0.99*height1 -books.get("button2").vw.getHeight()));

          // Starting from 0.97 rather than 0.98 leaves a 1% gap to button2. For example, at
          // width1=600 with side 113, button2's left is 475 and button3 spans 356-469.
          books.get("button3").vw.setLeft((int)(0.97*width1 -books.get("button2").vw.getWidth() -books.get("button3").vw.getWidth()));
          books.get("button3").vw.setTop((int)(0.99*height1 -books.get("button3").vw.getHeight()));

          books.get("togglebutton1").vw.setWidth((int)(books.get("button2").vw.getWidth()));
          books.get("togglebutton1").vw.setHeight((int)(books.get("button2").vw.getHeight()));
          books.get("togglebutton1").vw.setTop((int)(books.get("button2").vw.getTop()));
          // togglebutton1 sits a further 1% of width1 left of button3.
          books.get("togglebutton1").vw.setLeft((int)(books.get("button3").vw.getLeft() -0.01*width1 -books.get("togglebutton1").vw.getWidth()));


	  }


 }

}
