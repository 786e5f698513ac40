/*
 * Draws the exit dialog and turns taps on it into actions. dialog_Canvas paints the dialog image
 * across the middle of the screen and three menubar buttons at 45, 55 and 65 percent of the screen
 * height. It then draws the question and button labels as white text over a black outline.
 * onTouchEvent passes each finger release to buttonclick, which tests the same three button boxes:
 * the top one exits, the middle one returns to the home page, and the bottom one opens
 * DefaultData.RateUrl and exits.
 */
package com.bralerio.fairymatch3puzzle;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class dialogexit 
{                                                       
	/**
	 * Static, so this fill paint is shared by every instance.
	 */
	public static Paint mpaint = new Paint();
	Paint ppaint = new Paint();
	Paint stpaint = new Paint();
	Paint withoutStroke = new Paint();
	int px,py;
	public void dialog_Canvas(Canvas canvas)
	{
		
        canvas.drawBitmap(Images.exitdialog,
        		new Rect(0, 0, Images.exitdialog.getWidth(), Images.exitdialog.getHeight()),
				new Rect(0, (int)(AnimatedView.screenH*0.3), (int)AnimatedView.screenW, (int)(0.3*AnimatedView.screenH)+(int)(AnimatedView.screenH*0.50675)), null);
		 

		  
		  // Both paints are set up again on every draw; stpaint draws a 3-pixel black outline and
		  // mpaint the white fill, both at a twentieth of the screen width.
		  stpaint.setTextSize(AnimatedView.screenW/20.0f);
		  stpaint.setAntiAlias(true);
		  stpaint.setSubpixelText(true);
		  stpaint.setTypeface(MainActivity.levelCompletetext1);
		  stpaint.setStyle(Paint.Style.STROKE);
		  stpaint.setStrokeWidth(3.0f);
		  stpaint.setColor(Color.BLACK);
		  mpaint.setTextSize(AnimatedView.screenW/20.0f);
		  mpaint.setTypeface(MainActivity.levelCompletetext1);
		  mpaint.setAntiAlias(true);
		  mpaint.setSubpixelText(true);
		  mpaint.setColor(Color.WHITE);    
		
        canvas.drawBitmap(Images.menubar, (float)(AnimatedView.screenW*0.36), (float)(AnimatedView.screenH*0.45), null);
        canvas.drawBitmap(Images.menubar, (float)(AnimatedView.screenW*0.36), (float)(AnimatedView.screenH*0.55), null);
        canvas.drawBitmap(Images.menubar, (float)(AnimatedView.screenW*0.36), (float)(AnimatedView.screenH*0.65), null);
        
        
        
        // The question text uses the character 9 as a line break; each piece is centred on its own
        // line, starting below 37 percent of the screen height and moving down one text height
        // (ascent plus descent) per line.
        String[] lines1 = AnimatedView.ctx.getString(R.string.WantExit).split("9");
   	    float yoffset1=(float)((AnimatedView.screenH*0.37));
   	    
   	    for(int i=0;i<lines1.length;i++)
   	    {
   	    	yoffset1+=-stpaint.ascent() + stpaint.descent();
   	    	canvas.drawText(lines1[i], (int)(AnimatedView.screenW*0.5-stpaint.measureText(lines1[i])/2),yoffset1, stpaint);
   		    canvas.drawText(lines1[i], (int)(AnimatedView.screenW*0.5-mpaint.measureText(lines1[i])/2),yoffset1, mpaint);
   	    }
   	    
   	 
        // Each label is drawn first with the outline paint, then with the fill paint at the same
        // point, so the white text gets a black edge; labels are centred at 49 percent of the
        // width, with the baseline 5 percent of the height below the top of their button.
        canvas.drawText(AnimatedView.ctx.getString(R.string.Yes),(float)(AnimatedView.screenW*0.49-stpaint.measureText(AnimatedView.ctx.getString(R.string.Yes))/2),(float)(AnimatedView.screenH*0.50), stpaint);
		canvas.drawText(AnimatedView.ctx.getString(R.string.Yes),(float)(AnimatedView.screenW*0.49-mpaint.measureText(AnimatedView.ctx.getString(R.string.Yes))/2),(float)(AnimatedView.screenH*0.50), mpaint); 
		
		canvas.drawText(AnimatedView.ctx.getString(R.string.RateIt),(float)(AnimatedView.screenW*0.49-stpaint.measureText(AnimatedView.ctx.getString(R.string.RateIt))/2),(float)(AnimatedView.screenH*0.70), stpaint);
		canvas.drawText(AnimatedView.ctx.getString(R.string.RateIt),(float)(AnimatedView.screenW*0.49-mpaint.measureText(AnimatedView.ctx.getString(R.string.RateIt))/2),(float)(AnimatedView.screenH*0.70), mpaint);
		
		
		
		canvas.drawText(AnimatedView.ctx.getString(R.string.No),(float)(AnimatedView.screenW*0.49-stpaint.measureText(AnimatedView.ctx.getString(R.string.No))/2),(float)(AnimatedView.screenH*0.60), stpaint);
		canvas.drawText(AnimatedView.ctx.getString(R.string.No),(float)(AnimatedView.screenW*0.49-mpaint.measureText(AnimatedView.ctx.getString(R.string.No))/2),(float)(AnimatedView.screenH*0.60), mpaint); 
		
		
}

	/**
	 * Only ACTION_UP is acted on, and true is returned for every event, so the whole gesture is
	 * consumed.
	 */
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction()) 
		{
		case MotionEvent.ACTION_UP:
			// Coordinates are cut to whole pixels before the hit tests.
			float mx = (int) (event.getX());
			float my = (int) (event.getY());
			
			buttonclick(mx, my);
			break;
		}
		return true;
	}
	private static void buttonclick(float x,float y)
	{

		  // Top button: the left edge is exclusive and the other edges inclusive; it sets
		  // isexitpage and calls exit on the activity held in AnimatedView.ctx, which must be a
		  // MainActivity.
		  if (x> (AnimatedView.screenW*0.36)  && x <= (((AnimatedView.screenW*0.36))+ Images.menubar.getWidth()) && y >= (AnimatedView.screenH*0.45) && y<=(AnimatedView.screenH*0.45)+ Images.menubar.getHeight())
		  {
			  if(!AnimatedView.soundoff)
			  {
			  Sound.stopSound(14);
		      Sound.playSound(14);
			     }
			  AnimatedView.isexitpage = true;
			  MainActivity rpo = (MainActivity) AnimatedView.ctx;
			  
			  
           	  rpo.exit();
		  }
          
		  
		  
		    // Bottom button: leaves the exit page for the home page, tries to open the rate
		    // address, then exits.
		    if (x> (AnimatedView.screenW*0.36)  && x <= (((AnimatedView.screenW*0.36))+ Images.menubar.getWidth()) && y >= (AnimatedView.screenH*0.65) && y<=(AnimatedView.screenH*0.65)+ Images.menubar.getHeight())
		 		 	{
		    	if(!AnimatedView.soundoff)
		    	{
		 			 	         Sound.stopSound(14);
		 			 			 Sound.playSound(14);
		    	}
		 			 	         AnimatedView.isexitpage = false;
		 			 	         AnimatedView.ishomepage=true;
		 			 	     	// startActivity throws ActivityNotFoundException if nothing can
		 			 	     	// view the rate address; the game then exits all the same.
		 			 	     	Intent l = new Intent(android.content.Intent.ACTION_VIEW, Uri
		 	        			  			 .parse(DefaultData.RateUrl));
		 	        			  			try {
		 	        			  				AnimatedView.ctx.startActivity(l);
		 	        			  			} catch (ActivityNotFoundException notFound) {
		 	        			  			}
		 			 	         MainActivity rpo = (MainActivity) AnimatedView.ctx;
		 			 	         rpo.exit();
		 			 	      
		 			 	}

		  
		   // The middle button only closes the dialog and shows the home page.
		   if (x> (AnimatedView.screenW*0.36)  && x <= (((AnimatedView.screenW*0.36))+ Images.menubar.getWidth()) && y >= (AnimatedView.screenH*0.55) && y<=(AnimatedView.screenH*0.55)+ Images.menubar.getHeight())
		    {
		  	  if(!AnimatedView.soundoff)
   		      {
		  		Sound.stopSound(14);
   		        Sound.playSound(14);
   		        
  		        }
	   		    AnimatedView.isexitpage = false;
		    	AnimatedView.ishomepage=true;
		   
		    }

	}

}
