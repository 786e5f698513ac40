/*
 * Draws the home screen and turns its taps into game actions, either by setting static
 * AnimatedView flags or by starting Android intents. homepagedraw shows the about overlay or the
 * home background, depending on the static aboutpage flag. hometouch rebuilds the button
 * rectangles from the screen size on every event and remembers which button a press landed on. On
 * release it acts on whichever rectangle contains the release point.
 */
package com.bralerio.fairymatch3puzzle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

public class HomePage {
	private int dne_x;
	private int dne_y;
	int ne_x;
	int ne_y;  
	static Rect play, help, about, moreapp, setting;
	static boolean hometouch=true,aboutpage=false,helppage=false;
	
	boolean isPlayBtnPressed=false;
	boolean isMoreBtnPressed=false;
	boolean isAboutBtnPressed=false;
	boolean isHelpBtnPressed=false;
	boolean isSettingBtnPressed = false;
	Paint pp = new Paint();
	Paint wspp = new Paint();

	public void homepagedraw(Canvas canv) {
		if(aboutpage){
			drawabout(canv);
		}else{
			canv.drawBitmap(Images.homebg, 0, 0, null);
		}
		
	}

	Paint paint=new Paint();
	private void drawabout(Canvas canv) {
		paint.setStyle(Paint.Style.FILL);
		// Title text is one twelfth of the screen height; a 1600-pixel-high screen gives text of
		// about 133 pixels.
		paint.setTextSize(AnimatedView.screenH/12);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		Paint backPaint = new Paint();
		backPaint.setColor(Color.BLACK);
		paint.setTypeface(MainActivity.levelCompletetext);
		backPaint.setAlpha(220);
		// The background is stretched over the full screen and then covered by black at alpha 220
		// of 255, so it shows only faintly behind the text.
		iamge_drw(0,0,AnimatedView.screenW,AnimatedView.screenH,canv,Images.gamebg);
		canv.drawRect(0, 0, AnimatedView.screenW, AnimatedView.screenH, backPaint);
		// x centres the title: half the screen width minus half the measured text width. For
		// example, a 720-wide screen with 200-pixel text starts the title at 260.
		canv.drawText(AnimatedView.ctx.getString(R.string.about), (int)((AnimatedView.screenW*.5)-(paint.measureText(AnimatedView.ctx.getString(R.string.about)) * .5) ), (float)(AnimatedView.screenH*.13), paint);
		Paint text2_p = new Paint();
		text2_p.setStyle(Paint.Style.FILL);
		text2_p.setTextSize(AnimatedView.screenH/25);
		text2_p.setAntiAlias(true);
		text2_p.setColor(Color.WHITE);
		text2_p.setTypeface(MainActivity.levelCompletetext);
		float top=(float)(AnimatedView.screenH*.14+AnimatedView.screenW * 0.10);
	}
	

	public boolean hometouch(MotionEvent e) {
		try{
			// Play uses the 480x800 reference layout through F, while the other buttons use screen
			// fractions. On a 960x1600 screen, play spans 720,920 to 860,1060.
			play  		= 	new Rect((int)(F.w_f(360)),(int)(F.h_f(460)),(int)(F.w_f(430)),(int)(F.h_f(530)));
			moreapp		=	new Rect((int)(AnimatedView.screenW*.14f ),   (int)(AnimatedView.screenH*.75),    (int)(AnimatedView.screenW*.35),   (int)(AnimatedView.screenH*.88));
			setting		=	new Rect((int)(AnimatedView.screenW*.38f), (int)(AnimatedView.screenH*.75),    (int)(AnimatedView.screenW*.60),   (int)(AnimatedView.screenH*.88));
			help		=	new Rect((int)(AnimatedView.screenW*.63f ),   (int)(AnimatedView.screenH*.75),    (int)(AnimatedView.screenW*.85),   (int)(AnimatedView.screenH*.88));
			if(hometouch){
				// Action 0 is ACTION_DOWN. The else-if chain records at most one pressed button,
				// checked in the order play, more, setting, help.
				if (e.getAction()== 0) {
					
					dne_x=(int) e.getX();
					dne_y=(int) e.getY();
					if(play.contains(dne_x,dne_y))
					{
						isPlayBtnPressed=true;
					}
					else if(moreapp.contains(dne_x,dne_y))
					{
						isMoreBtnPressed=true;
					}
					else if(setting.contains(dne_x,dne_y))
					{
						isSettingBtnPressed=true;
					}
					else if(help.contains(dne_x,dne_y))
					{
						isHelpBtnPressed=true;
					}
					
				}
				// Action 1 is ACTION_UP. The pressed flags are cleared first, but the action below
				// depends only on where the finger lifts. A press that started elsewhere still
				// triggers the button under the release point.
				if(e.getAction()==1){
					ne_x=(int) e.getX();
					ne_y=(int) e.getY();

					if(isPlayBtnPressed)
					{
						isPlayBtnPressed=false;
					}
					else if(isMoreBtnPressed)
					{
						isMoreBtnPressed=false;
					}
					else if(isSettingBtnPressed)
					{
						isSettingBtnPressed=false;
					}
					else if(isHelpBtnPressed)
					{
						isHelpBtnPressed=false;
					}
					
					// Play leaves the home page for the level page; the click sound is stopped
					// before it is replayed, so repeated taps restart it.
					if(play.contains(ne_x,ne_y)){
						AnimatedView.ishomepage=false;
						AnimatedView.isPageLevel=true;
						if(!AnimatedView.soundoff){
							Sound.stopSound(14);
							Sound.playSound(14);
						}
					}else if(moreapp.contains(ne_x,ne_y)){
						if(!AnimatedView.soundoff)
						{
							Sound.stopSound(14);
							Sound.playSound(14);
						}
						Intent in=new Intent(Intent.ACTION_VIEW,Uri.parse(DefaultData.defaultUrl));
						AnimatedView.ctx.startActivity(in);
					}else if(setting.contains(ne_x,ne_y)){
						// Settings only raises a flag and plays no sound.
						AnimatedView.settingpage=true;
					}else if(help.contains(ne_x,ne_y)){
						if(!AnimatedView.soundoff)
						{
							Sound.stopSound(14);
							Sound.playSound(14);
						}
						 // This rectangle opens a share chooser that carries DefaultData.RateUrl
						 // as plain text.
						 Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					        sharingIntent.setType("text/plain");
					        String shareBody = "" +Uri.parse(DefaultData.RateUrl);
					        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					        AnimatedView.ctx.startActivity(Intent.createChooser(sharingIntent, "Share via"));		
					}
					
				}
			}
		}catch (Exception e2) {
			e2.printStackTrace();
		}
		// Always returns true, so every event is reported as handled, including one that threw.
		return true; 
	}

	/**
	 * right and bottom are the edges, not width and height. The whole bitmap is scaled
	 * into that rectangle.
	 */
	public static void iamge_drw(float left, double top, float right, double bottom, Canvas canvas, Bitmap bitmap) {
				Rect src = new Rect(0,0,bitmap.getWidth(), bitmap.getHeight());
		        RectF dstRect = new RectF(left, (float)top, right,(float)bottom);
		        canvas.drawBitmap(bitmap, src, dstRect, MainActivity.clear);
		
	}
	

}
