/*
 * Draws a pause dialog that slides across the screen and handles taps on its home and resume
 * buttons. drawbutton moves the static slideX right each frame: first while
 * AnimatedView.backbuttonpress and slidingIn are set, then again once resume1 or home1 is set,
 * until slideX passes twice the screen width. At that point it resets the slide state, and for
 * home it also switches AnimatedView to the home page. backtouch sets resume1 or home1 from where
 * a touch is released. Both methods compute the button layout with the same formulas, so the hit
 * rectangles match the drawn buttons.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;

public class BackPress {

	/**
	 * Recomputed at the start of both drawbutton and backtouch. left is 47.5% of the screen width
	 * minus half the home bitmap width, top is 40% of the screen height, and buttonh is the home
	 * bitmap height. With screenW 1000 and a 100 px wide home bitmap, left is 475 - 50 = 425.
	 */
	private int left,top,buttonh;
	/**
	 * Horizontal slide offset, shared by all instances. Everything is drawn at x - screenW + slideX.
	 * So 0 is fully off-screen left, screenW is in place, and 2*screenW is gone off the right.
	 */
	public static int slideX=0;
	RectF rectBack;
	 static Rect home,resume;
	 Paint strokePaint = new Paint();
	 Paint fillPaint = new Paint();
	 /**
	  * Set by backtouch when a release lands on home or resume; drawbutton clears each one only
	  * after its exit slide finishes.
	  */
	 public static boolean home1=false,resume1=false;
	 boolean isHomeBtnPressed = false;
	 boolean isResumeBtnPressed = false;
	public static boolean slidingIn = true;

	 int px=0,py=0;

	
	public void drawbutton(Canvas can) {
		
		left = (int) (AnimatedView.screenW * 0.5 - AnimatedView.screenW*.025 - Images.home.getWidth()/2);
		top = (int) (AnimatedView.screenH * 0.40);
		buttonh= Images.home.getHeight();
		
		rectBack = new RectF(0, 0, AnimatedView.screenW, AnimatedView.screenH);
		
		// slide the pause dialog in from the left
		if (AnimatedView.backbuttonpress == true && slidingIn == true) {

			// Each frame adds 16% of the screen width until slideX exceeds screenW. With screenW
			// 1000 it goes 0, 160, ..., 960, 1120, and then slidingIn turns false, which stops
			// this branch until an exit resets it.
			if (slideX <= AnimatedView.screenW) {
				slideX += (int) (4 * AnimatedView.screenW * 0.04);
			} else {
				slidingIn = false;
			}

		}

		// Resume keeps the dialog moving right at the same speed, so it leaves off the right edge
		// before the pause state is cleared.
		if (resume1==true) 			
			{

			slideX += (int) (4 * AnimatedView.screenW * 0.04);

			// State is reset only after the dialog has fully left. slidingIn goes back to true so the
			// next pause slides in again.
			if (slideX > AnimatedView.screenW * 2) {
			
				resume1 = false ;
				AnimatedView.backbuttonpress=false;
							slidingIn = true;		
							slideX=0;
			}
		}
		// Home slides out the same way and then leaves play mode. It clears the level-completed
		// flag, asks for a level reset and shows the home page, and it also resets the slide state
		// for the next pause.
		if (home1==true) 			
		{

		slideX += (int) (4 * AnimatedView.screenW * 0.04);

		if (slideX > AnimatedView.screenW * 2) {
		
			AnimatedView.islevelCompleted=false;
			AnimatedView.resetGameLevel=true;
			AnimatedView.backbuttonpress=false;
			
			AnimatedView.isPlayingMode=false;
			AnimatedView.ishomepage=true;
			AnimatedView.backmove=false;
			home1 = false ;
			slideX=0;
			slidingIn = true;			

		}
	}
	

		
		// The paints are set up again on every call, and the text size is one twentieth of the
		// screen height.
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(3);
		strokePaint.setTypeface(MainActivity.levelCompletetext);
		fillPaint.setTypeface(MainActivity.levelCompletetext);
		strokePaint.setColor(AnimatedView.ctx.getResources().getColor(
				R.color.strokeColor));
		fillPaint.setColor(AnimatedView.ctx.getResources().getColor(
				R.color.paincolor));
		fillPaint.setAntiAlias(true);
		fillPaint.setSubpixelText(true);
		fillPaint.setColor(Color.WHITE);
		strokePaint.setTextSize((float) (AnimatedView.screenH / 20f));
		fillPaint.setTextSize((float) (AnimatedView.screenH / 20f));
		int[] colors = {AnimatedView.ctx.getResources().getColor(R.color.paincolor), AnimatedView.ctx.getResources().getColor(R.color.yellow)};
		float[] position = new float[] { 0, 1 };
		Shader.TileMode tilemode = Shader.TileMode.MIRROR;
		// Vertical gradient from paincolor to yellow over the first 50 px of y, mirrored beyond
		// that, so the fill repeats in 50 px bands of the canvas.
		LinearGradient lin_grad = new LinearGradient(0, 0, 0, 50,colors,position,tilemode);
		Shader shader_gradient = lin_grad;
		fillPaint.setShader(shader_gradient);
		
			// Every x subtracts screenW and adds slideX, so the dialog, title and buttons move
			// together. The title is drawn with the stroke paint first and the fill paint over it,
			// which gives outlined text.
			can.drawBitmap(Images.pausedialog,  - AnimatedView.screenW + slideX, (float) (AnimatedView.screenH*.5 - Images.pausedialog.getHeight()/2), null);
			can.drawText(AnimatedView.ctx.getString(R.string.Pause), (int) (AnimatedView.screenW*.4  -strokePaint.measureText(AnimatedView.ctx.getString(R.string.Pause))*.5) - AnimatedView.screenW + slideX, (float) (AnimatedView.screenH*.39), strokePaint);
			can.drawText(AnimatedView.ctx.getString(R.string.Pause), (int) (AnimatedView.screenW*.4  -fillPaint.measureText(AnimatedView.ctx.getString(R.string.Pause))*.5) - AnimatedView.screenW + slideX, (float) (AnimatedView.screenH*.39), fillPaint);
			
			// Home sits 1.4 resume widths left of left, and resume sits a resume width divided by
			// 1.8 right of it; both are one button height below top. With left 425 and 100 px
			// bitmaps, home starts at x 285 and resume at about 480 once slideX equals screenW.
			if(isHomeBtnPressed==false)			
				       			can.drawBitmap(Images.home, (float) (left - 1.4*Images.resume.getWidth() - AnimatedView.screenW + slideX),top+ buttonh, MainActivity.clear);							
		  			else 
		  			can.drawBitmap(Images.home, (float) (left - 1.4*Images.resume.getWidth() - AnimatedView.screenW + slideX),top+ buttonh, MainActivity.clear);
			
		        	  if(isResumeBtnPressed==false)			
       			      can.drawBitmap(Images.resume, (float) (left + Images.resume.getWidth()/1.8 - AnimatedView.screenW + slideX),top+ buttonh, MainActivity.clear);							
	  			  else 
	  			can.drawBitmap(Images.resume, (float) (left + Images.resume.getWidth()/1.8 - AnimatedView.screenW + slideX),top+ buttonh, MainActivity.clear);
	  			 	
	}
	
/**
 * Returns true for every event. Only ACTION_DOWN and ACTION_UP change any state.
 */
public boolean backtouch(MotionEvent event) {
	
	left = (int) (AnimatedView.screenW * 0.5 - AnimatedView.screenW*.025 - Images.home.getWidth()/2);
	top = (int) (AnimatedView.screenH * 0.40);
	buttonh= Images.home.getHeight();
		 	 // Hit rectangles are rebuilt on every event where the buttons are drawn, slide offset included.
		 	 if (event.getAction() == MotionEvent.ACTION_DOWN) {
					px = (int) event.getX();
					py = (int) event.getY();
					
					home = new Rect((int) (left - 1.4*Images.resume.getWidth() - AnimatedView.screenW + slideX), (int) ( top+ buttonh), (int) (left - 1.4*Images.resume.getWidth() - AnimatedView.screenW + slideX +Images.home.getWidth()),
							(int) (top+ buttonh + buttonh));
					
					resume = new Rect((int) (left + Images.resume.getWidth()/1.8 - AnimatedView.screenW + slideX), (int) ( top+ buttonh), (int) (left + Images.resume.getWidth()/1.8 - AnimatedView.screenW + slideX +Images.home.getWidth()),
							(int) (top+ buttonh + buttonh));
					
					// Resume is tested first, so a point inside both rectangles counts as resume.
					if (resume.contains(px, py)) isResumeBtnPressed=true;

					else if(home.contains(px, py)) isHomeBtnPressed=true;

					
				}	
		 	
				// The action comes from the release point alone, so a press that began off both
				// buttons still triggers one if it is lifted inside it.
				if (event.getAction() == MotionEvent.ACTION_UP) {

					px = (int) event.getX();
					py = (int) event.getY();
					home = new Rect((int) (left - 1.4*Images.resume.getWidth() - AnimatedView.screenW + slideX), (int) ( top+ buttonh), (int) (left - 1.4*Images.resume.getWidth() - AnimatedView.screenW + slideX +Images.home.getWidth()),
							(int) (top+ buttonh + buttonh));
					
					resume = new Rect((int) (left + Images.resume.getWidth()/1.8 - AnimatedView.screenW + slideX), (int) ( top+ buttonh), (int) (left + Images.resume.getWidth()/1.8 - AnimatedView.screenW + slideX +Images.home.getWidth()),
							(int) (top+ buttonh + buttonh));
					
					
					if(isHomeBtnPressed==true) isHomeBtnPressed=false;

					else if(isResumeBtnPressed==true) isResumeBtnPressed=false;
					
					
					if (resume.contains(px, py)) {
						
						resume1=true;

						if (!AnimatedView.soundoff) {
							
							Sound.stopSound(14);
							 Sound.playSound(14);
							
						}
					}

					else if (home.contains(px, py)) {
						
						home1=true;
						
						if(!AnimatedView.soundoff){
							
							Sound.stopSound(14);
							Sound.playSound(14);
							
						}
						
					}

						
				}

					
					
		return true;
		

		
	}

	

}
