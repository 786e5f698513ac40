/*
 * Searches the board for one move that would let the stone at a given cell line up with two stones
 * of a chosen kind, and records the first such line it finds. cheakChain reads the shared
 * AnimatedView grids (virtualmatrix, mainGameMatrix, tempGameMatrix) without changing them. It
 * treats a cell as unusable when mainGameMatrix holds 98, virtualmatrix holds 99, or
 * tempGameMatrix holds 1, 2, 3, 4, 5, 6 or 9. Results go to state shared with other code: the
 * static marker grid temp2, the static flag isCrased and the static list AnimatedView.pointlist,
 * which gets three points for each find. Every search first calls initarr, so the markers, count
 * and flags describe only the latest call, while pointlist is only ever appended to here.
 */
package com.bralerio.fairymatch3puzzle;

public class CheakSamehint {

    /**
     * Scratch reference reassigned for every point added. Each list entry is a freshly built
     * pointamit, so reusing this field never makes two entries the same object.
     */
    pointamit pp;
    AnimatedView gameCanvas;
    protected Points points;
    public int no_of_stoneCrashed = 0;
    /**
     * Static, so every instance shares one marker grid: 999 means unmarked and 1 means part of the
     * found pattern (the start cell plus its two partners). Each constructor call replaces it with
     * a new array, and from then on all instances read and write that newest array.
     */
    public static int[][] temp2;
    /**
     * Set to false by initarr; cheakChain never sets it to anything else.
     */
    public boolean isReadyToCrash = false;
    /**
     * Static, so the outcome of the latest cheakChain call on any instance shows here. initarr
     * clears it, and a matching branch sets it only after its three points are in the list.
     */
    protected static boolean isCrased=false;
    protected int sum=0,tempTotal=0;
    /**
     * Patterns recorded by the current call. initarr resets it to 0, and at most one branch can
     * raise it because the branches form a single else-if chain, so it ends each call as 0 or 1.
     */
    protected int count=0;
    /**
     * Board size copied when the instance is created. Field initializers run before the
     * constructor body, so temp2 is allocated with these values, and initarr keeps using them even
     * if AnimatedView.row_count or col_count change later.
     */
    private int row = AnimatedView.row_count;
    private int col = AnimatedView.col_count;


    /**
     * Needs AnimatedView.row_count and col_count set beforehand. A negative size throws
     * NegativeArraySizeException here. A size of 0 gives an array with no cells, so the first
     * write in cheakChain throws, which its first try block catches and prints.
     */
    public CheakSamehint() {
        temp2 = new int[row][col];
    }

    /**
     * Clears the per-call state before a new search: every temp2 cell goes back to 999, the count
     * to 0 and both flags to false. The loops use this instance's captured sizes, so if another
     * instance has since swapped in a larger temp2, cells past these sizes keep their old values.
     */
    protected void initarr() {
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                // 999 is the unmarked value; 1 is the only mark this class writes.
                temp2[i][j] = 999;
            }
        }
        count = 0;
        isReadyToCrash=false;
        isCrased=false;

    }

    // Looks for a single move that lines up the stone at (k,i) with two others of kind "key";
    // the first pattern found is marked in temp2 and its three points are added to the point list.
    protected void cheakChain(int k, int i, int key)
    {

        try{
            // The reset must come first. Without it, marks and the count from the previous search
            // would mix with this one, and isCrased could still read true from an earlier find.
            initarr();
            // The start cell is marked before the blocked test below, so it stays at 1 even when
            // the method returns early without a pattern.
            temp2[k][i]=1;
            // The start stone itself must be movable: any of the blocking values ends the search
            // with nothing added, leaving count 0 and isCrased false from the reset. Every target
            // and partner cell below passes the same set of tests, written out cell by cell.
            if(AnimatedView.virtualmatrix[k][i] == 99||
                    AnimatedView.mainGameMatrix[k][i] == 98 ||
                    AnimatedView.tempGameMatrix[k][i] == 1 ||
                    AnimatedView.tempGameMatrix[k][i] == 2 ||
                    AnimatedView.tempGameMatrix[k][i] == 3 ||
                    AnimatedView.tempGameMatrix[k][i] == 4 ||
                    AnimatedView.tempGameMatrix[k][i] == 5 ||
                    AnimatedView.tempGameMatrix[k][i] == 6 ||
                    AnimatedView.tempGameMatrix[k][i] == 9){
                return;
            }
            if(temp2[k][i]!=1){
                return;
            }
        }catch (Exception e){
            // Reached when (k,i) lies outside temp2 or one of the grids, or a grid is null. The
            // trace is printed and the search is skipped.
            e.printStackTrace();
            return;
        }

        // Each branch below is one way to swap the start stone into a neighbouring cell, called
        // the target here, so that it makes three in a line with two partner stones. Bounds come
        // first, and && skips the array reads when they fail. Rows are limited by
        // AnimatedView.lowerRow above and row_count below; columns by 0 and col_count. The target
        // and both partners must pass the blocked tests, and both partners must have a
        // virtualmatrix value whose remainder modulo 10 equals key. The start cell's own kind is
        // never compared with key. Any exception here is dropped without a trace.
        try{
            // Target is the cell above, (k-1,i), and the partners are the two cells to its right.
            // Example: k=4, i=2, key=3 needs lowerRow at most 3 and col_count above 4. It matches
            // when virtualmatrix[3][3] and [3][4] hold values such as 3, 13 or 23, since each
            // leaves 3 modulo 10. A negative value leaves a negative remainder and cannot match a
            // key of 0 or more.
            if(k-1>=AnimatedView.lowerRow&&i+2<AnimatedView.col_count&&
                    AnimatedView.mainGameMatrix[k-1][i]!=98&&AnimatedView.tempGameMatrix[k-1][i]!=1&&
                    AnimatedView.virtualmatrix[k-1][i]!=99&&AnimatedView.virtualmatrix[k-1][i+1]!=99&&
                    AnimatedView.virtualmatrix[k-1][i+2]!=99&&
                    AnimatedView.mainGameMatrix[k-1][i+1]!=98&&AnimatedView.tempGameMatrix[k-1][i+1]!=1&&
                    AnimatedView.mainGameMatrix[k-1][i+2]!=98&&AnimatedView.tempGameMatrix[k-1][i+2]!=1&&
                    AnimatedView.tempGameMatrix[k-1][i]!=2&&AnimatedView.tempGameMatrix[k-1][i+1]!=2&&AnimatedView.tempGameMatrix[k-1][i+2]!=2&&
                    AnimatedView.tempGameMatrix[k-1][i]!=3&&AnimatedView.tempGameMatrix[k-1][i+1]!=3&&AnimatedView.tempGameMatrix[k-1][i+2]!=3&&
                    AnimatedView.tempGameMatrix[k-1][i]!=4&&AnimatedView.tempGameMatrix[k-1][i+1]!=4&&AnimatedView.tempGameMatrix[k-1][i+2]!=4&&
                    AnimatedView.tempGameMatrix[k-1][i]!=5&&AnimatedView.tempGameMatrix[k-1][i+1]!=5&&AnimatedView.tempGameMatrix[k-1][i+2]!=5&&
                    AnimatedView.tempGameMatrix[k-1][i]!=6&&AnimatedView.tempGameMatrix[k-1][i+1]!=6&&AnimatedView.tempGameMatrix[k-1][i+2]!=6&&
                    AnimatedView.tempGameMatrix[k-1][i]!=9&&AnimatedView.tempGameMatrix[k-1][i+1]!=9&&AnimatedView.tempGameMatrix[k-1][i+2]!=9&&
                    key==AnimatedView.virtualmatrix[k-1][i+1]%10&&key==AnimatedView.virtualmatrix[k-1][i+2]%10){
                // Only the two partners are marked here. The start cell was already set to 1
                // before the search and the target is left unmarked, so temp2 ends with three
                // marked cells.
                temp2[k-1][i+1]=1;
                temp2[k-1][i+2]=1;
                // The count and the three additions happen before isCrased is set, so a failure
                // while adding leaves count at 1 with isCrased still false.
                count ++;
                // The start cell always goes in first, then the partners in the order the branch
                // tests them. The target is not added, so pointlist holds where the moving stone
                // is now, not where it would go.
                pp = new pointamit(k,i);
                // Entries are appended, never removed, here; repeated calls that find patterns add
                // three more points each time.
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-1,i+1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-1,i+2);
                AnimatedView.pointlist.add(pp);
                // Set last, after all three points are in the list.
                isCrased=true;

            }else if(k-1>=AnimatedView.lowerRow&&i-2>=0&&
                    AnimatedView.mainGameMatrix[k-1][i]!=98&&AnimatedView.tempGameMatrix[k-1][i]!=1&&
                    AnimatedView.mainGameMatrix[k-1][i-1]!=98&&AnimatedView.tempGameMatrix[k-1][i-1]!=1&&
                    AnimatedView.mainGameMatrix[k-1][i-2]!=98&&AnimatedView.tempGameMatrix[k-1][i-2]!=1&&
                    AnimatedView.tempGameMatrix[k-1][i]!=5&&AnimatedView.tempGameMatrix[k-1][i-1]!=5&&AnimatedView.tempGameMatrix[k-1][i-2]!=5&&
                    AnimatedView.tempGameMatrix[k-1][i]!=2&&AnimatedView.tempGameMatrix[k-1][i-1]!=2&&AnimatedView.tempGameMatrix[k-1][i-2]!=2&&
                    AnimatedView.tempGameMatrix[k-1][i]!=3&&AnimatedView.tempGameMatrix[k-1][i-1]!=3&&AnimatedView.tempGameMatrix[k-1][i-2]!=3&&
                    AnimatedView.tempGameMatrix[k-1][i]!=4&&AnimatedView.tempGameMatrix[k-1][i-1]!=4&&AnimatedView.tempGameMatrix[k-1][i-2]!=4&&
                    AnimatedView.tempGameMatrix[k-1][i]!=6&&AnimatedView.tempGameMatrix[k-1][i-1]!=6&&AnimatedView.tempGameMatrix[k-1][i-2]!=6&&
                    AnimatedView.tempGameMatrix[k-1][i]!=9&&AnimatedView.tempGameMatrix[k-1][i-1]!=9&&AnimatedView.tempGameMatrix[k-1][i-2]!=9&&
                    AnimatedView.virtualmatrix[k-1][i]!=99&&AnimatedView.virtualmatrix[k-1][i-1]!=99&&AnimatedView.virtualmatrix[k-1][i-2]!=99&&
                    key==AnimatedView.virtualmatrix[k-1][i-1]%10&&key==AnimatedView.virtualmatrix[k-1][i-2]%10){
                // Target is again (k-1,i), with partners to its left at (k-1,i-1) and (k-1,i-2).
                // Only i-2>=0 is tested, since the first try block has already shown that i is
                // inside the grid: i=1 fails, while i=2 reaches column 0.
                temp2[k-1][i-1]=1;
                temp2[k-1][i-2]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-1,i-1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-1,i-2);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }else if(k+1<AnimatedView.row_count&&i-2>=0&&
                    AnimatedView.mainGameMatrix[k+1][i]!=98&&AnimatedView.tempGameMatrix[k+1][i]!=1&&
                    AnimatedView.mainGameMatrix[k+1][i-1]!=98&&AnimatedView.tempGameMatrix[k+1][i-1]!=1&&
                    AnimatedView.mainGameMatrix[k+1][i-2]!=98&&AnimatedView.tempGameMatrix[k+1][i-2]!=1&&
                    AnimatedView.tempGameMatrix[k+1][i]!=5&&AnimatedView.tempGameMatrix[k+1][i-1]!=5&&AnimatedView.tempGameMatrix[k+1][i-2]!=5&&
                    AnimatedView.tempGameMatrix[k+1][i]!=2&&AnimatedView.tempGameMatrix[k+1][i-1]!=2&&AnimatedView.tempGameMatrix[k+1][i-2]!=2&&
                    AnimatedView.tempGameMatrix[k+1][i]!=3&&AnimatedView.tempGameMatrix[k+1][i-1]!=3&&AnimatedView.tempGameMatrix[k+1][i-2]!=3&&
                    AnimatedView.tempGameMatrix[k+1][i]!=4&&AnimatedView.tempGameMatrix[k+1][i-1]!=4&&AnimatedView.tempGameMatrix[k+1][i-2]!=4&&
                    AnimatedView.tempGameMatrix[k+1][i]!=6&&AnimatedView.tempGameMatrix[k+1][i-1]!=6&&AnimatedView.tempGameMatrix[k+1][i-2]!=6&&
                    AnimatedView.tempGameMatrix[k+1][i]!=9&&AnimatedView.tempGameMatrix[k+1][i-1]!=9&&AnimatedView.tempGameMatrix[k+1][i-2]!=9&&
                    AnimatedView.virtualmatrix[k+1][i]!=99&&AnimatedView.virtualmatrix[k+1][i-1]!=99&&AnimatedView.virtualmatrix[k+1][i-2]!=99&&
                    key==AnimatedView.virtualmatrix[k+1][i-1]%10&&key==AnimatedView.virtualmatrix[k+1][i-2]%10){
                // Target below at (k+1,i), with partners at (k+1,i-1) and (k+1,i-2). The downward
                // bound uses row_count, so when k is row_count-1 this branch and every other one
                // that looks below the start row is skipped.
                temp2[k+1][i-1]=1;
                temp2[k+1][i-2]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+1,i-1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+1,i-2);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }else if(k+1<AnimatedView.row_count&&i+2<AnimatedView.col_count&&
                    AnimatedView.mainGameMatrix[k+1][i]!=98&&AnimatedView.tempGameMatrix[k+1][i]!=1&&
                    AnimatedView.mainGameMatrix[k+1][i+1]!=98&&AnimatedView.tempGameMatrix[k+1][i+1]!=1&&
                    AnimatedView.mainGameMatrix[k+1][i+2]!=98&&AnimatedView.tempGameMatrix[k+1][i+2]!=1&&
                    AnimatedView.tempGameMatrix[k+1][i]!=5&&AnimatedView.tempGameMatrix[k+1][i+1]!=5&&AnimatedView.tempGameMatrix[k+1][i+2]!=5&&
                    AnimatedView.tempGameMatrix[k+1][i]!=2&&AnimatedView.tempGameMatrix[k+1][i+1]!=2&&AnimatedView.tempGameMatrix[k+1][i+2]!=2&&
                    AnimatedView.tempGameMatrix[k+1][i]!=3&&AnimatedView.tempGameMatrix[k+1][i+1]!=3&&AnimatedView.tempGameMatrix[k+1][i+2]!=3&&
                    AnimatedView.tempGameMatrix[k+1][i]!=4&&AnimatedView.tempGameMatrix[k+1][i+1]!=4&&AnimatedView.tempGameMatrix[k+1][i+2]!=4&&
                    AnimatedView.tempGameMatrix[k+1][i]!=6&&AnimatedView.tempGameMatrix[k+1][i+1]!=6&&AnimatedView.tempGameMatrix[k+1][i+2]!=6&&
                    AnimatedView.tempGameMatrix[k+1][i]!=9&&AnimatedView.tempGameMatrix[k+1][i+1]!=9&&AnimatedView.tempGameMatrix[k+1][i+2]!=9&&
                    AnimatedView.virtualmatrix[k+1][i]!=99&&AnimatedView.virtualmatrix[k+1][i+1]!=99&&AnimatedView.virtualmatrix[k+1][i+2]!=99&&
                    key==AnimatedView.virtualmatrix[k+1][i+1]%10&&key==AnimatedView.virtualmatrix[k+1][i+2]%10){
                // Target below at (k+1,i), with partners to its right at (k+1,i+1) and (k+1,i+2).
                // With col_count 8 this needs i of 5 or less, since i+2 must be below 8.
                temp2[k+1][i+1]=1;
                temp2[k+1][i+2]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+1,i+1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+1,i+2);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }else if(i-1>=0&&k+2<AnimatedView.row_count&&
                    AnimatedView.mainGameMatrix[k][i-1]!=98&&AnimatedView.tempGameMatrix[k][i-1]!=1&&
                    AnimatedView.mainGameMatrix[k+1][i-1]!=98&&AnimatedView.tempGameMatrix[k+1][i-1]!=1&&
                    AnimatedView.mainGameMatrix[k+2][i-1]!=98&&AnimatedView.tempGameMatrix[k+2][i-1]!=1&&
                    AnimatedView.tempGameMatrix[k][i-1]!=5&&AnimatedView.tempGameMatrix[k+1][i-1]!=5&&AnimatedView.tempGameMatrix[k+2][i-1]!=5&&
                    AnimatedView.tempGameMatrix[k][i-1]!=2&&AnimatedView.tempGameMatrix[k+1][i-1]!=2&&AnimatedView.tempGameMatrix[k+2][i-1]!=2&&
                    AnimatedView.tempGameMatrix[k][i-1]!=3&&AnimatedView.tempGameMatrix[k+1][i-1]!=3&&AnimatedView.tempGameMatrix[k+2][i-1]!=3&&
                    AnimatedView.tempGameMatrix[k][i-1]!=4&&AnimatedView.tempGameMatrix[k+1][i-1]!=4&&AnimatedView.tempGameMatrix[k+2][i-1]!=4&&
                    AnimatedView.tempGameMatrix[k][i-1]!=6&&AnimatedView.tempGameMatrix[k+1][i-1]!=6&&AnimatedView.tempGameMatrix[k+2][i-1]!=6&&
                    AnimatedView.tempGameMatrix[k][i-1]!=9&&AnimatedView.tempGameMatrix[k+1][i-1]!=9&&AnimatedView.tempGameMatrix[k+2][i-1]!=9&&
                    AnimatedView.virtualmatrix[k][i-1]!=99&&AnimatedView.virtualmatrix[k+1][i-1]!=99&&AnimatedView.virtualmatrix[k+2][i-1]!=99&&
                    key==AnimatedView.virtualmatrix[k+1][i-1]%10&&key==AnimatedView.virtualmatrix[k+2][i-1]%10){
                // Sideways moves start here. The target is the left cell (k,i-1), and the partners
                // are the two cells below it, making a vertical line in column i-1 from row k to
                // k+2. Example: k=2, i=3 with row_count 9 tests cells (2,2), (3,2) and (4,2) and
                // compares the key at (3,2) and (4,2).
                temp2[k+1][i-1]=1;
                temp2[k+2][i-1]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+1,i-1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+2,i-1);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }else if(k-2>=AnimatedView.lowerRow&&i+1<AnimatedView.col_count&&
                    AnimatedView.mainGameMatrix[k][i+1]!=98&&AnimatedView.tempGameMatrix[k][i+1]!=1&&
                    AnimatedView.mainGameMatrix[k-1][i+1]!=98&&AnimatedView.tempGameMatrix[k-1][i+1]!=1&&
                    AnimatedView.mainGameMatrix[k-2][i+1]!=98&&AnimatedView.tempGameMatrix[k-2][i+1]!=1&&
                    AnimatedView.tempGameMatrix[k][i+1]!=5&&AnimatedView.tempGameMatrix[k-1][i+1]!=5&&AnimatedView.tempGameMatrix[k-2][i+1]!=5&&
                    AnimatedView.tempGameMatrix[k][i+1]!=2&&AnimatedView.tempGameMatrix[k-1][i+1]!=2&&AnimatedView.tempGameMatrix[k-2][i+1]!=2&&
                    AnimatedView.tempGameMatrix[k][i+1]!=3&&AnimatedView.tempGameMatrix[k-1][i+1]!=3&&AnimatedView.tempGameMatrix[k-2][i+1]!=3&&
                    AnimatedView.tempGameMatrix[k][i+1]!=4&&AnimatedView.tempGameMatrix[k-1][i+1]!=4&&AnimatedView.tempGameMatrix[k-2][i+1]!=4&&
                    AnimatedView.tempGameMatrix[k][i+1]!=6&&AnimatedView.tempGameMatrix[k-1][i+1]!=6&&AnimatedView.tempGameMatrix[k-2][i+1]!=6&&
                    AnimatedView.tempGameMatrix[k][i+1]!=9&&AnimatedView.tempGameMatrix[k-1][i+1]!=9&&AnimatedView.tempGameMatrix[k-2][i+1]!=9&&
                    AnimatedView.virtualmatrix[k][i+1]!=99&&AnimatedView.virtualmatrix[k-1][i+1]!=99&&AnimatedView.virtualmatrix[k-2][i+1]!=99&&
                    key==AnimatedView.virtualmatrix[k-1][i+1]%10&&key==AnimatedView.virtualmatrix[k-2][i+1]%10){
                // Target is the right cell (k,i+1) with partners above it, so the line runs up
                // column i+1 from row k to k-2. Here k-2 must not be less than lowerRow.
                temp2[k-1][i+1]=1;
                temp2[k-2][i+1]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-1,i+1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-2,i+1);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }else if(k+2<AnimatedView.row_count&&i+1<AnimatedView.col_count&&
                    AnimatedView.mainGameMatrix[k][i+1]!=98&&AnimatedView.tempGameMatrix[k][i+1]!=1&&
                    AnimatedView.mainGameMatrix[k+1][i+1]!=98&&AnimatedView.tempGameMatrix[k+1][i+1]!=1&&
                    AnimatedView.mainGameMatrix[k+2][i+1]!=98&&AnimatedView.tempGameMatrix[k+2][i+1]!=1&&
                    AnimatedView.tempGameMatrix[k][i+1]!=5&&AnimatedView.tempGameMatrix[k+1][i+1]!=5&&AnimatedView.tempGameMatrix[k+2][i+1]!=5&&
                    AnimatedView.tempGameMatrix[k][i+1]!=2&&AnimatedView.tempGameMatrix[k+1][i+1]!=2&&AnimatedView.tempGameMatrix[k+2][i+1]!=2&&
                    AnimatedView.tempGameMatrix[k][i+1]!=3&&AnimatedView.tempGameMatrix[k+1][i+1]!=3&&AnimatedView.tempGameMatrix[k+2][i+1]!=3&&
                    AnimatedView.tempGameMatrix[k][i+1]!=4&&AnimatedView.tempGameMatrix[k+1][i+1]!=4&&AnimatedView.tempGameMatrix[k+2][i+1]!=4&&
                    AnimatedView.tempGameMatrix[k][i+1]!=6&&AnimatedView.tempGameMatrix[k+1][i+1]!=6&&AnimatedView.tempGameMatrix[k+2][i+1]!=6&&
                    AnimatedView.tempGameMatrix[k][i+1]!=9&&AnimatedView.tempGameMatrix[k+1][i+1]!=9&&AnimatedView.tempGameMatrix[k+2][i+1]!=9&&
                    AnimatedView.virtualmatrix[k][i+1]!=99&&AnimatedView.virtualmatrix[k+1][i+1]!=99&&AnimatedView.virtualmatrix[k+2][i+1]!=99&&
                    key==AnimatedView.virtualmatrix[k+1][i+1]%10&&key==AnimatedView.virtualmatrix[k+2][i+1]%10){
                // Target is the right cell (k,i+1) with partners below it, so the line covers
                // column i+1 from row k to k+2. Here k+2 must be below row_count.
                temp2[k+1][i+1]=1;
                temp2[k+2][i+1]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+1,i+1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+2,i+1);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }else if(k-2>=AnimatedView.lowerRow&&i-1>=0&&
                    AnimatedView.mainGameMatrix[k][i-1]!=98&&AnimatedView.tempGameMatrix[k][i-1]!=1&&
                    AnimatedView.mainGameMatrix[k-1][i-1]!=98&&AnimatedView.tempGameMatrix[k-1][i-1]!=1&&
                    AnimatedView.mainGameMatrix[k-2][i-1]!=98&&AnimatedView.tempGameMatrix[k-2][i-1]!=1&&
                    AnimatedView.tempGameMatrix[k][i-1]!=5&&AnimatedView.tempGameMatrix[k-1][i-1]!=5&&AnimatedView.tempGameMatrix[k-2][i-1]!=5&&
                    AnimatedView.tempGameMatrix[k][i-1]!=2&&AnimatedView.tempGameMatrix[k-1][i-1]!=2&&AnimatedView.tempGameMatrix[k-2][i-1]!=2&&
                    AnimatedView.tempGameMatrix[k][i-1]!=3&&AnimatedView.tempGameMatrix[k-1][i-1]!=3&&AnimatedView.tempGameMatrix[k-2][i-1]!=3&&
                    AnimatedView.tempGameMatrix[k][i-1]!=4&&AnimatedView.tempGameMatrix[k-1][i-1]!=4&&AnimatedView.tempGameMatrix[k-2][i-1]!=4&&
                    AnimatedView.tempGameMatrix[k][i-1]!=6&&AnimatedView.tempGameMatrix[k-1][i-1]!=6&&AnimatedView.tempGameMatrix[k-2][i-1]!=6&&
                    AnimatedView.tempGameMatrix[k][i-1]!=9&&AnimatedView.tempGameMatrix[k-1][i-1]!=9&&AnimatedView.tempGameMatrix[k-2][i-1]!=9&&
                    AnimatedView.virtualmatrix[k][i-1]!=99&&AnimatedView.virtualmatrix[k-1][i-1]!=99&&AnimatedView.virtualmatrix[k-2][i-1]!=99&&
                    key==AnimatedView.virtualmatrix[k-1][i-1]%10&&key==AnimatedView.virtualmatrix[k-2][i-1]%10){
                // Target is the left cell (k,i-1) with partners above it, covering column i-1 from
                // row k-2 to k. With the branch for a left move with partners below, this covers
                // both vertical directions for a move left.
                temp2[k-1][i-1]=1;
                temp2[k-2][i-1]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-1,i-1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-2,i-1);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }else if(k-1>=AnimatedView.lowerRow&&i-1>=0&&i+1<AnimatedView.col_count&&
                    AnimatedView.mainGameMatrix[k-1][i]!=98&&AnimatedView.tempGameMatrix[k-1][i]!=1&&
                    AnimatedView.mainGameMatrix[k-1][i-1]!=98&&AnimatedView.tempGameMatrix[k-1][i-1]!=1&&
                    AnimatedView.mainGameMatrix[k-1][i+1]!=98&&AnimatedView.tempGameMatrix[k-1][i+1]!=1&&
                    AnimatedView.tempGameMatrix[k-1][i]!=5&&AnimatedView.tempGameMatrix[k-1][i-1]!=5&&AnimatedView.tempGameMatrix[k-1][i+1]!=5&&
                    AnimatedView.tempGameMatrix[k-1][i]!=2&&AnimatedView.tempGameMatrix[k-1][i-1]!=2&&AnimatedView.tempGameMatrix[k-1][i+1]!=2&&
                    AnimatedView.tempGameMatrix[k-1][i]!=3&&AnimatedView.tempGameMatrix[k-1][i-1]!=3&&AnimatedView.tempGameMatrix[k-1][i+1]!=3&&
                    AnimatedView.tempGameMatrix[k-1][i]!=4&&AnimatedView.tempGameMatrix[k-1][i-1]!=4&&AnimatedView.tempGameMatrix[k-1][i+1]!=4&&
                    AnimatedView.tempGameMatrix[k-1][i]!=6&&AnimatedView.tempGameMatrix[k-1][i-1]!=6&&AnimatedView.tempGameMatrix[k-1][i+1]!=6&&
                    AnimatedView.tempGameMatrix[k-1][i]!=9&&AnimatedView.tempGameMatrix[k-1][i-1]!=9&&AnimatedView.tempGameMatrix[k-1][i+1]!=9&&
                    AnimatedView.virtualmatrix[k-1][i]!=99&&AnimatedView.virtualmatrix[k-1][i-1]!=99&&AnimatedView.virtualmatrix[k-1][i+1]!=99&&
                    key==AnimatedView.virtualmatrix[k-1][i-1]%10&&key==AnimatedView.virtualmatrix[k-1][i+1]%10){
                // From here on the target sits in the middle of its line. Moving up to (k-1,i)
                // puts the stone between (k-1,i-1) and (k-1,i+1), so i must be between 1 and
                // col_count-2. If (k-1,i+2) also holds the key, the earlier branch with both
                // partners to the right wins and this one is never tested.
                temp2[k-1][i-1]=1;
                temp2[k-1][i+1]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-1,i-1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-1,i+1);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }else if(k+1<AnimatedView.row_count&&i-1>=0&&i+1<AnimatedView.col_count&&
                    AnimatedView.mainGameMatrix[k+1][i]!=98&&AnimatedView.tempGameMatrix[k+1][i]!=1&&
                    AnimatedView.mainGameMatrix[k+1][i-1]!=98&&AnimatedView.tempGameMatrix[k+1][i-1]!=1&&
                    AnimatedView.mainGameMatrix[k+1][i+1]!=98&&AnimatedView.tempGameMatrix[k+1][i+1]!=1&&
                    AnimatedView.tempGameMatrix[k+1][i]!=5&&AnimatedView.tempGameMatrix[k+1][i-1]!=5&&AnimatedView.tempGameMatrix[k+1][i+1]!=5&&
                    AnimatedView.tempGameMatrix[k+1][i]!=2&&AnimatedView.tempGameMatrix[k+1][i-1]!=2&&AnimatedView.tempGameMatrix[k+1][i+1]!=2&&
                    AnimatedView.tempGameMatrix[k+1][i]!=3&&AnimatedView.tempGameMatrix[k+1][i-1]!=3&&AnimatedView.tempGameMatrix[k+1][i+1]!=3&&
                    AnimatedView.tempGameMatrix[k+1][i]!=4&&AnimatedView.tempGameMatrix[k+1][i-1]!=4&&AnimatedView.tempGameMatrix[k+1][i+1]!=4&&
                    AnimatedView.tempGameMatrix[k+1][i]!=6&&AnimatedView.tempGameMatrix[k+1][i-1]!=6&&AnimatedView.tempGameMatrix[k+1][i+1]!=6&&
                    AnimatedView.tempGameMatrix[k+1][i]!=9&&AnimatedView.tempGameMatrix[k+1][i-1]!=9&&AnimatedView.tempGameMatrix[k+1][i+1]!=9&&
                    AnimatedView.virtualmatrix[k+1][i]!=99&&AnimatedView.virtualmatrix[k+1][i-1]!=99&&AnimatedView.virtualmatrix[k+1][i+1]!=99&&
                    key==AnimatedView.virtualmatrix[k+1][i-1]%10&&key==AnimatedView.virtualmatrix[k+1][i+1]%10){
                // Moving down to (k+1,i) puts the stone between (k+1,i-1) and (k+1,i+1), with the
                // same column limits as the move up.
                temp2[k+1][i-1]=1;
                temp2[k+1][i+1]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+1,i-1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+1,i+1);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }else if(k-1>=AnimatedView.lowerRow&&i-1>=0&&k+1<AnimatedView.row_count&&
                    AnimatedView.mainGameMatrix[k][i-1]!=98&&AnimatedView.tempGameMatrix[k][i-1]!=1&&
                    AnimatedView.mainGameMatrix[k-1][i-1]!=98&&AnimatedView.tempGameMatrix[k-1][i-1]!=1&&
                    AnimatedView.mainGameMatrix[k+1][i-1]!=98&&AnimatedView.tempGameMatrix[k+1][i-1]!=1&&
                    AnimatedView.tempGameMatrix[k][i-1]!=5&&AnimatedView.tempGameMatrix[k-1][i-1]!=5&&AnimatedView.tempGameMatrix[k+1][i-1]!=5&&
                    AnimatedView.tempGameMatrix[k][i-1]!=2&&AnimatedView.tempGameMatrix[k-1][i-1]!=2&&AnimatedView.tempGameMatrix[k+1][i-1]!=2&&
                    AnimatedView.tempGameMatrix[k][i-1]!=3&&AnimatedView.tempGameMatrix[k-1][i-1]!=3&&AnimatedView.tempGameMatrix[k+1][i-1]!=3&&
                    AnimatedView.tempGameMatrix[k][i-1]!=4&&AnimatedView.tempGameMatrix[k-1][i-1]!=4&&AnimatedView.tempGameMatrix[k+1][i-1]!=4&&
                    AnimatedView.tempGameMatrix[k][i-1]!=6&&AnimatedView.tempGameMatrix[k-1][i-1]!=6&&AnimatedView.tempGameMatrix[k+1][i-1]!=6&&
                    AnimatedView.tempGameMatrix[k][i-1]!=9&&AnimatedView.tempGameMatrix[k-1][i-1]!=9&&AnimatedView.tempGameMatrix[k+1][i-1]!=9&&
                    AnimatedView.virtualmatrix[k][i-1]!=99&&AnimatedView.virtualmatrix[k-1][i-1]!=99&&AnimatedView.virtualmatrix[k+1][i-1]!=99&&
                    key==AnimatedView.virtualmatrix[k-1][i-1]%10&&key==AnimatedView.virtualmatrix[k+1][i-1]%10){
                // Moving left to (k,i-1) puts the stone between (k-1,i-1) and (k+1,i-1). This
                // needs one row of room both above the start row (not less than lowerRow) and
                // below it (below row_count).
                temp2[k-1][i-1]=1;
                temp2[k+1][i-1]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-1,i-1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+1,i-1);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }else if(k-1>=AnimatedView.lowerRow&&i+1<AnimatedView.col_count&&k+1<AnimatedView.row_count&&
                    AnimatedView.mainGameMatrix[k][i+1]!=98&&AnimatedView.tempGameMatrix[k][i+1]!=1&&
                    AnimatedView.mainGameMatrix[k-1][i+1]!=98&&AnimatedView.tempGameMatrix[k-1][i+1]!=1&&
                    AnimatedView.mainGameMatrix[k+1][i+1]!=98&&AnimatedView.tempGameMatrix[k+1][i+1]!=1&&
                    AnimatedView.tempGameMatrix[k][i+1]!=5&&AnimatedView.tempGameMatrix[k-1][i+1]!=5&&AnimatedView.tempGameMatrix[k+1][i+1]!=5&&
                    AnimatedView.tempGameMatrix[k][i+1]!=2&&AnimatedView.tempGameMatrix[k-1][i+1]!=2&&AnimatedView.tempGameMatrix[k+1][i+1]!=2&&
                    AnimatedView.tempGameMatrix[k][i+1]!=3&&AnimatedView.tempGameMatrix[k-1][i+1]!=3&&AnimatedView.tempGameMatrix[k+1][i+1]!=3&&
                    AnimatedView.tempGameMatrix[k][i+1]!=4&&AnimatedView.tempGameMatrix[k-1][i+1]!=4&&AnimatedView.tempGameMatrix[k+1][i+1]!=4&&
                    AnimatedView.tempGameMatrix[k][i+1]!=6&&AnimatedView.tempGameMatrix[k-1][i+1]!=6&&AnimatedView.tempGameMatrix[k+1][i+1]!=6&&
                    AnimatedView.tempGameMatrix[k][i+1]!=9&&AnimatedView.tempGameMatrix[k-1][i+1]!=9&&AnimatedView.tempGameMatrix[k+1][i+1]!=9&&
                    AnimatedView.virtualmatrix[k][i+1]!=99&&AnimatedView.virtualmatrix[k-1][i+1]!=99&&AnimatedView.virtualmatrix[k+1][i+1]!=99&&
                    key==AnimatedView.virtualmatrix[k-1][i+1]%10&&key==AnimatedView.virtualmatrix[k+1][i+1]%10){
                // Moving right to (k,i+1) puts the stone between (k-1,i+1) and (k+1,i+1), with the
                // same row limits as the move left.
                temp2[k-1][i+1]=1;
                temp2[k+1][i+1]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-1,i+1);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+1,i+1);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }

            else if(k+3<AnimatedView.row_count
                    &&AnimatedView.mainGameMatrix[k+1][i]!=98&&AnimatedView.tempGameMatrix[k+1][i]!=1
                    &&AnimatedView.mainGameMatrix[k+2][i]!=98&&AnimatedView.tempGameMatrix[k+2][i]!=1
                    &&AnimatedView.mainGameMatrix[k+3][i]!=98&&AnimatedView.tempGameMatrix[k+3][i]!=1
                    &&AnimatedView.tempGameMatrix[k+1][i]!=5&&AnimatedView.tempGameMatrix[k+2][i]!=5&&AnimatedView.tempGameMatrix[k+3][i]!=5
                    &&AnimatedView.tempGameMatrix[k+1][i]!=2&&AnimatedView.tempGameMatrix[k+2][i]!=2&&AnimatedView.tempGameMatrix[k+3][i]!=2
                    &&AnimatedView.tempGameMatrix[k+1][i]!=3&&AnimatedView.tempGameMatrix[k+2][i]!=3&&AnimatedView.tempGameMatrix[k+3][i]!=3
                    &&AnimatedView.tempGameMatrix[k+1][i]!=4&&AnimatedView.tempGameMatrix[k+2][i]!=4&&AnimatedView.tempGameMatrix[k+3][i]!=4
                    &&AnimatedView.tempGameMatrix[k+1][i]!=9&&AnimatedView.tempGameMatrix[k+2][i]!=9&&AnimatedView.tempGameMatrix[k+3][i]!=9
                    &&AnimatedView.tempGameMatrix[k+1][i]!=6&&AnimatedView.tempGameMatrix[k+2][i]!=6&&AnimatedView.tempGameMatrix[k+3][i]!=6
                    &&AnimatedView.virtualmatrix[k+1][i]!=99&&AnimatedView.virtualmatrix[k+2][i]!=99&&AnimatedView.virtualmatrix[k+3][i]!=99
                    &&key==AnimatedView.virtualmatrix[k+2][i]%10&&key==AnimatedView.virtualmatrix[k+3][i]%10){
                // Straight moves along the start cell's own column and row. The stone drops to
                // (k+1,i) and lines up with (k+2,i) and (k+3,i). All three cells from k+1 to k+3
                // must pass the blocked tests, but the key is compared only at k+2 and k+3, since
                // k+1 is the target. Example: k=5 needs row_count of at least 9.
                temp2[k+2][i]=1;
                temp2[k+3][i]=1;
                count++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+2,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k+3,i);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }

            else if(k-3>=AnimatedView.lowerRow&&
                    AnimatedView.mainGameMatrix[k-1][i]!=98&&AnimatedView.tempGameMatrix[k-1][i]!=1&&
                    AnimatedView.mainGameMatrix[k-2][i]!=98&&AnimatedView.tempGameMatrix[k-2][i]!=1&&
                    AnimatedView.mainGameMatrix[k-3][i]!=98&&AnimatedView.tempGameMatrix[k-3][i]!=1&&
                    AnimatedView.tempGameMatrix[k-1][i]!=5&&AnimatedView.tempGameMatrix[k-2][i]!=5&&AnimatedView.tempGameMatrix[k-3][i]!=5&&
                    AnimatedView.tempGameMatrix[k-1][i]!=2&&AnimatedView.tempGameMatrix[k-2][i]!=2&&AnimatedView.tempGameMatrix[k-3][i]!=2&&
                    AnimatedView.tempGameMatrix[k-1][i]!=3&&AnimatedView.tempGameMatrix[k-2][i]!=3&&AnimatedView.tempGameMatrix[k-3][i]!=3&&
                    AnimatedView.tempGameMatrix[k-1][i]!=4&&AnimatedView.tempGameMatrix[k-2][i]!=4&&AnimatedView.tempGameMatrix[k-3][i]!=4&&
                    AnimatedView.tempGameMatrix[k-1][i]!=6&&AnimatedView.tempGameMatrix[k-2][i]!=6&&AnimatedView.tempGameMatrix[k-3][i]!=6&&
                    AnimatedView.tempGameMatrix[k-1][i]!=9&&AnimatedView.tempGameMatrix[k-2][i]!=9&&AnimatedView.tempGameMatrix[k-3][i]!=9&&
                    AnimatedView.virtualmatrix[k-1][i]!=99&&AnimatedView.virtualmatrix[k-2][i]!=99&&AnimatedView.virtualmatrix[k-3][i]!=99&&
                    key==AnimatedView.virtualmatrix[k-2][i]%10&&key==AnimatedView.virtualmatrix[k-3][i]%10){
                // Moving up to (k-1,i) to join (k-2,i) and (k-3,i). Here k-3 must not be less than
                // lowerRow, so with lowerRow 2 the start row must be 5 or more.
                temp2[k-2][i]=1;
                temp2[k-3][i]=1;
                count++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-2,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k-3,i);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }

            else if(i+3<AnimatedView.col_count
                    &&AnimatedView.mainGameMatrix[k][i+1]!=98&&AnimatedView.tempGameMatrix[k][i+1]!=1
                    &&AnimatedView.mainGameMatrix[k][i+2]!=98&&AnimatedView.tempGameMatrix[k][i+2]!=1
                    &&AnimatedView.mainGameMatrix[k][i+3]!=98&&AnimatedView.tempGameMatrix[k][i+3]!=1
                    &&AnimatedView.tempGameMatrix[k][i+1]!=5&&AnimatedView.tempGameMatrix[k][i+2]!=5&&AnimatedView.tempGameMatrix[k][i+3]!=5
                    &&AnimatedView.tempGameMatrix[k][i+1]!=2&&AnimatedView.tempGameMatrix[k][i+2]!=2&&AnimatedView.tempGameMatrix[k][i+3]!=2
                    &&AnimatedView.tempGameMatrix[k][i+1]!=3&&AnimatedView.tempGameMatrix[k][i+2]!=3&&AnimatedView.tempGameMatrix[k][i+3]!=3
                    &&AnimatedView.tempGameMatrix[k][i+1]!=4&&AnimatedView.tempGameMatrix[k][i+2]!=4&&AnimatedView.tempGameMatrix[k][i+3]!=4
                    &&AnimatedView.tempGameMatrix[k][i+1]!=6&&AnimatedView.tempGameMatrix[k][i+2]!=6&&AnimatedView.tempGameMatrix[k][i+3]!=6
                    &&AnimatedView.tempGameMatrix[k][i+1]!=9&&AnimatedView.tempGameMatrix[k][i+2]!=9&&AnimatedView.tempGameMatrix[k][i+3]!=9
                    &&AnimatedView.virtualmatrix[k][i+1]!=99&&AnimatedView.virtualmatrix[k][i+2]!=99&&AnimatedView.virtualmatrix[k][i+3]!=99
                    &&key==AnimatedView.virtualmatrix[k][i+2]%10&&key==AnimatedView.virtualmatrix[k][i+3]%10){
                // Moving right to (k,i+1) to join (k,i+2) and (k,i+3). Here i+3 must be below
                // col_count, so with col_count 8 the start column is at most 4.
                temp2[k][i+2]=1;
                temp2[k][i+3]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k,i+2);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k,i+3);
                AnimatedView.pointlist.add(pp);
                isCrased=true;}

            else if(i-3>=0&&
                    AnimatedView.mainGameMatrix[k][i-1]!=98&&AnimatedView.tempGameMatrix[k][i-1]!=1&&
                    AnimatedView.mainGameMatrix[k][i-2]!=98&&AnimatedView.tempGameMatrix[k][i-2]!=1&&
                    AnimatedView.mainGameMatrix[k][i-3]!=98&&AnimatedView.tempGameMatrix[k][i-3]!=1&&
                    AnimatedView.tempGameMatrix[k][i-1]!=5&&AnimatedView.tempGameMatrix[k][i-2]!=5&&AnimatedView.tempGameMatrix[k][i-3]!=5&&
                    AnimatedView.tempGameMatrix[k][i-1]!=2&&AnimatedView.tempGameMatrix[k][i-2]!=2&&AnimatedView.tempGameMatrix[k][i-3]!=2&&
                    AnimatedView.tempGameMatrix[k][i-1]!=3&&AnimatedView.tempGameMatrix[k][i-2]!=3&&AnimatedView.tempGameMatrix[k][i-3]!=3&&
                    AnimatedView.tempGameMatrix[k][i-1]!=4&&AnimatedView.tempGameMatrix[k][i-2]!=4&&AnimatedView.tempGameMatrix[k][i-3]!=4&&
                    AnimatedView.tempGameMatrix[k][i-1]!=6&&AnimatedView.tempGameMatrix[k][i-2]!=6&&AnimatedView.tempGameMatrix[k][i-3]!=6&&
                    AnimatedView.tempGameMatrix[k][i-1]!=9&&AnimatedView.tempGameMatrix[k][i-2]!=9&&AnimatedView.tempGameMatrix[k][i-3]!=9&&
                    AnimatedView.virtualmatrix[k][i-1]!=99&&AnimatedView.virtualmatrix[k][i-2]!=99&&AnimatedView.virtualmatrix[k][i-3]!=99&&
                    key==AnimatedView.virtualmatrix[k][i-2]%10&&key==AnimatedView.virtualmatrix[k][i-3]%10){
                // Last pattern: moving left to (k,i-1) to join (k,i-2) and (k,i-3), so i must be
                // at least 3. If none of the sixteen branches matched, the method returns with
                // temp2 holding only the start mark, count 0, isCrased false and pointlist
                // unchanged.
                temp2[k][i-2]=1;
                temp2[k][i-3]=1;
                count ++;
                pp = new pointamit(k,i);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k,i-2);
                AnimatedView.pointlist.add(pp);
                pp = new pointamit(k,i-3);
                AnimatedView.pointlist.add(pp);
                isCrased=true;
            }

        }catch (Exception e){}



    }

}
