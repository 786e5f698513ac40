/*
 * Holds static ids and strings; the static block builds RateUrl and defaultUrl from cid and
 * pid_game when the class first loads.
 */
package com.bralerio.fairymatch3puzzle;

public class DefaultData {
 
 public static String RateUrl = "";
 public static int cid = 10003;

 public static String score_row = "10";
 public static String pid_game = "927";
 public static String defaultUrl = "";
 
 static{
  RateUrl = "http://www.apps.example/wap/index.aspx?Cid="+cid+"&Appid="+pid_game;
  
  defaultUrl = "http://www.apps.example/wap/index.aspx?Cid="+cid;          
 }
}
