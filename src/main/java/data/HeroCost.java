/*
 * Two ten-row price tables: COST_BUY_HERO holds -1 at positions 1 and 2, and each level-up row
 * pairs a base with 1.5 times it, e.g. 2250 and 3375.
 */
package data;

public interface HeroCost {
	public final static int[] COST_BUY_HERO={1,-1,-1,7500,9000,12000,15000,19500,24000,30000};
	public final static int[][] COST_HERO_LEVEL_UP_BASE = {{1500,1500*3/2},
														   {2250,2250*3/2},
														   {3000,3000*3/2},
														   {3750,3750*3/2},
														   {4500,4500*3/2},
														   {6000,6000*3/2},
														   {7500,7500*3/2},
														   {9750,9750*3/2},
														   {12000,12000*3/2},
														   {15000,15000*3/2}};
}
