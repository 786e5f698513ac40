/*
 * Decodes the game's drawable resources into static Bitmap fields and arrays that other classes
 * read directly. Constructing Images stores the Context and the Splash, then runs Load at once.
 * Load sizes most images with Bitmap.createScaledBitmap. It scales against the full screen,
 * against the board cell size derived from Splash.screenW and Splash.screenH, against values from
 * F.w_f and F.h_f, or leaves them at decoded size. While it works, it moves Splash.progressStatus
 * from 0 to 100 in steps of ten and pushes each value to the splash progress bar. Splash.screenW,
 * Splash.screenH and splash.progressBar must be ready before the constructor runs.
 */
package com.bralerio.fairymatch3puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Every image field is static, so a second construction decodes everything again and replaces the
 * shared references. The bitmaps stay reachable through these fields for as long as the class is
 * loaded.
 */
public class Images {
	/**
	 * Static, so the Context given to the most recent constructor is the one every decode in Load
	 * goes through.
	 */
	static Context ctx;
	/**
	 * Instance field. Load uses it only to reach progressBar, so it must be non-null and hold a
	 * progress bar before construction.
	 */
	Splash splash;
	/**
	 * Angle handed to ioo.getOrientedPhoto in the rotation loop of Load. Being public static, it
	 * is left at 270 once Load finishes.
	 */
	public static int io;
	public static Bitmap matback1, selr1, line0;
	

	/**
	 * One RotateBug shared by all instances, created when the class initializes. Load uses it to
	 * build the four entries of horivertblast.
	 */
	static RotateBug ioo = new RotateBug();/*
	 * for rotating image
	 * at
	 * particular
	 * angle
	 */
	public static float matblockwith, matblockheight;/*
	 * block width
	 * and
	 * height
	 */
	public static Bitmap bubble, pausebtn, bossprite, talasprite, diamond,
			playbutton;/*
						 * images for game objects
						 */
	public static Bitmap musicoff, musicon, soundon, soundoff, exitdialog,
			dialogbtn1;/*
						 * sound button and exit dialog
						 */
	public static Bitmap apple, jellysprite, homebg, king, messageboxking,
			bossrotation, gamebg, ice1, ice2, lock, hintdialogbox,
			levelcombase;
	public static Bitmap bomb18, movesbomb, progressbar, progressbarh,
			footer;
	public static Bitmap squarebomb, horizontalvertical38, horizontalvertical39,
			horizontalverticalblast, homedialog, applelock, apple1,
			jellypowersprite;
	public static Bitmap talalock, hintrotate, header1;
	public static Bitmap footerpowerbase, footerbase, glow, hand, levelrotate,
			levellock, pausedialog;
	public static Bitmap unlock_level,
			playselect, crossbomb, masaal, masaalbase,
			stonespl, stonespl2,header ;
	public static Bitmap colorbomb17;
	public static Bitmap messagebox, powertrough;
	public static Bitmap base1sprite, base2sprite;
	
	public static Bitmap levelcomplete, next, retry, resume, home;
	public static Bitmap star, star1, tikimg;
	public static Bitmap gamepage;
	public static Bitmap jelly1, go, ballburst1;
	public static Bitmap jelly2, ballburst5, glow1;
	public static Bitmap ballburst4;
	
	public static Bitmap corner1, corner2, corner3;
	public static Bitmap b1, b2, ballburst2, ballburst3, bombsprite, fruite1,
			fruite2, fruitebase, jellylock, menubar, menubar1, play1,
			rotatedialog, samecolorpower, upo1, upo2, upo3;
	 
	/**
	 * Six slots but five distinct resources. Slots 0 and 1 both decode ball0, and slot k from 2 to
	 * 5 decodes ball(k-1); for example, ball[3] comes from ball2.
	 */
	public static Bitmap[] ball = new Bitmap[6]; // balls

	/**
	 * Indexed like ball: slots 0 and 1 both hold horizontal0 and slot k from 2 to 5 holds
	 * horizontal(k-1). So ball[k] and ballhori[k] always come from resources with the same number.
	 */
	public static Bitmap[] ballhori = new Bitmap[6]; // horizontal blast
														// with balleffect
	public static Bitmap[] box = new Bitmap[3]; // for block structure
	/**
	 * Pieces boxpar0 to boxpar7, all scaled to one size, F.w_f(29) by F.h_f(33).
	 */
	public static Bitmap[] boxpar = new Bitmap[8]; // box parts
												
	public static Bitmap[] outlineArray = new Bitmap[2];
	/**
	 * Entry i ends up as getOrientedPhoto of the horivertblast resource with angle 90*i; for
	 * example, entry 2 uses 180.
	 */
	public static Bitmap[] horivertblast = new Bitmap[4];// horizontal vertical
															// blasts
	public static Bitmap[] applepar = new Bitmap[4];
	public static Bitmap[] cornerArray = new Bitmap[4];
	/**
	 * Slot i holds icespr(i+1); for example, icesprite[0] is icespr1.
	 */
	public static Bitmap[] icesprite = new Bitmap[4];// for ice blocks clearing
	/**
	 * Slot k from 2 to 5 holds starpar(k-1); for example, slot 5 is starpar4. All six slots share
	 * the icesprite size.
	 */
	public static Bitmap[] ballstarsprite = new Bitmap[6];// for ball clearing
															// effect
	public static Bitmap Map[] = new Bitmap[4];/*full-screen map images*/
	/**
	 * All seven pieces share one size, F.w_f(21) by F.h_f(22).
	 */
	public static Bitmap[] stone1parar = new Bitmap[7];//for stone1 parts
	/**
	 * One piece more than stone1parar, but scaled to the same F.w_f(21) by F.h_f(22).
	 */
	public static Bitmap[] stone2parar = new Bitmap[8];// for stone2 parts
	
	/**
	 * Loading happens inside the constructor, so the call blocks until progress reaches 100. Any
	 * exception thrown in Load escapes the constructor.
	 */
	public  Images(Context context,Splash splash) {
		// Set before Load because every decodeResource call goes through ctx.getResources().
		ctx = context;
		// Must also come before Load, which reports progress through splash.progressBar on its
		// first lines.
		this.splash=splash;
		Load();
	}

	/**
	 * Decodes and then scales in a fixed order, assigning each scaled result back to the same
	 * field, so the field ends up holding the scaled bitmap. Calling it again rebuilds every field
	 * and restarts the bar at 0.
	 */
	public void Load() {

		// loading all required images
		Splash.progressStatus=0;
		// The bar is reset before any work, so a repeated Load starts the visible progress over.
		splash.progressBar.setProgress(Splash.progressStatus);

		// The product is truncated to int before it is stored. A 1080x1920 screen gives 146.232,
		// kept as 146, and 156 for the height. A screen size small enough to make either result 0
		// makes createScaledBitmap throw IllegalArgumentException at the first cell-sized image.
		matblockwith=(int)(Splash.screenW * 0.1354);
		matblockheight=(int) (Splash.screenH * 0.08125);
		// The power trough fills one board cell, like the balls.
		powertrough=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.powertrough);
		powertrough = Bitmap.createScaledBitmap(powertrough, (int) matblockwith,
				(int) matblockheight, true);
		// All four maps are decoded first and scaled in a second pass. Until each slot is
		// overwritten, the full-size decoded bitmaps stay referenced at the same time.
		Map[0]=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.map_1);
		Map[1]=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.map_2);
		Map[2]=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.map_3);
		Map[3]=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.map_4);
		Map[0]=Bitmap.createScaledBitmap(Map[0], Splash.screenW,Splash.screenH, true);
		Map[1]=Bitmap.createScaledBitmap(Map[1], Splash.screenW,Splash.screenH, true);
		Map[2]=Bitmap.createScaledBitmap(Map[2], Splash.screenW,Splash.screenH, true);
		Map[3]=Bitmap.createScaledBitmap(Map[3], Splash.screenW,Splash.screenH, true);
		
		diamond=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.diamondsprite);
		header=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.header);
		// Stretched to the full screen, the same size as the Map images and gamebg.
		header = Bitmap.createScaledBitmap(header, Splash.screenW,Splash.screenH, true);
		// header1, talalock and talasprite, like diamond above, get no createScaledBitmap call and
		// stay at their decoded size.
		header1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.header1);
		talalock=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.talalock);
		talasprite=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.talasprite);
		applepar[0] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.applepar0);
		applepar[1] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.applepar1);
		applepar[2] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.applepar2);
		applepar[3] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.applepar3);
		// Each piece is scaled to its own size, unlike the stone and box pieces, which share one
		// size.
		applepar[0] = Bitmap.createScaledBitmap(applepar[0],
				(int)F.w_f(28), (int)F.h_f(33), true);
		applepar[1] = Bitmap.createScaledBitmap(applepar[1],
				(int)F.w_f(23), (int)F.h_f(24), true);
		applepar[2] = Bitmap.createScaledBitmap(applepar[2],
				(int)F.w_f(20), (int)F.h_f(19), true);
		applepar[3] = Bitmap.createScaledBitmap(applepar[3],
				(int)F.w_f(27), (int)F.h_f(20), true);
		
		// Decoded only. jellypowersprite, like jellysprite further down, is not rescaled.
		jellypowersprite=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.jellypowersprite);
		// All seven stone1 pieces are decoded first, then each slot is replaced by its scaled copy
		// in a second run of assignments.
		stone1parar[0] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone1par0);
		stone1parar[1] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone1par1);
		stone1parar[2] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone1par2);
		stone1parar[3] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone1par3);
		stone1parar[4] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone1par4);
		stone1parar[5] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone1par5);
		stone1parar[6] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone1par6);
		stone1parar[0] = Bitmap.createScaledBitmap(stone1parar[0],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone1parar[1] = Bitmap.createScaledBitmap(stone1parar[1],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone1parar[2] = Bitmap.createScaledBitmap(stone1parar[2],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone1parar[3] = Bitmap.createScaledBitmap(stone1parar[3],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone1parar[4] = Bitmap.createScaledBitmap(stone1parar[4],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone1parar[5] = Bitmap.createScaledBitmap(stone1parar[5],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone1parar[6] = Bitmap.createScaledBitmap(stone1parar[6],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone2parar[0] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone2par0);
		stone2parar[1] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone2par1);
		stone2parar[2] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone2par2);
		stone2parar[3] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone2par3);
		stone2parar[4] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone2par4);
		stone2parar[5] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone2par5);
		stone2parar[6] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone2par6);
		stone2parar[7] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.stone2par7);
		stone2parar[0] = Bitmap.createScaledBitmap(stone2parar[0],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone2parar[1] = Bitmap.createScaledBitmap(stone2parar[1],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone2parar[2] = Bitmap.createScaledBitmap(stone2parar[2],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone2parar[3] = Bitmap.createScaledBitmap(stone2parar[3],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone2parar[4] = Bitmap.createScaledBitmap(stone2parar[4],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone2parar[5] = Bitmap.createScaledBitmap(stone2parar[5],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone2parar[6] = Bitmap.createScaledBitmap(stone2parar[6],
				(int)F.w_f(21), (int)F.h_f(22), true);
		stone2parar[7] = Bitmap.createScaledBitmap(stone2parar[7],
				(int)F.w_f(21), (int)F.h_f(22), true);
		// From here to footer, each size is a fixed pair passed to F.w_f and F.h_f: footerbase
		// 70x94, king 150x150, playbutton 70x70, messageboxking 300x240, bossrotation 100x100 and
		// footer 480x90.
		footerbase=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.footerbase);
		footerbase = Bitmap.createScaledBitmap(footerbase, (int) F.w_f(70),
				(int) F.h_f(94), true);
		king=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.king);
		king = Bitmap.createScaledBitmap(king, (int) F.w_f(150),
				(int) F.h_f(150), true);
		playbutton=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.playbutton);
		playbutton = Bitmap.createScaledBitmap(playbutton, (int) F.w_f(70),
				(int) F.h_f(70), true);
		messageboxking=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.messageboxking);
		messageboxking = Bitmap.createScaledBitmap(messageboxking, (int) F.w_f(300),
				(int) F.h_f(240), true);
		// bossrotation is decoded from the jellyrotation resource.
		bossrotation=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.jellyrotation);
		bossrotation = Bitmap.createScaledBitmap(bossrotation, (int) F.w_f(100),
				(int) F.h_f(100), true);
	
		footer=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.footer);
		footer = Bitmap.createScaledBitmap(footer, (int) F.w_f(480),
				(int) F.h_f(90), true);

		// Unlike the stone pieces, each boxpar slot is decoded and scaled back to back before the
		// next slot is touched.
		boxpar[0] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.boxpar0);
		boxpar[0] = Bitmap.createScaledBitmap(boxpar[0],
				(int)F.w_f(29), (int)F.h_f(33), true);
		boxpar[1] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.boxpar1);
		boxpar[1] = Bitmap.createScaledBitmap(boxpar[1],
				(int)F.w_f(29), (int)F.h_f(33), true);
		boxpar[2] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.boxpar2);
		boxpar[2] = Bitmap.createScaledBitmap(boxpar[2],
				(int)F.w_f(29), (int)F.h_f(33), true);
		boxpar[3] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.boxpar3);
		boxpar[3] = Bitmap.createScaledBitmap(boxpar[3],
				(int)F.w_f(29), (int)F.h_f(33), true);
		boxpar[4] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.boxpar4);
		boxpar[4] = Bitmap.createScaledBitmap(boxpar[4],
				(int)F.w_f(29), (int)F.h_f(33), true);
		boxpar[5] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.boxpar5);
		boxpar[5] = Bitmap.createScaledBitmap(boxpar[5],
				(int)F.w_f(29), (int)F.h_f(33), true);
		boxpar[6] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.boxpar6);
		boxpar[6] = Bitmap.createScaledBitmap(boxpar[6],
				(int)F.w_f(29), (int)F.h_f(33), true);
		boxpar[7] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.boxpar7);
		boxpar[7] = Bitmap.createScaledBitmap(boxpar[7],
				(int)F.w_f(29), (int)F.h_f(33), true);
		

		// masaal, masaalbase, stonespl and stonespl2 each fill exactly one board cell,
		// matblockwith by matblockheight.
		masaal = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.masaal);
		masaal = Bitmap.createScaledBitmap(masaal,
				(int) matblockwith, (int) matblockheight, true);
		masaalbase = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.masaalbase);
		masaalbase = Bitmap.createScaledBitmap(masaalbase,
				(int) matblockwith, (int) matblockheight, true);
		stonespl = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.stonespl);
		stonespl = Bitmap.createScaledBitmap(stonespl,
				(int) matblockwith, (int) matblockheight, true);
		stonespl2 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.stonespl2);
		stonespl2 = Bitmap.createScaledBitmap(stonespl2,
				(int) matblockwith, (int) matblockheight, true);
		jellysprite = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.jellysprite);

		icesprite[0] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.icespr1);
		// About 4.17% of screen width by 2.7% of height. On 480x800 that is (int)20.00016=20 by
		// (int)21.6=21 pixels, the same size used for every ballstarsprite slot.
		icesprite[0] = Bitmap.createScaledBitmap(icesprite[0],
				(int) (Splash.screenW * 0.041667), (int) (Splash.screenH * 0.027), true);

		icesprite[1] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.icespr2);
		icesprite[1] = Bitmap.createScaledBitmap(icesprite[1],
				(int) (Splash.screenW * 0.041667), (int) (Splash.screenH * 0.027), true);
		icesprite[2] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.icespr3);
		icesprite[2] = Bitmap.createScaledBitmap(icesprite[2],
				(int) (Splash.screenW * 0.041667), (int) (Splash.screenH * 0.027), true);
		icesprite[3] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.icespr4);
		icesprite[3] = Bitmap.createScaledBitmap(icesprite[3],
				(int) (Splash.screenW * 0.041667), (int) (Splash.screenH * 0.027), true);

		// Slots 0 and 1 both decode starpar0, so the six slots hold only five distinct images.
		ballstarsprite[0] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.starpar0);
		ballstarsprite[0] = Bitmap.createScaledBitmap(ballstarsprite[0],
				(int) (Splash.screenW * 0.041667), (int) (Splash.screenH * 0.027), true);

		ballstarsprite[1] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.starpar0);
		ballstarsprite[1] = Bitmap.createScaledBitmap(ballstarsprite[1],
				(int) (Splash.screenW * 0.041667), (int) (Splash.screenH * 0.027), true);

		ballstarsprite[2] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.starpar1);
		ballstarsprite[2] = Bitmap.createScaledBitmap(ballstarsprite[2],
				(int) (Splash.screenW * 0.041667), (int) (Splash.screenH * 0.027), true);

		ballstarsprite[3] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.starpar2);
		ballstarsprite[3] = Bitmap.createScaledBitmap(ballstarsprite[3],
				(int) (Splash.screenW * 0.041667), (int) (Splash.screenH * 0.027), true);

		ballstarsprite[4] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.starpar3);
		ballstarsprite[4] = Bitmap.createScaledBitmap(ballstarsprite[4],
				(int) (Splash.screenW * 0.041667), (int) (Splash.screenH * 0.027), true);

		ballstarsprite[5] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.starpar4);
		ballstarsprite[5] = Bitmap.createScaledBitmap(ballstarsprite[5],
				(int) (Splash.screenW * 0.041667), (int) (Splash.screenH * 0.027), true);

		// pausebtn keeps its decoded size. The same pause resource is decoded again later for
		// pausedialog and scaled there, so the two fields hold separate bitmaps.
		pausebtn = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.pause);
		levelcomplete = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.levelcomplete);
		levelcomplete = Bitmap.createScaledBitmap(levelcomplete, (int) F.w_f(470),
				(int) F.h_f(128), true);

		// homedialog is built from the lvlcompfaildialog resource.
		homedialog = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.lvlcompfaildialog);
		homedialog = Bitmap.createScaledBitmap(homedialog, (int) F.w_f(447),
				(int) F.h_f(555), true);
		levelcombase=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levelcombase);
		levelcombase = Bitmap.createScaledBitmap(levelcombase, (int) F.w_f(365),
				(int) F.h_f(209), true);
		// tikimg is decoded only and keeps its decoded size.
		tikimg=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.tik);
		star = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.star);
		// star and star1 share one size, F.w_f(90) by F.h_f(90).
		star = Bitmap.createScaledBitmap(star, (int) F.w_f(90),
				(int) F.h_f(90), true);
		star1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.star1);
		star1 = Bitmap.createScaledBitmap(star1, (int) F.w_f(90),
				(int) F.h_f(90), true);
	
		
		// Progress values are fixed numbers written after groups of images, not counts of loaded
		// images. Adding images between two checkpoints does not change the reported percentages.
		Splash.progressStatus=10;
		splash.progressBar.setProgress(Splash.progressStatus);
         
		// progressbar is F.w_f(125) by F.h_f(19), and progressbarh is F.w_f(342) by F.h_f(30).
		progressbar=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.progressbar);
		progressbar = Bitmap.createScaledBitmap(progressbar, (int) F.w_f(125),
				(int) F.h_f(19), true);
		progressbarh=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.progressbarh);
		progressbarh = Bitmap.createScaledBitmap(progressbarh, (int) F.w_f(342),
				(int) F.h_f(30), true);
		// glow and glow1 get no scaling step.
		glow=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.glow);
		glow1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.glow1);
		hand=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.hand);
	// Scaled by screen fractions rather than through F: 12.5% of width by 11.216% of height. On
	// 480x800 that is 60 by 89, since 800*0.11216=89.728 is truncated.
	hand = Bitmap.createScaledBitmap(hand, (int)(Splash.screenW*0.125), (int)(Splash.screenH*0.11216), true);
		ice2=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ice2);
		ice2 = Bitmap.createScaledBitmap(ice2, (int) matblockwith, (int) matblockheight, true);
		// lock is decoded from the applepower resource, the same one apple1 uses below. Each
		// decode yields its own bitmap, scaled to the cell size.
		lock=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.applepower);
		lock = Bitmap.createScaledBitmap(lock, (int) matblockwith, (int) matblockheight, true);
		
		Splash.progressStatus=20;
		splash.progressBar.setProgress(Splash.progressStatus);
		
		
		// Each ball image is scaled to exactly one board cell, with matblockwith and
		// matblockheight cast to int.
		ball[0] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.ball0);
		ball[0] = Bitmap.createScaledBitmap(ball[0], (int) matblockwith,
				(int) matblockheight, true);

		ball[1] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.ball0); // same image as ball[0]
		ball[1] = Bitmap.createScaledBitmap(ball[1], (int) matblockwith,
				(int) matblockheight, true);
		ball[2] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.ball1);
		ball[2] = Bitmap.createScaledBitmap(ball[2], (int) matblockwith,
				(int) matblockheight, true);
		ball[3] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.ball2);
		ball[3] = Bitmap.createScaledBitmap(ball[3], (int) matblockwith,
				(int) matblockheight, true);
		ball[4] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.ball3);
		ball[4] = Bitmap.createScaledBitmap(ball[4], (int) matblockwith,
				(int) matblockheight, true);
		ball[5] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.ball4);
		ball[5] = Bitmap.createScaledBitmap(ball[5], (int) matblockwith,
				(int) matblockheight, true);
		
		movesbomb=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.movesbomb);
		movesbomb = Bitmap.createScaledBitmap(movesbomb, (int) matblockwith, (int) matblockheight,true);
		apple1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.applepower);
		apple1 = Bitmap.createScaledBitmap(apple1, (int) matblockwith,
				(int) matblockheight, true);
		
		Splash.progressStatus=30;
		splash.progressBar.setProgress(Splash.progressStatus);

		box[0] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.box);
		box[0] = Bitmap.createScaledBitmap(box[0],
				(int) matblockwith, (int) matblockheight, true);
		box[1] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.box1);
		box[1] = Bitmap.createScaledBitmap(box[1],
				(int) matblockwith, (int) matblockheight, true);
		box[2] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.box2);
		box[2] = Bitmap.createScaledBitmap(box[2],
				(int) matblockwith, (int) matblockheight, true);
		// bubble, apple and applelock also share the board cell size of the balls.
		bubble = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.bubble);
		bubble = Bitmap.createScaledBitmap(bubble,
				(int) matblockwith, (int) matblockheight, true);
		apple = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.apple);
		apple = Bitmap.createScaledBitmap(apple,
				(int) matblockwith, (int) matblockheight, true);
		applelock = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.applelock);
		applelock = Bitmap.createScaledBitmap(applelock,
				(int) matblockwith, (int) matblockheight, true);
		// hintdialogbox is F.w_f(390) by F.h_f(102).
		hintdialogbox=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.hintdialog);
		hintdialogbox = Bitmap.createScaledBitmap(hintdialogbox, (int) F.w_f(390),
				(int) F.h_f(102), true);
		Splash.progressStatus=40;
		splash.progressBar.setProgress(Splash.progressStatus);
		
		
		
		
	
		// jelly1 decodes ball0, the same resource as ball[0] and ball[1], and is scaled to the
		// same cell size.
		jelly1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball0);
		jelly1 = Bitmap.createScaledBitmap(jelly1, (int) matblockwith, (int) matblockheight,true);
	
		// bombsprite, decoded from bomb3x3sprite, and exitdialog get no scaling step.
		bombsprite=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bomb3x3sprite);
	exitdialog=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.exitdialog);
		
		dialogbtn1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		// 48.125% of screen width by 12.25% of height, for example 231 by 98 on 480x800. The same
		// btn resource is decoded again for menubar and menubar1 at other sizes.
		dialogbtn1 = Bitmap.createScaledBitmap(dialogbtn1, (int) (Splash.screenW*0.48125), (int) (Splash.screenH*0.1225), true);
		b1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.b1);
		b1 = Bitmap.createScaledBitmap(b1,(int) matblockwith,
				(int) matblockheight, true);
		Splash.progressStatus=50;
		splash.progressBar.setProgress(Splash.progressStatus);
       
		ballhori[0] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.horizontal0);
		ballhori[0] = Bitmap.createScaledBitmap(ballhori[0],
				(int) matblockwith, (int) matblockheight, true);
		ballhori[1] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.horizontal0); // same image as ballhori[0]
		ballhori[1] = Bitmap.createScaledBitmap(ballhori[1],
				(int) matblockwith, (int) matblockheight, true);

		ballhori[2] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.horizontal1);
		ballhori[2] = Bitmap.createScaledBitmap(ballhori[2],
				(int) matblockwith, (int) matblockheight, true);
		ballhori[3] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.horizontal2);
		ballhori[3] = Bitmap.createScaledBitmap(ballhori[3],
				(int) matblockwith, (int) matblockheight, true);
		ballhori[4] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.horizontal3);
		ballhori[4] = Bitmap.createScaledBitmap(ballhori[4],
				(int) matblockwith, (int) matblockheight, true);
		ballhori[5] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.horizontal4);
		ballhori[5] = Bitmap.createScaledBitmap(ballhori[5],
				(int) matblockwith, (int) matblockheight, true);

		
		Splash.progressStatus=60;
		splash.progressBar.setProgress(Splash.progressStatus);
		// The source blast image is decoded once and kept unscaled. The loop below builds all four
		// rotations from it.
		horizontalverticalblast = BitmapFactory.decodeResource(
				ctx.getResources(), R.drawable.horivertblast);

		// one blast image per rotation: 0, 90, 180 and 270 degrees
		for (int i = 0; i <= 3; i++) {

			// Cases 0 to 2 set io and store a result; case 3 only sets io. The call after the
			// switch runs for every i, and its assignment is the one that remains, so
			// horivertblast[i] ends as getOrientedPhoto(horizontalverticalblast, 90*i).
			switch (i) {
			case 0:
				io = 0;
				horivertblast[i] = ioo.getOrientedPhoto(
						horizontalverticalblast, io);// 0
				break;
			case 1:
				io = 90;
				horivertblast[i] = ioo.getOrientedPhoto(
						horizontalverticalblast, io);// 90
				break;
			case 2:
				io = 180;
				horivertblast[i] = ioo.getOrientedPhoto(
						horizontalverticalblast, io);// 180
				break;
			case 3:
				io = 270;
			}
			horivertblast[i] = ioo.getOrientedPhoto(
					horizontalverticalblast, io);
		}
		
		
		Splash.progressStatus=70;
		splash.progressBar.setProgress(Splash.progressStatus);
		gamebg=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bg);
		// gamebg is stretched to the raw screen size.
		gamebg=Bitmap.createScaledBitmap(gamebg, Splash.screenW, Splash.screenH, true);
		homebg=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.homepage);
		// homebg is sized with F.w_f(480) by F.h_f(800) instead of the raw screen size used for
		// gamebg.
		homebg=Bitmap.createScaledBitmap(homebg, (int) F.w_f(480), (int) F.h_f(800), true);
		
		unlock_level=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.unlock);
		// Both lock icons take width and height from F.w_f, with arguments 49 and 41; levellock
		// below uses the same pair.
		unlock_level = Bitmap.createScaledBitmap(unlock_level, (int)F.w_f(49) , (int) F.w_f(41), true);
		levellock=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levellock);
		levellock = Bitmap.createScaledBitmap(levellock, (int)F.w_f(49) , (int) F.w_f(41), true);
		Splash.progressStatus=80;
		splash.progressBar.setProgress(Splash.progressStatus);
		// Decoded from the same pause resource as pausebtn, but scaled. Both dimensions come from
		// F.w_f, with arguments 386 and 274.
		pausedialog=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.pause);
		pausedialog = Bitmap.createScaledBitmap(pausedialog, (int) F.w_f(386),
				(int) F.w_f(274), true);
		home=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.home);
		// home, next, retry and resume use F.w_f(84) for both sides, so each is square. go uses
		// F.w_f(271) by F.w_f(91).
		home = Bitmap.createScaledBitmap(home, (int) F.w_f(84), (int) F.w_f(84), true);
		next=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.next);
		next = Bitmap.createScaledBitmap(next, (int) F.w_f(84), (int) F.w_f(84), true);
		retry=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.retry);
		retry = Bitmap.createScaledBitmap(retry, (int) F.w_f(84), (int) F.w_f(84), true);
		resume=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.resume);
		resume = Bitmap.createScaledBitmap(resume, (int) F.w_f(84), (int) F.w_f(84), true);
		go=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.go);
		go = Bitmap.createScaledBitmap(go, (int) F.w_f(271), (int) F.w_f(91), true);

		
		/*sound*/
		soundon=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soundon);
		// soundon, soundoff, musicon and musicoff all share the square F.w_f(84) size, so an on
		// image and its off image can replace each other without changing size.
		soundon = Bitmap.createScaledBitmap(soundon, (int) F.w_f(84), (int) F.w_f(84), true);
		
		// The 90 checkpoint falls between soundon and soundoff, so it is reported before the
		// toggle and menu images are done.
		Splash.progressStatus=90;
		splash.progressBar.setProgress(Splash.progressStatus);
		
		soundoff=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soundoff);
		soundoff = Bitmap.createScaledBitmap(soundoff, (int) F.w_f(84), (int) F.w_f(84), true);
		
		musicon=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.musicon);
		musicon = Bitmap.createScaledBitmap(musicon, (int) F.w_f(84),(int) F.w_f(84), true);
		
		musicoff=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.musicoff);
		musicoff = Bitmap.createScaledBitmap(musicoff, (int) F.w_f(84),(int) F.w_f(84), true);	
		
		
		menubar=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		// 27.083% of width by 7.432% of height. On 480x800 that is 129 by 59, because
		// 480*0.27083=129.9984 and 800*0.07432=59.456 are both truncated.
		menubar= Bitmap.createScaledBitmap(menubar, (int) (Splash.screenW*0.27083), (int) (Splash.screenH*0.07432), true);
		
		menubar1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		// Divides instead of multiplying: screenW/1.6 by screenH/8.5, for example 300 by 94 on
		// 480x800 (800/8.5=94.1).
		menubar1= Bitmap.createScaledBitmap(menubar1,(int)(Splash.screenW/1.6), (int)(Splash.screenH/8.5), true);
		// Reaching 100 is the last step of Load; nothing after it touches the bar.
		Splash.progressStatus=100;
		splash.progressBar.setProgress(Splash.progressStatus);
	}// end of method

}// end of class
