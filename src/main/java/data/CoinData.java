/*
 * Coin kinds 0–4 index two parallel tables, an image number and a value, e.g. TYPE_GOLD is worth
 * 10.
 */
package data;

public interface CoinData {
	public final static byte TYPE_LARGE_PURSE = 0;
	public final static byte TYPE_PURSE = 1;
	public final static byte TYPE_GOLD = 2;
	public final static byte TYPE_SILVER = 3;
	public final static byte TYPE_COPPER = 4;
	public final static int[] COIN_IMAGE = {347,346,345,344,343};
	public final static int[] COIN_VALUE = {50,30,10,5,1};
}
