package com.solmevio.smartcashier.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_statics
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
           books.get("label1").vw.setHeight((int)(0.15*height1));
           books.get("label1").vw.setWidth((int)(1*width1));

		   // Landscape (width strictly greater than height) gets a 0.20 header instead of 0.15. A
		   // square screen keeps 0.15.
		   if(1*width1>1*height1)
		   {
			   books.get("label1").vw.setHeight((int)(0.20*height1));
			  
		   }


           books.get("button2").vw.setLeft((int)(0*width1));
           books.get("button2").vw.setTop((int)(0*height1));
           books.get("button2").vw.setWidth((int)(0.15*(width1)));
           // button2 matches label1's final height, so this line must follow the landscape
           // adjustment.
           books.get("button2").vw.setHeight((int)books.get("label1").vw.getHeight());


		   // label1's height equals its bottom edge only because label1's top is 0.
		   books.get("label6").vw.setTop((int)books.get("label1").vw.getHeight());
		   books.get("label6").vw.setLeft((int)(0*width1));

		   books.get("label6").vw.setWidth((int)(1*width1));
		   books.get("label6").vw.setHeight((int)(0.1*height1));

		   if(1*width1>1*height1)
		   {
			   books.get("label6").vw.setHeight((int)(0.15*height1));
			  
		   }

		   books.get("button1").vw.setHeight((int)(books.get("label6").vw.getHeight()));
		   // button1 takes a fifth of label6's width and is right-aligned on the same row. At
		   // width1=1000 it is 200 wide at left 800.
		   books.get("button1").vw.setWidth((int)(books.get("label6").vw.getWidth()/((double)5)));
		   books.get("button1").vw.setTop((int)books.get("label6").vw.getTop());
           

		   books.get("button1").vw.setLeft((int)(1*width1

				   -books.get("button1").vw.getWidth()));
		   
		   
		   books.get("label2").vw.setTop((int)(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()));
		   books.get("label2").vw.setLeft((int)(0*width1));
           books.get("label2").vw.setWidth((int)(0.5*width1));
		   // The space below label6 is split into six equal rows of two half-width cells: 2/3,
		   // 4/5, 7/8, 9/10, 11/12, 13/14. At height1=1000 in portrait, label6 ends at 250, so
		   // each row is 750/6=125 and the last ends at 1000. Truncation can leave a few pixels
		   // unused.
		   books.get("label2").vw.setHeight((int)((1*height1

		   -(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));


		   books.get("label3").vw.setTop((int)(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()));
           books.get("label3").vw.setWidth((int)(0.5*width1));
		   books.get("label3").vw.setHeight((int)((1*height1

			-(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));
		   books.get("label3").vw.setLeft((int)(books.get("label2").vw.getLeft()
		   +books.get("label2").vw.getWidth()));
		   
		   
		   
		   books.get("label4").vw.setTop((int)(books.get("label3").vw.getTop()
		   +books.get("label3").vw.getHeight()));
		   books.get("label4").vw.setLeft((int)(0*width1));
           books.get("label4").vw.setWidth((int)(0.5*width1));
		   books.get("label4").vw.setHeight((int)((1*height1

		   -(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));
		   
		   
		   
		  // label3 shares label2's top and height, so taking the top from the right-hand cell
		  // gives the same row as label4.
		  books.get("label5").vw.setTop((int)(books.get("label3").vw.getTop()
		   +books.get("label3").vw.getHeight()));
		   books.get("label5").vw.setWidth((int)(0.5*width1));
		   books.get("label5").vw.setLeft((int)(books.get("label4").vw.getLeft()
		   +books.get("label4").vw.getWidth()));
		   books.get("label5").vw.setHeight((int)((1*height1

		   -(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));
		   
		








		   // Each row's top comes from the previous row's bottom, so the rows must be set in this
		   // order.
		   books.get("label7").vw.setTop((int)(books.get("label5").vw.getTop()
		   +books.get("label5").vw.getHeight()));
		   books.get("label7").vw.setLeft((int)(0*width1));
           books.get("label7").vw.setWidth((int)(0.5*width1));
		   books.get("label7").vw.setHeight((int)((1*height1

		   -(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));
		   
		   
		   
		   books.get("label8").vw.setTop((int)(books.get("label5").vw.getTop()
		   +books.get("label5").vw.getHeight()));
		   books.get("label8").vw.setWidth((int)(0.5*width1));
		   // Every right-hand cell starts at the right edge of a left-hand cell, which is always
		   // 0.5*width1.
		   books.get("label8").vw.setLeft((int)(books.get("label4").vw.getLeft()
		   +books.get("label4").vw.getWidth()));
		   books.get("label8").vw.setHeight((int)((1*height1

		   -(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));
		   










		   
		   books.get("label9").vw.setTop((int)(books.get("label8").vw.getTop()
		   +books.get("label8").vw.getHeight()));
		   books.get("label9").vw.setLeft((int)(0*width1));
           books.get("label9").vw.setWidth((int)(0.5*width1));
		   books.get("label9").vw.setHeight((int)((1*height1

		   -(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));
		   
		   
		   
		   books.get("label10").vw.setTop((int)(books.get("label8").vw.getTop()
		   +books.get("label8").vw.getHeight()));
		   books.get("label10").vw.setWidth((int)(0.5*width1));
		   books.get("label10").vw.setLeft((int)(books.get("label7").vw.getLeft()
		   +books.get("label7").vw.getWidth()));
		   books.get("label10").vw.setHeight((int)((1*height1

		   -(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));
		   


		   
		   
		   books.get("label11").vw.setTop((int)(books.get("label10").vw.getTop()
		   +books.get("label10").vw.getHeight()));
		   books.get("label11").vw.setLeft((int)(0*width1));
           books.get("label11").vw.setWidth((int)(0.5*width1));
		   books.get("label11").vw.setHeight((int)((1*height1

		   -(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));
		   
		   
		   
		   books.get("label12").vw.setTop((int)(books.get("label10").vw.getTop()
		   +books.get("label10").vw.getHeight()));
		   books.get("label12").vw.setWidth((int)(0.5*width1));
		   books.get("label12").vw.setLeft((int)(books.get("label9").vw.getLeft()
		   +books.get("label9").vw.getWidth()));
		   books.get("label12").vw.setHeight((int)((1*height1

		   -(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));
		   







		   books.get("label13").vw.setTop((int)(books.get("label12").vw.getTop()
		   +books.get("label12").vw.getHeight()));
		   books.get("label13").vw.setLeft((int)(0*width1));
           books.get("label13").vw.setWidth((int)(0.5*width1));
		   books.get("label13").vw.setHeight((int)((1*height1

		   -(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));
		   
		   
		   
		   books.get("label14").vw.setTop((int)(books.get("label12").vw.getTop()
		   +books.get("label12").vw.getHeight()));
		   books.get("label14").vw.setWidth((int)(0.5*width1));
		   books.get("label14").vw.setLeft((int)(books.get("label11").vw.getLeft()
		   +books.get("label11").vw.getWidth()));
		   books.get("label14").vw.setHeight((int)((1*height1

		   -(books.get("label6").vw.getTop()
		   +books.get("label6").vw.getHeight()))/((double)6)));
		   


	  }


 }

}
