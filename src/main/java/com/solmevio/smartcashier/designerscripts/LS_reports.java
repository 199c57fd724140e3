package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_reports
{


 /**
  * Lays out both panels of the reports screen for a width1 x height1 area. Every key looked up
  * here must be in books, or get() returns null and the call throws NullPointerException.
  */
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> books,int width1, int height1, float Scale)
 {
  // The rate is set before scaleAll runs. Everything after it sets positions explicitly, so these
  // values override whatever scaleAll produced.
  LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(books);
 if (true)
	  {
		   books.get("panel2").vw.setLeft((int)(0*width1));
           books.get("panel2").vw.setTop((int)(0*height1));
           books.get("panel2").vw.setWidth((int)(1*width1));
           books.get("panel2").vw.setHeight((int)(1*height1));


           books.get("label1").vw.setTop((int)(0*height1));
           books.get("label1").vw.setLeft((int)(0*width1));
           books.get("label1").vw.setHeight((int)(0.15*height1));
           books.get("label1").vw.setWidth((int)(1*width1));

		   // Landscape (width strictly greater than height) gets a taller header, 0.20 instead of
		   // 0.15 of height1. A square screen keeps 0.15.
		   if(1*width1>1*height1)
		   {
			   books.get("label1").vw.setHeight((int)(0.20*height1));
			  
		   }

		   // label4 is placed directly under label1, so label1's height must be final before this
		   // line.
		   books.get("label4").vw.setTop((int)(books.get("label1").vw.getTop()+books.get("label1").vw.getHeight()));
		   
		   if(1*width1>1*height1)
		   {
			   books.get("label4").vw.setHeight((int)(0.20*height1));
			  
		   }
          
		   else
		   {
			   
			   books.get("label4").vw.setHeight((int)(0.15*height1));
		   }
           books.get("label4").vw.setLeft((int)(0*width1));
           books.get("label4").vw.setWidth((int)(1*width1));
           
            // label2 and label3 copy label4's geometry and stack in turn. For example, at
            // height1=1000 in portrait: label1 spans 0-150, label4 150-300, label2 300-450 and
            // label3 450-600.
            books.get("label2").vw.setTop((int)(books.get("label4").vw.getTop()+books.get("label4").vw.getHeight()));
           books.get("label2").vw.setLeft((int)(books.get("label4").vw.getLeft()));
           books.get("label2").vw.setWidth((int)(books.get("label4").vw.getWidth()));
           books.get("label2").vw.setHeight((int)(books.get("label4").vw.getHeight()));
           
           

           
             books.get("label3").vw.setTop((int)(books.get("label2").vw.getTop()+books.get("label2").vw.getHeight()));
           books.get("label3").vw.setLeft((int)(books.get("label4").vw.getLeft()));
           books.get("label3").vw.setWidth((int)(books.get("label4").vw.getWidth()));
           books.get("label3").vw.setHeight((int)(books.get("label4").vw.getHeight()));


           books.get("button1").vw.setWidth((int)(0.15*width1));
			 if(1*width1>1*height1)
			 {
				  books.get("button1").vw.setWidth((int)(0.1*width1));
			
			 }


           // button1 is square, so its width must be set first. For example, at width1=1000 in
           // landscape it is 100 wide, and its left edge is 970-100=870.
           books.get("button1").vw.setHeight(books.get("button1").vw.getWidth());
           books.get("button1").vw.setLeft((int)(0.97*width1 -books.get("button1").vw.getWidth()));
           books.get("button1").vw.setTop((int)(0.97*height1 -books.get("button1").vw.getHeight()));

           books.get("button4").vw.setWidth((int)(books.get("button1").vw.getWidth()));
           books.get("button4").vw.setHeight((int)(books.get("button1").vw.getHeight()));
           books.get("button4").vw.setTop((int)(books.get("button1").vw.getTop()));
           // button4 sits left of button1 with a gap of 1% of width1. For example, 870-10-100=760.
           books.get("button4").vw.setLeft((int)(books.get("button1").vw.getLeft() -0.01*width1 -books.get("button4").vw.getWidth()));


           books.get("button2").vw.setLeft((int)(0*width1));
           books.get("button2").vw.setTop((int)(0*height1));
           books.get("button2").vw.setWidth((int)(0.15*(width1)));
           // button2 matches label1's final height, so this line must follow the landscape
           // adjustment.
           books.get("button2").vw.setHeight((int)books.get("label1").vw.getHeight());


	  }
	  
	  
	  
	  if (true)
	  {
		   books.get("panel1").vw.setLeft((int)(0*width1));
           books.get("panel1").vw.setTop((int)(0*height1));
           books.get("panel1").vw.setWidth((int)(1*width1));
           books.get("panel1").vw.setHeight((int)(1*height1));


           books.get("webview1").vw.setLeft((int)(0*width1));
           books.get("webview1").vw.setTop((int)(0*height1));
           books.get("webview1").vw.setWidth((int)(1*width1));
		   // Here a square screen takes the 0.85 branch, unlike the header test above.
		   if(1*height1>1*width1)
		   {
           books.get("webview1").vw.setHeight((int)(0.90*height1));
		   }
		   else
		   {
			    books.get("webview1").vw.setHeight((int)(0.85*height1));
		   }

		   
		   books.get("button3").vw.setLeft((int)(0*width1));
		   // button3, label5 and label6 form three equal columns. Truncation can leave up to 2 px
		   // on the right: width1=1000 gives 333 each, ending at 999.
		   books.get("button3").vw.setWidth((int)((1*width1)/((double)3)));
		   // webview1's top is 0, so this fills the strip below it. For example, height1=1000 in
		   // portrait gives 100, and the top below lands at 900.
		   books.get("button3").vw.setHeight((int)((1*height1)-(books.get("webview1").vw.getTop()+books.get("webview1").vw.getHeight())));
		   books.get("button3").vw.setTop((int)(1*height1 -books.get("button3").vw.getHeight()));


		   books.get("label5").vw.setLeft((int)(books.get("button3").vw.getLeft()+books.get("button3").vw.getWidth()));
		   books.get("label5").vw.setWidth((int)	(books.get("button3").vw.getWidth()));
		   books.get("label5").vw.setHeight((int)	(books.get("button3").vw.getHeight()));
		   books.get("label5").vw.setTop((int) books.get("button3").vw.getTop());

		    books.get("label6").vw.setLeft((int)(books.get("label5").vw.getLeft()+books.get("label5").vw.getWidth()));
			books.get("label6").vw.setTop((int)	books.get("label5").vw.getTop());
			books.get("label6").vw.setWidth((int)	books.get("label5").vw.getWidth());
		    books.get("label6").vw.setHeight((int)	books.get("label5").vw.getHeight());

	  }


 }

}
