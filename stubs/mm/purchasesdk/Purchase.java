package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for China Mobile's MM billing SDK. Billing is not rebuilt: every order answers unpaid,
 * unless a test's own call to setPaid says otherwise. Answers come on the main looper.
 */
public class Purchase {

	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int NOT_PAID = 401;

	private static Purchase instance;
	private static boolean paid = false;
	private Handler handler = new Handler(Looper.getMainLooper());

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/**
	 * For tests only: no start, setting or property calls it.
	 */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_OK:
			return "订购成功";
		case NOT_PAID:
			return "未付费";
		default:
			return "未知结果 " + code;
		}
	}

	/**
	 * Ignored here; the MM SDK stores the app id and key for its requests.
	 */
	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, final OnPurchaseListener listener) {
		handler.post(new Runnable() {
			public void run() {
				listener.onInitFinish(INIT_OK);
			}
		});
	}

	public void order(Context context, final String paycode, final OnPurchaseListener listener) {
		final boolean isPaid = paid;
		handler.post(new Runnable() {
			public void run() {
				HashMap<String, String> result = new HashMap<String, String>();
				if (isPaid) {
					result.put("Paycode", paycode);
				}
				listener.onBillingFinish(isPaid ? ORDER_OK : NOT_PAID, result);
			}
		});
	}
}
