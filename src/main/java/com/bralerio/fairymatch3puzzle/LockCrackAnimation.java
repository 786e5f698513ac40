/*
 * Spawns a burst of particle sprites at a point and draws them frame by frame. The constructor
 * builds every set at once: five ice pieces, one bubble, and ten each of apple, box and two kinds
 * of stone pieces. Each piece gets a random x near the point and a randomly chosen image. Each
 * paint method draws one set and then advances every particle in it by one step, so the caller
 * picks an effect and calls that method once per frame.
 */
package com.bralerio.fairymatch3puzzle;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

public class LockCrackAnimation {
	/**
	 * An offset of x - rand.nextInt(n) + random.nextInt(n) spans x - (n - 1) to x + (n - 1) and
	 * clusters near x, being the difference of two uniform picks.
	 */
	Random random = new Random();
	Random ran = new Random();
	Random rand = new Random();
	public BallAnimation[] lockBox1;
	public Bubble[] lockBox;
	public BallAnimationbubble[] applelockbox;
	public BallAnimationbubble[] boxpar;
	public BallAnimationbubble[] stone1lockbox;
	public BallAnimationbubble[] stone2lockbox;
	
	/**
	 * Spawn point given to the constructor; every particle starts at this y.
	 */
	int x, y;
	
	public LockCrackAnimation(int x,int y) {
		this.x = x;
		this.y = y;
		
		// Ice pieces spread by up to F.w_f(30) on each side. The image index runs from 0 to 3, so
		// Images.icesprite needs at least four entries.
		lockBox1 = new BallAnimation[5];
		for (int i=0;i<lockBox1.length;i++){
			lockBox1[i] = new BallAnimation(x-rand.nextInt((int)F.w_f(30))+random.nextInt((int)F.w_f(30)),y,Images.icesprite[random.nextInt(4)]);
		}
		
		lockBox = new Bubble[1];
		for (int i=0;i<lockBox.length;i++){
			lockBox[i] = new Bubble(x, y, Images.bubble);
		}
		
		// The remaining sets spread by a raw 34 pixels either way, not scaled through F.w_f.
		applelockbox = new BallAnimationbubble[10];
		for (int i=0;i<applelockbox.length;i++){
			applelockbox[i] = new BallAnimationbubble(x-rand.nextInt(35)+random.nextInt(35),y,Images.applepar[random.nextInt(4)]);
		}
		
		boxpar = new BallAnimationbubble[10];
		for (int i=0;i<boxpar.length;i++){
			boxpar[i] = new BallAnimationbubble(x-rand.nextInt(35)+random.nextInt(35),y,Images.boxpar[random.nextInt(8)]);
		}
		
		stone1lockbox = new BallAnimationbubble[10];
		for (int i=0;i<stone1lockbox.length;i++){
			stone1lockbox[i] = new BallAnimationbubble(x-rand.nextInt(35)+random.nextInt(35),y,Images.stone1parar[random.nextInt(7)]);
		}
		
		stone2lockbox = new BallAnimationbubble[10];
		for (int i=0;i<stone2lockbox.length;i++){
			stone2lockbox[i] = new BallAnimationbubble(x-rand.nextInt(35)+random.nextInt(35),y,Images.stone2parar[random.nextInt(8)]);
		}
		
	}
	
	/**
	 * Each ice piece is scaled into a scalebitmapx by scalebitmapy box centred on animx/animy, and
	 * m is passed on to its step.
	 */
	protected void paintBox1(Canvas c,int m){

		for (int i=0;i<lockBox1.length;i++){
			c.drawBitmap(lockBox1[i].img, new Rect(0,0,
					Images.icesprite[0].getWidth(),
					Images.icesprite[0].getHeight()),
					new Rect(lockBox1[i].animx - lockBox1[i].scalebitmapx / 2,
							lockBox1[i].animy - lockBox1[i].scalebitmapy / 2,
							lockBox1[i].animx + lockBox1[i].scalebitmapx / 2,
							lockBox1[i].animy + lockBox1[i].scalebitmapy / 2), 
							MainActivity.clear);
			lockBox1[i].projectile_loop(m);
		}
	}
	
	/**
	 * The source rect starts at bubble width times i, which with a single bubble is the whole
	 * image. It is stretched to a square of side Images.matblockheight anchored at the bubble's
	 * top-left.
	 */
	protected void paintBox(Canvas c){
		
		for(int i=0;i<lockBox.length;i++){
			c.drawBitmap(Images.bubble,
					new Rect(Images.bubble.getWidth() * i, 0,
							Images.bubble.getWidth() * i + Images.bubble.getWidth(),
							Images.bubble.getHeight()),
							new Rect(lockBox[i].animx,lockBox[i].animy,(int)(lockBox[i].animx + Images.matblockheight),(int)(lockBox[i].animy + Images.matblockheight)),
							MainActivity.clear);
			lockBox[i].projectile_loop();
		}
	}
	
	/**
	 * Draws at the size of the set's first image with the top-left at animx/animy. It steps after
	 * drawing, so the first frame shows the spawn position.
	 */
	protected void applepaintBox(Canvas c){
		for (int i=0;i<applelockbox.length;i++){
			c.drawBitmap(applelockbox[i].img, new Rect(0,0,
					Images.applepar[0].getWidth(),
					Images.applepar[0].getHeight()),
					new Rect(applelockbox[i].animx,
							applelockbox[i].animy,
							applelockbox[i].animx + Images.applepar[0].getWidth(),
							applelockbox[i].animy + Images.applepar[0].getHeight()), 
							MainActivity.clear);
			applelockbox[i].appleprojectile_loop();
		}
	}
	
	/**
	 * Same drawing and stepping as applepaintBox, sized by the first stone1parar image.
	 */
	protected void stone1paintBox(Canvas c){
		for (int i=0;i<this.stone1lockbox.length;i++){
			c.drawBitmap(this.stone1lockbox[i].img, new Rect(0,0,
					Images.stone1parar[0].getWidth(),
					Images.stone1parar[0].getHeight()),
					new Rect(this.stone1lockbox[i].animx,
							this.stone1lockbox[i].animy,
							this.stone1lockbox[i].animx + Images.stone1parar[0].getWidth(),
							this.stone1lockbox[i].animy + Images.stone1parar[0].getHeight()), 
							MainActivity.clear);
			this.stone1lockbox[i].appleprojectile_loop();
		}
	}
	
	/**
	 * Same as stone1paintBox, sized by the first stone2parar image.
	 */
	protected void stone2paintBox(Canvas c){
		for (int i=0;i<this.stone2lockbox.length;i++){
			c.drawBitmap(this.stone2lockbox[i].img, new Rect(0,0,
					Images.stone2parar[0].getWidth(),
					Images.stone2parar[0].getHeight()),
					new Rect(this.stone2lockbox[i].animx,
							this.stone2lockbox[i].animy,
							this.stone2lockbox[i].animx + Images.stone2parar[0].getWidth(),
							this.stone2lockbox[i].animy + Images.stone2parar[0].getHeight()), 
							MainActivity.clear);
			this.stone2lockbox[i].appleprojectile_loop();
		}
	}
	
	/**
	 * Same again for the box pieces, sized by the first boxpar image.
	 */
	protected void boxpaint(Canvas c){
		for (int i=0;i<this.boxpar.length;i++){
			c.drawBitmap(this.boxpar[i].img, new Rect(0,0,
					Images.boxpar[0].getWidth(),
					Images.boxpar[0].getHeight()),
					new Rect(this.boxpar[i].animx,
							this.boxpar[i].animy,
							this.boxpar[i].animx + Images.boxpar[0].getWidth(),
							this.boxpar[i].animy + Images.boxpar[0].getHeight()), 
							MainActivity.clear);
			this.boxpar[i].appleprojectile_loop();
		}
	}
	

}
