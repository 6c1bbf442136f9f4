/*
 * Shop items 0–5 index ITEM_INDEX, one number per item, and ITEM_PRICES, whose rows list a price
 * per tier; items 0 and 1 have a single tier, ITEM_CILIZHANGKONG five.
 */
package data;

public interface ItemCost {
	public final static byte ITEM_FUHUOJUANZHOU = 0;
	public final static byte ITEM_ZHONGSHENZHILI = 1;
	public final static byte ITEM_ZHONGSHENBIHU = 2;
	public final static byte ITEM_TUANDUIJINSHENG = 3;
	public final static byte ITEM_CILIZHANGKONG = 4;
	public final static byte ITEM_LUEDUO = 5;
	public final static int[] ITEM_INDEX = {397,399,398,396,395,402};
	public final static int[][] ITEM_PRICES = {
											{30000},
											{50000},
											{10000,20000,30000,50000},
											{10000,30000,50000},
											{10000,20000,30000,50000,100000},
											{10000,20000,30000,50000}
  										   };
}
