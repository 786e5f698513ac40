/*
 * Draws the level-complete dialog over a dimmed screen and runs its whole life cycle from static
 * flags. onlevelcompleted runs each frame: it slides the panels in, then animates the earned stars
 * through startotal, star and glow. onTouchDown records a button press and onTouchUp sets home or
 * nextlevel, after which later frames slide the dialog out. Once the dialog is fully off-screen,
 * the level's stars and unlock are saved through MainActivity, and AnimatedView flags send the
 * game to the next level or the home page.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Everything here shares static state, so only one dialog animates at a time. slideX is the slide
 * offset: panels sit at their base x minus screenW plus slideX. At 0 they are off-screen left, at
 * screenW in place, and beyond 2*screenW off-screen right.
 */
public class LevelComplete {
	public float blockW;
	public float blockH;
	Paint paint = new Paint();
	Paint pp= new Paint();
	Paint wspp= new Paint();
	RectF rectBack=new RectF();
	Paint ppaint=new Paint();
	Paint stpaint = new Paint();
	/**
	 * This is cleared once the slide-in passes screenW. While it is true, the stars are not drawn
	 * unless a slide-out is running.
	 */
	public static boolean slidingIn = true;
	/**
	 * j is how many stars have finished their award animation, counting up to
	 * AnimatedView.countStar.
	 */
	public static int j = 0;
	/**
	 * stargo is added to every star's x so that the stars, drawn at fixed spots, move out with the
	 * panels during slide-out.
	 */
	public static int stargo;
	/**
	 * up, counterplay and counterplat2 drive the pulsing glow. counterplay is the glow's half-size
	 * and counterplat2 counts glow calls.
	 */
	public static boolean up = false;
	public static int counterplay = 0;
	/**
	 * These are set by onTouchUp. Either one makes later frames slide the dialog out and then
	 * leave it.
	 */
	public static boolean nextlevel,home;
	/**
	 * counter1 is the margin by which the star being awarded is drawn larger than its slot; it
	 * shrinks to zero.
	 */
	public static int counter1;
	public static int counterplat2;
	public static int slideX = 0;
	/**
	 * Counts frames spent on the star being awarded. The sound plays when it is 1, and star resets
	 * it to 0 for the next star.
	 */
	private
	int counter;
	AnimatedView anim;
	/**
	 * This function paints the dialog when one of the level Is completed as per the requirement of the game
	 * @param c Canvas object
	 **/
	public void onlevelcompleted(Canvas c) {
		blockW = (AnimatedView.screenW / 8f);
		blockH = (AnimatedView.screenH / 9f);
		// Black at alpha 150 of 255 dims the board behind the dialog rather than hiding it.
		paint.setColor(Color.BLACK);
		paint.setAlpha(150);
		ppaint.setColor(Color.BLACK);
		ppaint.setAlpha(150);

		stpaint.setStyle(Style.STROKE);
		rectBack=new RectF(0 ,0 , AnimatedView.screenW ,AnimatedView.screenH);
		c.drawRect(rectBack, paint);
		c.drawRect(rectBack, stpaint);

		if (AnimatedView.islevelCompleted && slidingIn) {
			// The slide-in adds 0.1*screenW per frame (108 for W 1080). It stops only after slideX
			// goes past screenW, ending at 1188 for W 1080.
			if (slideX <= AnimatedView.screenW) {
					int speed = (int) (4.0F * AnimatedView.screenW * 0.025);
					slideX += speed;
			} else {
				// The slide-in is done, which lets the stars be drawn.
				slidingIn = false;
			}
		}

		// The slide-out moves at the same 0.1*screenW per frame. From 1188 at W 1080 it needs 10
		// frames to pass 2160 and trigger the exit.
		if(nextlevel){
			int speed = (int) (4.0F * AnimatedView.screenW * 0.025);
			slideX += speed;
			stargo+=speed;
			if(slideX > AnimatedView.screenW*2){

				// This cast needs AnimatedView.ctx to be the MainActivity.
				MainActivity playangamepg = ((MainActivity)AnimatedView.ctx);		
				// As in the Home branch, beating the newest level unlocks the next one before the save.
				if(AnimatedView.levelno == MainActivity.gameLevel)
					MainActivity.gameLevel++;
				// levelno counts from 1, so level 1 is stored at index 0. Only a better star count
				// replaces the stored one.
				if(MainActivity.starArray[AnimatedView.levelno - 1] < AnimatedView.countStar){
					MainActivity.starArray[AnimatedView.levelno - 1] = AnimatedView.countStar; 
				}
				AnimatedView.totalscore = AnimatedView.totalscore;
				playangamepg.saveState();

				// Resetting slideX to 0 puts the panels back off-screen left.
				AnimatedView.islevelCompleted = false;
				AnimatedView.resetGameLevel = true;
				AnimatedView.goToNextLevel = true;
				AnimatedView.backmove = false;
				slideX = 0;
				nextlevel=false;
				AnimatedView.totalscore = AnimatedView.totalscore ; 
				
			}
			
		}
		// This is the same exit as nextlevel, except it leaves play mode for the home page instead
		// of asking for the next level.
		if(home){
			int speed = (int) (4.0F * AnimatedView.screenW * 0.025);
			slideX += speed;
			stargo+=speed;
			if(slideX > AnimatedView.screenW*2){
				
				MainActivity playangamepg = ((MainActivity)AnimatedView.ctx);
				if(AnimatedView.levelno == MainActivity.gameLevel)
					MainActivity.gameLevel++;
				if(MainActivity.starArray[AnimatedView.levelno - 1] < AnimatedView.countStar){
					MainActivity.starArray[AnimatedView.levelno - 1] = AnimatedView.countStar; 
				}
				AnimatedView.totalscore = AnimatedView.totalscore;
				playangamepg.saveState();

				AnimatedView.islevelCompleted = false;
				AnimatedView.resetGameLevel = true;
				AnimatedView.isPlayingMode = false;
				AnimatedView.ishomepage = true;
				AnimatedView.backmove = false;
				
				home=false;
				slideX = 0;
			}
		}
		// With the dialog in place (slideX = screenW), its left edge is 0.5*screenW minus
		// width/1.64, and it is centred vertically.
		c.drawBitmap(Images.homedialog, (float) (AnimatedView.screenW * 0.5 - Images.homedialog.getWidth() / (1.64) - AnimatedView.screenW+slideX),(float) (AnimatedView.screenH*0.5 - Images.homedialog.getHeight()/2) , null);

		c.drawBitmap(Images.levelcombase, (float) (AnimatedView.screenW * 0.5 - Images.levelcombase.getWidth() / (1.59) - AnimatedView.screenW+slideX),(float) (AnimatedView.screenH*0.53 - Images.levelcombase.getHeight()/2) , null);

		// pp draws a 3 px white outline and wspp the filled body. Each string is drawn with pp and
		// then with wspp at the same point, which gives outlined text.
		pp.setAntiAlias(true);
		pp.setSubpixelText(true); 
		pp.setStyle(Style.STROKE);
		pp.setStrokeWidth(3);
		pp.setTypeface(MainActivity.levelCompletetext);
		wspp.setTypeface(MainActivity.levelCompletetext);
		wspp.setColor(AnimatedView.ctx.getResources().getColor(R.color.white));
		wspp.setAntiAlias(true);
		wspp.setSubpixelText(true);
		pp.setColor(AnimatedView.ctx.getResources().getColor(R.color.white));
		pp.setTextSize(AnimatedView.screenW/16f);
		wspp.setTextSize(AnimatedView.screenW/16f);

		// Both gradient colours are the same red, so the shader fills wspp text with solid red in
		// place of its white colour.
		int color1 = AnimatedView.ctx.getResources().getColor(R.color.red);
		int color2 = AnimatedView.ctx.getResources().getColor(R.color.red);
		int[] color = new int[2];
		color[0] = color1;
		color[1] = color2;

		float[] position = {0, 1};
		Shader.TileMode tile_mode0 = Shader.TileMode.MIRROR;
		LinearGradient lin_grad0 = new LinearGradient(0, 0, 0, 50, color, position, tile_mode0);
		Shader shader_gradient0 = lin_grad0;
		wspp.setShader(shader_gradient0);


		// home and next level buttons
		if(!AnimatedView.isMenuBtnPressed){
			// The buttons move with slideX like the panels, but the touch boxes in onTouchDown and
			// onTouchUp do not.
			c.drawBitmap(Images.home, (float) (AnimatedView.screenW * 0.09 - AnimatedView.screenW+slideX), (float) (AnimatedView.screenH * 0.69), MainActivity.clear);
		}else{
			c.drawBitmap(Images.home, (float) (AnimatedView.screenW * 0.09 - AnimatedView.screenW+slideX), (float) (AnimatedView.screenH * 0.69), MainActivity.clear);
		}
		if(!AnimatedView.isRetryBtnPressed){
			c.drawBitmap(Images.next, (float) (AnimatedView.screenW * 0.58 - AnimatedView.screenW+slideX), (float) (AnimatedView.screenH * 0.69), MainActivity.clear);
		}else{
			c.drawBitmap(Images.next, (float) (AnimatedView.screenW * 0.58 - AnimatedView.screenW+slideX), (float) (AnimatedView.screenH * 0.69), MainActivity.clear);
		}

		// text paint
		c.drawText(AnimatedView.ctx.getString(R.string.LevelComplted),(float)(AnimatedView.screenW * 0.38 - (pp.measureText(AnimatedView.ctx.getString(R.string.LevelComplted)) * 0.5))-AnimatedView.screenW+slideX, (float)(AnimatedView.screenH*0.36) , pp);
		// Text is centred on 0.38*screenW by subtracting half its measured width, at size
		// screenW/16 (67.5 for W 1080).
		c.drawText(AnimatedView.ctx.getString(R.string.LevelComplted),(float)(AnimatedView.screenW * 0.38 - (wspp.measureText(AnimatedView.ctx.getString(R.string.LevelComplted)) * 0.5))-AnimatedView.screenW+slideX, (float)(AnimatedView.screenH*0.36) , wspp);


		c.drawText(AnimatedView.ctx.getString(R.string.Level)+" : "+(AnimatedView.levelno),(float) (AnimatedView.screenW * 0.40 - (pp.measureText(AnimatedView.ctx.getString(R.string.Level)+" : "+(AnimatedView.levelno)) * 0.5))-AnimatedView.screenW+slideX, (float) (AnimatedView.screenH*0.27), pp);
		c.drawText(AnimatedView.ctx.getString(R.string.Level)+" : "+(AnimatedView.levelno),(float) (AnimatedView.screenW * 0.40 - (wspp.measureText(AnimatedView.ctx.getString(R.string.Level)+" : "+(AnimatedView.levelno)) * 0.5))-AnimatedView.screenW+slideX, (float) (AnimatedView.screenH*0.27), wspp);

		// Stars appear only after the slide-in, and they keep drawing through either slide-out.
		if(slidingIn == false || home==true || nextlevel){
			startotal(c);			
		}
	}
	/*
	 * This function is called to draw the stars for the level
	 */
	private void startotal(Canvas c) {
		// Three empty slots, each star.getWidth() wide and square: the middle one sits at
		// 0.43*screenH and the outer two lower, at 0.51*screenH.
		for (int k = 0; k <= 2; k++) {
			if(k==1){
			c.drawBitmap(Images.star1,new Rect(0,0, Images.star.getWidth(), Images.star.getHeight()) , 
					new Rect((int) ((AnimatedView.screenW*0.22f)+(Images.star.getWidth()*k))+stargo, (int) ((AnimatedView.screenH*0.43f)), (int) ((AnimatedView.screenW*0.22f)+(Images.star.getWidth()*k)+Images.star.getWidth()+stargo), (int)((AnimatedView.screenH*0.43f)+Images.star.getWidth())), MainActivity.clear);
			}else{
				c.drawBitmap(Images.star1,new Rect(0,0, Images.star.getWidth(), Images.star.getHeight()) , 
						new Rect((int) ((AnimatedView.screenW*0.22f)+(Images.star.getWidth()*k))+stargo, (int) ((AnimatedView.screenH*0.51f)), (int) ((AnimatedView.screenW*0.22f)+(Images.star.getWidth()*k)+Images.star.getWidth()+stargo), (int)((AnimatedView.screenH*0.51f)+Images.star.getWidth())), MainActivity.clear);	
			}
		}
		// Star j is being awarded. On its first frame sound 3 restarts, and for the first star
		// counter1 is set to 1.5*screenW/7 (231 for W 1080); star then shrinks it.
		if(j < AnimatedView.countStar){
			counter++;
			if(j == 0){
				if(counter == 1){
					counter1 = (int) ((AnimatedView.screenW / 7f) + (AnimatedView.screenW / 7f) / 2f);
					if (AnimatedView.soundoff == false){
						Sound.stopSound(3);
						Sound.playSound(3);
					}
				}
			}
			if(j == 1){
				if(counter == 1){
					if (AnimatedView.soundoff == false){
						Sound.stopSound(3);
						Sound.playSound(3);
					}
				}
			}
			if(j == 2){
				if(counter == 1){
					if (AnimatedView.soundoff == false){
						Sound.stopSound(3);
						Sound.playSound(3);
					}
				}
			}
			// Each glow call advances counterplat2, so the pulse runs faster when more stars are
			// drawn.
			glow(c, j);
			star(c);
		}
		// Stars already awarded are drawn filled, each with its own glow call.
		for (int k = 0; k < j; k++) {
			glow(c, k);
			if(k==1){
				c.drawBitmap(Images.star,new Rect(0,0, Images.star1.getWidth(), Images.star1.getHeight()) , 
						new Rect((int) ((AnimatedView.screenW*0.22f)+(Images.star1.getWidth()*k))+stargo, (int) ((AnimatedView.screenH*0.43f)), (int) ((AnimatedView.screenW*0.22f)+(Images.star1.getWidth()*k)+Images.star1.getWidth())+stargo, (int)((AnimatedView.screenH*0.43f)+Images.star1.getWidth())), MainActivity.clear);

			}else{
				c.drawBitmap(Images.star,new Rect(0,0, Images.star1.getWidth(), Images.star1.getHeight()) , 
						new Rect((int) ((AnimatedView.screenW*0.22f)+(Images.star1.getWidth()*k))+stargo, (int) ((AnimatedView.screenH*0.51f)), (int) ((AnimatedView.screenW*0.22f)+(Images.star1.getWidth()*k)+Images.star1.getWidth())+stargo, (int)((AnimatedView.screenH*0.51f)+Images.star1.getWidth())), MainActivity.clear);
			}
		}
	}
	/**
	 * Animates the star that is currently being awarded, shrinking it into place
	 * @param c Canvas object
	 */
	private void star(Canvas c) {
		// counter1 drops by 5% of screen height per frame on screens 1824 or taller, and by 3%
		// otherwise. At H 1920, W 1080 it goes 231, 135, 39, -57, and the next call moves j on, so
		// each star takes four calls.
		if(counter1 > 0){
			if(AnimatedView.screenH >= 1824){
				counter1 -= (AnimatedView.screenH*0.05);
			}else{
				counter1 -= (AnimatedView.screenH*0.03);
			}
		}else{
			// Moving to the next star resets counter so that its sound plays, and resets counter1
			// to the full margin.
			j++;
			counter = 0;
			counter1 = (int) ((AnimatedView.screenW / 7f) + (AnimatedView.screenW / 7f) / 2f);
		}
		// The star is drawn with counter1 added on each side of its slot, so it closes in on the
		// slot as counter1 falls. When j has just reached countStar, nothing is drawn.
		if(j < AnimatedView.countStar){
			if(j==1){
			c.drawBitmap(Images.glow,new Rect(0,0, Images.glow.getWidth(), Images.glow.getHeight()) , 
					new Rect((int) (((AnimatedView.screenW*0.22f)+(j*Images.star.getWidth()))-counter1)+stargo, (int) ((AnimatedView.screenH*0.43f)-counter1), (int) ((AnimatedView.screenW*0.22f)+(j*Images.star.getWidth())+Images.star.getWidth()+counter1)+stargo, (int) ((AnimatedView.screenH*0.43f)+Images.star.getWidth()+counter1)), MainActivity.clear);
			c.drawBitmap(Images.star,new Rect(0,0, Images.star1.getWidth(), Images.star1.getHeight()) , 
					new Rect((int) (((AnimatedView.screenW*0.22f)+(j*Images.star.getWidth()))-counter1)+stargo, (int) ((AnimatedView.screenH*0.43f)-counter1), (int) ((AnimatedView.screenW*0.22f)+(j*Images.star.getWidth())+Images.star.getWidth()+counter1)+stargo, (int) ((AnimatedView.screenH*0.43f)+Images.star.getWidth()+counter1)), MainActivity.clear);
			}else{
				c.drawBitmap(Images.glow,new Rect(0,0, Images.glow.getWidth(), Images.glow.getHeight()) , 
						new Rect((int) (((AnimatedView.screenW*0.22f)+(j*Images.star.getWidth()))-counter1)+stargo, (int) ((AnimatedView.screenH*0.51f)-counter1), (int) ((AnimatedView.screenW*0.22f)+(j*Images.star.getWidth())+Images.star.getWidth()+counter1)+stargo, (int) ((AnimatedView.screenH*0.51f)+Images.star.getWidth()+counter1)), MainActivity.clear);
				c.drawBitmap(Images.star,new Rect(0,0, Images.star1.getWidth(), Images.star1.getHeight()) , 
						new Rect((int) (((AnimatedView.screenW*0.22f)+(j*Images.star.getWidth()))-counter1)+stargo, (int) ((AnimatedView.screenH*0.51f)-counter1), (int) ((AnimatedView.screenW*0.22f)+(j*Images.star.getWidth())+Images.star.getWidth()+counter1)+stargo, (int) ((AnimatedView.screenH*0.51f)+Images.star.getWidth()+counter1)), MainActivity.clear);	
			}
		}
	}
	/**@param c Canvas object
	 * @param i index of the star; only the middle star gets the pulsing glow
	 */
	private void glow(Canvas c, int i) {
		// A new paint on each call, at alpha 150, makes the glow translucent.
		Paint p = new Paint();
		p.setAlpha(150);
		counterplat2++;
		// counterplay climbs to above 0.2917*screenW and falls to below 0.2604*screenW, changing
		// by 0.02083*screenW on every fifth call (about 22 px at W 1080). Starting from 0, it
		// first climbs all the way up.
		if(up){
			if(counterplay <= AnimatedView.screenW*0.291667){
				if(counterplat2 % 5 == 0)
					counterplay += AnimatedView.screenW*0.02083;
			}else{
				up = false;
			}
		}
		if(!up){
			if(counterplay >= AnimatedView.screenW*0.26041667){
				if(counterplat2 % 5 == 0)
					counterplay -= AnimatedView.screenW*0.02083;
			}else{
				up = true;
			}
		}
		// The glow is a square of half-size counterplay, centred on the slot's x centre and on
		// 0.48*screenH plus half a star.
		if(i==1){
		c.drawBitmap(Images.glow1,new Rect(0,0, Images.glow.getWidth(), Images.glow.getHeight()) , 
				new Rect((int) ((AnimatedView.screenW*0.22f)+(Images.star.getWidth()*i)+(Images.star.getWidth()/2)-counterplay)+stargo, (int) ((AnimatedView.screenH*0.48f)+(Images.star.getWidth()/2)-counterplay), (int) ((AnimatedView.screenW*0.22f)+(Images.star.getWidth()*i)+(Images.star.getWidth()/2)+counterplay)+stargo, (int) (AnimatedView.screenH*0.48f)+(Images.star.getWidth()/2)+counterplay), p);
		}
	}

	/**
	 * This function contains the onTouch Down event for the Next level button and home button
	 * @param x_dn X-coordinate of touch event
	 * @param y_dn Y-coordinate of touch event
	 */
	public void onTouchDown(int x_dn, int y_dn) {
		blockW = (AnimatedView.screenW / 8f);
		blockH = (AnimatedView.screenH / 9f);
		
	// The boxes are fixed: home starts at 0.19*screenW and next at 0.68*screenW, each from
	// 0.6*screenH and sized by its bitmap. A press only sets a flag.
	if ((float) x_dn >= (float) (AnimatedView.screenW * 0.19) && x_dn <= (float) (AnimatedView.screenW * 0.19) + Images.home.getWidth()
				&& (float) y_dn >= (float) (AnimatedView.screenH * 0.6) && y_dn <= (float) (AnimatedView.screenH * 0.6) + Images.home.getHeight()) {
			AnimatedView.isMenuBtnPressed = true;
		}
		else if((float) x_dn >= (float) (AnimatedView.screenW*0.68) && (float) x_dn <= (float) (AnimatedView.screenW*0.68 + Images.next.getWidth())
				&& (float) y_dn >= (float) (AnimatedView.screenH*0.6) && y_dn <= (float) (AnimatedView.screenH*0.6) + Images.next.getHeight()
				){
			AnimatedView.isNextBtnPressed=true;
		}
		
	}
	/**This function contains onTouchUp event for the next level button and home button*/
	public void onTouchUp(int x_up, int y_up) {
		// Only one pressed flag is cleared, next before home, and this happens before the hit
		// test, wherever the finger is lifted.
		AnimatedView.backmove = true;
		if(AnimatedView.isNextBtnPressed){
				AnimatedView.isNextBtnPressed=false;
			}else if(AnimatedView.isMenuBtnPressed){
				AnimatedView.isMenuBtnPressed=false;
			}
		
		// The release boxes differ from the press boxes: home spans 0.6*screenH to 0.69*screenH
		// plus its height, while next starts at 0.69*screenH. A release counts even without a
		// matching press.
		if ((float) x_up >= (float) (AnimatedView.screenW * 0.19) && x_up <= (float) (AnimatedView.screenW * 0.19) + Images.home.getWidth()
				&& (float) y_up >= (float) (AnimatedView.screenH*0.6) && y_up <= (float) (AnimatedView.screenH*0.69) + Images.home.getHeight()) {
			if(MainActivity.starArray[AnimatedView.levelno - 1] < AnimatedView.countStar){
				MainActivity.starArray[AnimatedView.levelno - 1] = AnimatedView.countStar; 
			}
			// Setting home or nextlevel starts the slide-out on the following frames, and the star
			// record is saved again when it ends.
			home=true;
			if (AnimatedView.soundoff == false){
				Sound.stopSound(14);
				Sound.playSound(14);
			}
		}
		else
		{
			if((float) x_up >= (float) (AnimatedView.screenW*0.68) && (float) x_up <= (float) (AnimatedView.screenW*0.68 + Images.next.getWidth())
					&& (float) y_up >= (float) (AnimatedView.screenH*0.69) && y_up <= (float) (AnimatedView.screenH*0.69) + Images.next.getHeight()
					 ){
				if(MainActivity.starArray[AnimatedView.levelno - 1] < AnimatedView.countStar){
					MainActivity.starArray[AnimatedView.levelno - 1] = AnimatedView.countStar; 
				}
				nextlevel = true;
				if (AnimatedView.soundoff == false){
					Sound.stopSound(14);
					Sound.playSound(14);
				}

			}
		}
	}

}
