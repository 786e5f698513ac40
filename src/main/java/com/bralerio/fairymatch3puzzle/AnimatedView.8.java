package com.bralerio.fairymatch3puzzle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class AnimatedView extends SurfaceView implements
        SurfaceHolder.Callback {

    static int row_count = 14;
    static int col_count = 7;

    public static int[][] tempGameMatrix;

    public static int[][] virtualmatrix;

    public static int[][] bomb;

    public static ArrayList<LockCrackAnimation> baselist = new ArrayList<LockCrackAnimation>();
    public static ArrayList<LockCrackAnimation> baselist2 = new ArrayList<LockCrackAnimation>();
    public static ArrayList<pointamit> firelist=new ArrayList<pointamit>();

    public static ArrayList<LockCrackAnimation> lockbox1 = new ArrayList<LockCrackAnimation>();

    public static ArrayList<LockCrackAnimation> boxburstlist = new ArrayList<LockCrackAnimation>();
    static boolean boxburstlistbol;
    public static int talacount,firecount;
    public static int applecount;

    public static ArrayList<pointamit> pplist=new ArrayList<pointamit>();
    public static ArrayList<Horizontalblast> horizontalblastlist = new ArrayList<Horizontalblast>();
    public static ArrayList<Verticalblast> verticalblastlist = new ArrayList<Verticalblast>();

    public static ArrayList<TreasureMove> treasureList = new ArrayList<TreasureMove>();

    static Vector2 startpos,middle1,middle2,finalpos;private static float finalleft, finaltop;

    public static int[][] virtualmatrixtemp;
    public static int [][] moveIndexMatrix;

    public static float screenW, screenH, topgap, leftgap, advHeight;

    private static int indexvalue;

    static boolean bubblerelease;

    public static int bubblecount;

    public static boolean istouchdown = true;
    static int downcurrent_row, downcurrent_col;
    public static boolean ballburst;
    public static boolean soundoff;
    public static ArrayList<Integer> targetjellylist = new ArrayList<Integer>();
    private boolean bsaesplitebool;
    static int totaljellycount;
    public static boolean isMoveIndexMatrixSet=false;
    /**
     * Only rows lowerRow to row_count - 1 (7 to 13) are copied, cleared and swept; screen y is
     * topgap plus (i - lowerRow) block heights, so row 9 sits two blocks below topgap.
     */
    static int lowerRow=7;

    // Moves gems to their target cells, then clears matched gems, breaks neighbouring ice and
    // fire cells and sets up line blasts; without a match the move index matrices are rebuilt.
    void ReArrangeMatrix() {
        int i,j;
        // Rows run bottom-up because every move lands in a lower row. The destination has already
        // been visited and its move code reset to zero, so a gem moved in this pass is never moved
        // twice.
        for ( i = row_count - 1; i >= 0; i--) {
            for ( j = 0; j < col_count; j++) {
                // 00 is plain zero. Codes: 0 means no move, -2 stays put, 31 and 21 go one row
                // down and one column right or left, 20 goes ten rows down, and any other code
                // drops code % 10 rows, e.g. 13 moves three rows.
                if (moveIndexMatrix[i][j] != 00) {
                    if (moveIndexMatrix[i][j]!=-2){

                        // Only cells whose last digit is 1 to 7 move, so 523 moves and 520 or 99
                        // stay.
                        if ((virtualmatrix[i][j]%10== 1) || (virtualmatrix[i][j]%10 == 2)||(virtualmatrix[i][j]%10 == 3)||(virtualmatrix[i][j]%10 == 4)||(virtualmatrix[i][j]%10 == 5)||(virtualmatrix[i][j]%10 == 6)||(virtualmatrix[i][j]%10 == 7)){
                            if (moveIndexMatrix[i][j]==31)
                            {
                                // A destination holding 99 takes the gem's value as is; over a
                                // tempGameMatrix cell of 1 to 6 or 9 the two values are summed
                                // instead.
                                if (virtualmatrix[i+1][j+1]==99){
                                    virtualmatrix[i+1][j+1]=virtualmatrix[i][j];
                                }
                                else if ((tempGameMatrix[i+1][j+1] == 1) || (tempGameMatrix[i+1][j+1] == 2) || (tempGameMatrix[i+1][j+1] == 3) || (tempGameMatrix[i+1][j+1] == 4) || (tempGameMatrix[i+1][j+1] == 5)||(tempGameMatrix[i+1][j+1] == 6))
                                {
                                    virtualmatrix[i+1][j+1]=virtualmatrix[i][j]+virtualmatrix[i+1][j+1];
                                }
                                else if (tempGameMatrix[i+1][j+1] == 9)
                                {
                                    virtualmatrix[i+1][j+1]=virtualmatrix[i][j]+virtualmatrix[i+1][j+1];
                                }
                            }
                            else if (moveIndexMatrix[i][j]==21){
                                if (virtualmatrix[i+1][j -1]==99){
                                    virtualmatrix[i+1][j -1]=virtualmatrix[i][j];
                                }
                                else if ((tempGameMatrix[i +1][j -1] == 1) || (tempGameMatrix[i+1][j -1] == 2) || (tempGameMatrix[i+1][j -1] == 3)|| (tempGameMatrix[i+1][j -1] == 4) || (tempGameMatrix[i+1][j -1] == 5)||(tempGameMatrix[i+1][j -1] == 6))
                                {
                                    virtualmatrix[i+1][j -1]=virtualmatrix[i][j]+virtualmatrix[i+1][j -1];
                                }
                                else if (tempGameMatrix[i +1][j -1] == 9)
                                {
                                    virtualmatrix[i+1][j-1]=virtualmatrix[i][j]+virtualmatrix[i+1][j -1];
                                }
                            }

                            else if (moveIndexMatrix[i][j]==20){
                                if (virtualmatrix[i +10][j]==99){
                                    virtualmatrix[i +10][j]=virtualmatrix[i][j];
                                }
                                else if ((tempGameMatrix[i+10][j] == 1) || (tempGameMatrix[i+10][j] == 2) || (tempGameMatrix[i+10][j] == 3)|| (tempGameMatrix[i+10][j] == 4) || (tempGameMatrix[i+10][j] == 5)||(tempGameMatrix[i+10][j] == 6))
                                {
                                    virtualmatrix[i+10][j]=virtualmatrix[i][j]+virtualmatrix[i+10][j];
                                }
                                else if (tempGameMatrix[i+10][j] == 9)
                                {
                                    virtualmatrix[i+10][j]=virtualmatrix[i][j]+virtualmatrix[i+10][j];
                                }
                            }

                            else if (virtualmatrix[moveIndexMatrix[i][j]%10+i][j]==99){
                                virtualmatrix[moveIndexMatrix[i][j]%10+i][j]=virtualmatrix[i][j];
                            }
                            else if ((tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 1) || (tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 2) || (tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 3) || (tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 4) || (tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 5)||(tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 6))
                            {
                                virtualmatrix[moveIndexMatrix[i][j]%10+i][j]=virtualmatrix[i][j]+virtualmatrix[moveIndexMatrix[i][j]%10+i][j];
                            }
                            else if (tempGameMatrix[moveIndexMatrix[i][j]%10+i][j] == 9)
                            {
                                virtualmatrix[moveIndexMatrix[i][j]%10+i][j]=virtualmatrix[i][j]+virtualmatrix[moveIndexMatrix[i][j]%10+i][j];
                            }
                            // This runs after every branch, so the source becomes 99 even when the
                            // destination fits none of the tests above.
                            virtualmatrix[i][j]=99;

                        }
                    }
                }
                moveIndexMatrix[i][j] =00;
            }
        }

        NewGemsCreation();
        // Snapshot taken after new gems are added and before matching, over rows lowerRow to 13
        // only.
        for (i = lowerRow; i < row_count; i++) {
            for (j = 0; j < col_count; j++) {
                virtualmatrixtemp[i][j]=virtualmatrix[i][j];
            }
        }

        CheckMatchForAllGems();

        if (CheakSame.isCrased) {

            // Touch input is switched off while the match resolves.
            istouchdown = false;

            for (i = lowerRow; i < row_count; i++) {

                for (j = 0; j < col_count; j++) {


                    // temp2 marks cells matched by CheckMatchForAllGems; a bomb value of 18 keeps
                    // the cell out of clearing.
                    if ((CheakSame.temp2[i][j] == 1) && (bomb[i][j] != 18))
                    {
                        // Only an exact 7 takes this branch; 537 is handled under the 53 case
                        // below and adds two to applecount.
                        if (virtualmatrix[i][j] == 7) {
                            indexvalue = virtualmatrix[i][j];
                            virtualmatrix[i][j] = 99;
                            applecount++;

                            // The treasure flies from the cell to a fixed point; with screenW 720,
                            // screenH 1280 and advHeight 100 it ends at (576, 1052). All three
                            // starting points are the cell itself.
                            finalleft = (float) (screenW * 0.8);
                            finaltop = (float) (screenH * .9 - advHeight);
                            startpos = new Vector2((float) (leftgap + (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                            middle1 = new Vector2((float) (leftgap + (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                            middle2 = new Vector2((float) (leftgap+ (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                            finalpos = new Vector2(finalleft, finaltop);
                            TreasureMove tMove = new TreasureMove(startpos,middle1,middle2, finalpos, indexvalue %10);
                            treasureList.add(tMove);

                            if (!soundoff) {
                                Sound.stopSound(9);
                                Sound.playSound(9);
                            }
                        }


                        else if (virtualmatrix[i][j] == 6) {
                            indexvalue = virtualmatrix[i][j];
                            virtualmatrix[i][j] = 99;
                            targetjellyfunapp(indexvalue%10, i, j, downcurrent_row, downcurrent_col);

                        }
                        else if ((virtualmatrix[i][j]/10)==52) {
                            indexvalue = virtualmatrix[i][j];
                            virtualmatrix[i][j] = 99;
                            bubblecount++;
                            bubblerelease=true;
                            LockCrackAnimation bubble = new LockCrackAnimation((int) (leftgap + (j * Images.matblockwith) ), (int) ((i-lowerRow) * Images.matblockheight + topgap));
                            lockbox1.add(bubble);
                            targetjellyfun(indexvalue%10, i,j, 1);

                        }
                        else if ((virtualmatrix[i][j]/10)== 53) {
                            if ((virtualmatrix[i][j]%10)== 7) {
                                indexvalue = virtualmatrix[i][j];
                                virtualmatrix[i][j] = 99;
                                applecount+=2;

                                finalleft = (float) (screenW * 0.8);
                                finaltop = (float) (screenH * .9 - advHeight);
                                startpos = new Vector2((float) (leftgap + (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                                middle1 = new Vector2((float) (leftgap + (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                                middle2 = new Vector2((float) (leftgap + (j * Images.matblockwith) ), (float) (topgap + (i-lowerRow) * Images.matblockheight));
                                finalpos = new Vector2(finalleft, finaltop);
                                TreasureMove tMove = new TreasureMove(startpos,middle1,middle2, finalpos, indexvalue %10);
                                treasureList.add(tMove);
                                if (!soundoff) {
                                    Sound.stopSound(9);
                                    Sound.playSound(9);
                                }
                            }
                            else
                            {
                                indexvalue = virtualmatrix[i][j];
                                targetjellyfun((indexvalue)%10, i, j, 2);
                                virtualmatrix[i][j] = 99;
                            }
                            // Together with the increment after the branch, a 53x cell adds two to
                            // totaljellycount and every other cleared cell adds one.
                            totaljellycount++;
                        }
                        else
                        {
                            indexvalue = virtualmatrix[i][j];
                            virtualmatrix[i][j] = 99;
                            targetjellyfun(indexvalue%10, i, j, 1);
                        }
                        totaljellycount++;
                        // pplist fills in row-major scan order, so entry 0 is the top-most, then
                        // left-most, matched cell; the blasts below are set up from it alone.
                        pointamit p=new pointamit(i, j);
                        pplist.add(p);
                    }
                }
            }


            // Neighbour pass: the first loop steps the cells above, below and at each matched
            // cell, the second those to the left, right and at it.
            for (int s=0;s<pplist.size();s++)
            {
                if(pplist.get(s)!=null)
                {for (i = pplist.get(s).row - 1; i <= pplist.get(s).row + 1; i++) {
                    for (j = pplist.get(s).col ; j <= pplist.get(s).col; j++) {
                        // Bounds start at row 0, not lowerRow, so a match in row 7 also steps the
                        // cell in row 6.
                        if ((i>=0 && i<row_count) && (j>=0 && j<col_count))
                        {

                            // Steps per hit: 2 to 0 with a burst animation, 3 to 2, 4 to 0, 5 to
                            // 4, 6 to 9 with a fire entry; 0, 1 and 9 are left alone. Both loops
                            // include the matched cell itself, so there a 5 can go to 4 and then 0
                            // in one call.
                            if (tempGameMatrix[i][j] == 2) {
                                // Centres the ice sprite on the cell: with blocks 100 wide, column
                                // 2, leftgap 20 and a sprite 80 wide, x is 200 + 50 + 20 - 40 =
                                // 230.
                                LockCrackAnimation iceb = new LockCrackAnimation((int) (( j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                boxburstlist.add(iceb);
                                boxburstlistbol=true;
                                talacount++;
                                totaljellycount++;
                                tempGameMatrix[i][j] = 0;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }

                            }
                            else if (tempGameMatrix[i][j] == 3) {
                                tempGameMatrix[i][j] = 2;
                                if (!soundoff){
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }


                            else if (tempGameMatrix[i][j] == 4) {
                                LockCrackAnimation p = new LockCrackAnimation((int) (( j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                baselist.add(p);
                                bsaesplitebool=true;
                                tempGameMatrix[i][j] = 0;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }}
                            else if (tempGameMatrix[i][j] == 5) {
                                LockCrackAnimation p = new LockCrackAnimation((int) (( j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                baselist2.add(p);
                                bsaesplitebool=true;
                                tempGameMatrix[i][j] = 4;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }


                            else if (tempGameMatrix[i][j] == 6) {
                                tempGameMatrix[i][j] = 9;
                                pointamit p=new pointamit(i, j);
                                firelist.add(p);
                                firecount++;
                                totaljellycount++;

                            }
                        }}}

                for (i = pplist.get(s).row ; i <= pplist.get(s).row; i++) {
                    for (j = pplist.get(s).col - 1; j <= pplist.get(s).col + 1; j++) {
                        if ((i>=0 && i<row_count) && (j>=0 && j<col_count))
                        {

                            if (tempGameMatrix[i][j] == 2) {
                                LockCrackAnimation iceb = new LockCrackAnimation((int) (( j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                boxburstlist.add(iceb);
                                boxburstlistbol=true;
                                tempGameMatrix[i][j] = 0;
                                talacount++;
                                totaljellycount++;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }
                            else if (tempGameMatrix[i][j] == 3) {
                                tempGameMatrix[i][j] = 2;
                                if (!soundoff){
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }


                            else if (tempGameMatrix[i][j] == 4) {
                                LockCrackAnimation p = new LockCrackAnimation((int) ((j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                tempGameMatrix[i][j] = 0;
                                baselist.add(p);
                                bsaesplitebool=true;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }
                            else if (tempGameMatrix[i][j] == 5) {
                                LockCrackAnimation p = new LockCrackAnimation((int) (( j * Images.matblockwith)+(Images.matblockwith/2.0f) + leftgap -Images.icesprite[0].getWidth()/2),(int) (topgap +(i-lowerRow) * Images.matblockheight + (Images.matblockheight/2.0f) - Images.icesprite[0].getHeight()/2 ));
                                baselist2.add(p);
                                bsaesplitebool=true;
                                tempGameMatrix[i][j] = 4;
                                if (!soundoff) {
                                    Sound.stopSound(5);
                                    Sound.playSound(5);
                                }
                            }

                            else if (tempGameMatrix[i][j] == 6) {
                                tempGameMatrix[i][j] = 9;
                                pointamit p=new pointamit(i, j);
                                firelist.add(p);
                                firecount++;
                                totaljellycount++;
                            }
                        }

                    }
                }


                // The index i is reused here; the neighbour loops reset it on the next s. Because
                // of s == 0, blasts are built from one cell per call, but once for each
                // targetjellylist entry.
                for (i=0;i<targetjellylist.size();i++)
                {	if(targetjellylist.get(i)!=null && s==0)
                {
                    // Checked first, so a cross of three or more each way wins even when one arm
                    // is longer than four.
                    if (CheakSame.horizontalcount>=3 && CheakSame.verticalcount>=3)
                    {


                        Horizontalblast hb =new Horizontalblast(pplist.get(s).row,pplist.get(s).col);
                        horizontalblastlist.add(hb);
                        Verticalblast vb =new Verticalblast(pplist.get(s).row,pplist.get(s).col);
                        verticalblastlist.add(vb);

                        // Sweeps the matched cell's column from lowerRow down. Cells equal to the
                        // target become 530 plus their last digit (3 becomes 533), a 7 becomes
                        // 537, and the first 6 met becomes 7 and ends the sweep, leaving cells
                        // past it unchanged.
                        for (int d=lowerRow;d<row_count;d++)
                        {
                            if (targetjellylist.get(i) == virtualmatrix[d][pplist.get(s).col]) {
                                // A cell converted here no longer equals 7 or 6 below, e.g. a
                                // target of 6 becomes 536 and does not stop the sweep.
                                virtualmatrix[d][pplist.get(s).col] = (virtualmatrix[d][pplist.get(s).col] % 10) + 530;
                            }
                            if (virtualmatrix[d][pplist.get(s).col] == 7) {
                                virtualmatrix[d][pplist.get(s).col] = 537;
                            }

                            else if	(virtualmatrix[d][pplist.get(s).col]== 6){
                                virtualmatrix[d][pplist.get(s).col] = 7;
                                break;
                            }
                        }

                        for (j=0;j<col_count;j++)
                        {
                            if (targetjellylist.get(i) == virtualmatrix[pplist.get(s).row][j]) {
                                virtualmatrix[pplist.get(s).row][j] = (virtualmatrix[pplist.get(s).row][j] % 10) + 530;
                            }

                            if (virtualmatrix[pplist.get(s).row][j] == 7) {
                                virtualmatrix[pplist.get(s).row][j] = 537;
                            }

                            else if	(virtualmatrix[pplist.get(s).row][j]== 6){
                                virtualmatrix[pplist.get(s).row][j] = 7;
                                break;
                            }
                        }
                    }
                    else if (CheakSame.horizontalcount>4)
                    {

                        // Three rows centred on the match each get a horizontal blast if they lie
                        // in rows lowerRow to 13; a 6 ends only the sweep of its own row.
                        for (int t=pplist.get(s).row-1;t<=pplist.get(s).row+1;t++)
                        {

                            if (t>=lowerRow && t<row_count) {
                                Horizontalblast hb =new Horizontalblast(t,pplist.get(s).col);
                                horizontalblastlist.add(hb);

                            }
                            // The bounds test inside is what keeps j == col_count out of the
                            // array.
                            for (j=0;j<=col_count;j++)
                            {
                                if ((t>=lowerRow && t<row_count) && (j>=0 && j<col_count))
                                {
                                    if (targetjellylist.get(i) == virtualmatrix[t][j]) {
                                        virtualmatrix[t][j] = (virtualmatrix[t][j] % 10) + 530;
                                    }
                                    if (virtualmatrix[t][j] == 7) {
                                        virtualmatrix[t][j] = 537;
                                    }

                                    else if	(virtualmatrix[t][j]== 6){
                                        virtualmatrix[t][j] = 7;
                                        break;
                                    }
                                }
                            }
                        }

                    }
                    else if (CheakSame.verticalcount>4 )
                    {
                        // Three columns centred on the match; the t == lowerRow test adds one
                        // vertical blast per column, and t == row_count is skipped by the bounds
                        // test.
                        for (int t=lowerRow;t<=row_count;t++)
                        {
                            for (j=pplist.get(s).col-1;j<=pplist.get(s).col+1;j++)
                            {

                                if ((t>=lowerRow && t<row_count) && (j>=0 && j<col_count))
                                {

                                    if (t==lowerRow)
                                    {
                                        Verticalblast vb =new Verticalblast(pplist.get(s).row,j);
                                        verticalblastlist.add(vb);

                                    }
                                    if (targetjellylist.get(i) == virtualmatrix[t][j]) {
                                        virtualmatrix[t][j] = (virtualmatrix[t][j] % 10) + 530;

                                    }
                                    if (virtualmatrix[t][j] == 7) {
                                        virtualmatrix[t][j] = 537;
                                    }

                                    else if	(virtualmatrix[t][j]== 6){
                                        virtualmatrix[t][j] = 7;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    else if (CheakSame.horizontalcount==4)
                    {

                        // Four in a row blasts only the matched row; four in a column, below,
                        // blasts only its column.
                        Horizontalblast hb =new Horizontalblast(pplist.get(s).row,pplist.get(s).col);
                        horizontalblastlist.add(hb);


                        for (j=0;j<col_count;j++)
                        {

                            if (targetjellylist.get(i) == virtualmatrix[pplist.get(s).row][j]) {
                                virtualmatrix[pplist.get(s).row][j] = (virtualmatrix[pplist.get(s).row][j] % 10) + 530;
                            }
                            if (virtualmatrix[pplist.get(s).row][j] == 7) {
                                virtualmatrix[pplist.get(s).row][j] = 537;
                            }

                            else if	(virtualmatrix[pplist.get(s).row][j]== 6){
                                virtualmatrix[pplist.get(s).row][j] = 7;
                                break;
                            }
                        }
                    }
                    else if (CheakSame.verticalcount==4 )
                    {
                        Verticalblast vb =new Verticalblast(pplist.get(s).row,pplist.get(s).col);
                        verticalblastlist.add(vb);

                        for (int d=lowerRow;d<row_count;d++)
                        {
                            if (targetjellylist.get(i) == virtualmatrix[d][pplist.get(s).col]) {
                                virtualmatrix[d][pplist.get(s).col] = (virtualmatrix[d][pplist.get(s).col] % 10) + 530;

                            }
                            if (virtualmatrix[d][pplist.get(s).col] == 7) {
                                virtualmatrix[d][pplist.get(s).col] = 537;
                            }

                            else if	(virtualmatrix[d][pplist.get(s).col]== 6){
                                virtualmatrix[d][pplist.get(s).col] = 7;
                                break;
                            }
                        }
                    }




                }
                }

                }
            }
            // Set whenever a match was cleared, and the move codes are marked as not yet built.
            ballburst = true;
            isMoveIndexMatrixSet=false;

        } else  {
            // With no match, move codes are rebuilt, straight moves first and diagonal ones
            // second, and the flag marks them ready.
            SetMoveIndexMatrix();

            SetMoveIndexMatrixForDiagonal();
            isMoveIndexMatrixSet=true;
        }
    }


}
