// Stand-in for the billing SDK's Purchase (a billing service, not rebuilt here): it charges
// nothing and answers every order unpaid, unless a test's own call has set it to pay; an order
// before init with the app info is refused.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	/** Answer to an order that was paid. */
	public static final int ORDER_OK = 102;
	/** Answer to an order that was not paid. */
	public static final int ORDER_UNPAID = 401;
	/** Answer to init once the app info is set. */
	public static final int INIT_OK = 100;

	private static final Purchase instance = new Purchase();

	private static boolean pays = false;

	private String appId, appKey;

	private boolean initialized = false;

	public static Purchase getInstance() {
		return instance;
	}

	/** For tests only: whether the following orders are paid. */
	public static void setPaysForTest(boolean flag) {
		pays = flag;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		initialized = appId != null && appKey != null;
		listener.onInitFinish(initialized ? INIT_OK : ORDER_UNPAID);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		listener.onBillingFinish(initialized && pays && payCode != null ? ORDER_OK : ORDER_UNPAID, new java.util.HashMap());
	}
}
