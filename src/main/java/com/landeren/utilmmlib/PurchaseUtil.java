/*
 * Wraps the MM purchase SDK singleton and acts as its listener. The constructor sets the app info
 * and starts SDK init. Until onInitFinish arrives, order does nothing. When a purchase succeeds,
 * onBillingFinish shows a toast and passes the returned pay code to the OnPurchaseSuccessListener.
 * Query results go to the same listener from onQueryFinish.
 */
package com.landeren.utilmmlib;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class PurchaseUtil implements OnPurchaseListener{
	
	//分数
	public static final int Score_1 = 100;
	public static final int Score_2 = 400;
	public static final int Score_3 = 1000;
	public static final int Score_4 = 3000;
	//付费点代号
	public static final int ID_1 = 1;
	public static final int ID_2 = 2;
	public static final int ID_3 = 3;
	public static final int ID_4 = 4;
	
	public static final String ID_1_KEY = "30000870624301";
	public static final String ID_2_KEY = "30000870624302";
	public static final String ID_3_KEY = "30000870624303";
	public static final String ID_4_KEY = "30000870624304";
	
	private OnPurchaseSuccessListener mlistener;
	private Activity mActivity;
	private final String AppKey = "YOUR_MM_APP_KEY";
	private final String APPID = "YOUR_MM_APP_ID";
	private Purchase purchase;
	private boolean isInitFinish = false;

	/**
	 * Maps ID_1 to ID_4 onto their pay-code strings. Any other value falls through the switch and
	 * returns null, and order passes that null to the SDK unchanged.
	 */
	private String getId(int id){
		String temp = null;
		switch(id){
		case ID_1:
			temp = ID_1_KEY;break;
		case ID_2:
			temp = ID_2_KEY;break;
		case ID_3:
			temp = ID_3_KEY;break;
		case ID_4:
			temp = ID_4_KEY;break;
		}
		return temp;
	}
	
	public PurchaseUtil(Activity context, OnPurchaseSuccessListener listener){
		mActivity = context;
		mlistener = listener;
		purchase = Purchase.getInstance();
		purchase.setAppInfo(APPID, AppKey);   
		// Passing this as the listener makes the SDK report back through onInitFinish, which
		// unlocks order.
		purchase.init(mActivity, this);
		
	}
	/**
	 * 订阅
	 * @param id 付费点 {@link PurchaseUtil}
	 */
	public void order(int id){
		// Orders made before init finishes are dropped silently, and the listener receives no
		// callback.
		if (isInitFinish) {
			purchase.order(mActivity, getId(id), this);
		}
	}
	/**
	 * 查询
	 */
	public void query(){
		if (isInitFinish) {
			Log.v("TAG", "恢复购买");
		}
	}
	
	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onAfterDownload() {
		
	}

	@Override
	public void onBeforeApply() {
		
	}
	
	@Override
	public void onBeforeDownload() {
		
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		
		Log.v("TAG", "====购买回调"+code + " 102 104");	
		// Codes 102 and 104 count as a successful order and 242 as a restore. All three read
		// "Paycode" from the map and call purchaseSuccess. Any other code only shows the SDK's
		// reason text.
		switch(code){
		case 102:
			Toast.makeText(mActivity, "恭喜！订购成功", Toast.LENGTH_LONG).show();
			Log.v("TAG", "====订购1");
			String paycode = (String) arg1.get("Paycode");
			mlistener.purchaseSuccess(paycode);
			break;
		case 104:
			Toast.makeText(mActivity, "恭喜！订购成功", Toast.LENGTH_LONG).show();
			Log.v("TAG", "====订购1");
			paycode = (String) arg1.get("Paycode");
			mlistener.purchaseSuccess(paycode);
			break;
		case 242:
			Log.v("TAG", "====订购2");
			Toast.makeText(mActivity, "恭喜！恢复成功", Toast.LENGTH_LONG).show();
			paycode = (String) arg1.get("Paycode");
			mlistener.purchaseSuccess(paycode);
			break;
		default:
			Log.v("TAG", "====订购3");
			Toast.makeText(mActivity, "订购结果：" + Purchase.getReason(code), Toast.LENGTH_LONG).show();
			break;
		}
	}

	@Override
	public void onInitFinish(int code) {
		// The flag is set whatever the code is, so a failed init still lets order reach the SDK.
		isInitFinish = true;
	}

	@Override
	public void onQueryFinish(int code, HashMap paramHashMap) {
		Log.v("TAG", "====查询回调");
		// The code is forwarded with the "Paycode" entry without being checked first, so the
		// listener must tell success from failure itself.
		String paycode = (String) paramHashMap.get("Paycode");
		mlistener.purchaseQueryFinish(code, paycode);
	}
	
	@Override
	public void onUnsubscribeFinish(int arg0) {
		
	}

}
