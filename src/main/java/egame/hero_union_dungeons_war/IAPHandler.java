/*
 * A Handler that holds the activity passed to its constructor.
 */
package egame.hero_union_dungeons_war;

import android.os.Handler;

public class IAPHandler extends Handler {
	public MyMainActivity context;
	 
	public IAPHandler(MyMainActivity activity) {
		context = activity;
	}
}
