/*
 * Bridges the native game layer to Android services. JSON requests sent to callJni are posted to
 * the main thread and routed by group and func to sharing, feedback, links, toasts, ads, analytics
 * events or in-app purchases. The constructor fills the static helpers that callJni uses, so it
 * must run before the first request. Results go back through the native methods, for example
 * purchases and shares crediting gold through addScore.
 */
package com.Ralrotix.OneLevel.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.Ralrotix.OneLevel.AlwaysThisLevel;
import com.Ralrotix.OneLevel.ad.AdLogic;
import com.landeren.utilmmlib.OnPurchaseSuccessListener;
import com.landeren.utilmmlib.PurchaseUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class JniUtils {

	/**
	 * These statics are set only by the constructor; callJni dereferences them without null
	 * checks.
	 */
	private static UmengUtil umengUtil;

	private static AdLogic adLogic;
	/**
	 * Bound to the main looper, so requests from any thread are handled on the UI thread.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());
	private static PurchaseUtil purchaseUtil = null;
	public JniUtils(Activity activity) {
		// These two helpers take AlwaysThisLevel.shareContent(), while PurchaseUtil takes the
		// constructor's activity argument.
		umengUtil = new UmengUtil(AlwaysThisLevel.shareContent());
		adLogic = new AdLogic(AlwaysThisLevel.shareContent());
		
		purchaseUtil = new PurchaseUtil(activity,new OnPurchaseSuccessListener() {
			
			@Override
			public void purchaseSuccess(String paycode) {
				Log.v("TAG", "内购"+paycode);
				if (paycode.equals("30000870624301")) {
					addScore(100);
				} else if(paycode.equals("30000870624302")){
					addScore(400);
				}else if(paycode.equals("30000870624303")){
					addScore(1000);
				}else if(paycode.equals("30000870624304")){
					addScore(3000);
				}
					
			}
			
			@Override
			public void purchaseQueryFinish(int code, String paycode) {
				Log.v("TAG", "查询完成");
				
			}
		});
	}


	/**
	 * Passes activity results on so the social SDK's single-sign-on flow can finish.
	 */
	public void umssoCallback(int requestCode, int resultCode, Intent data) {
		umengUtil.ssoCallback(requestCode, resultCode, data);
	}

	public static void callJni(final String data) {
		// The runnable checks shareContent() when it runs after the 10 ms delay, so requests
		// arriving with no current activity are dropped.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				if (AlwaysThisLevel.shareContent() != null) {
					try {
						// Expects {"group":..., "func":..., "attr":{...}}; a missing key or bad
						// JSON throws JSONException, which is caught below and shown as a toast.
						JSONObject jsonObject = new JSONObject(data);
						String group = jsonObject.getString("group");
						String func = jsonObject.getString("func");
						JSONObject attr = jsonObject.getJSONObject("attr");
						// Any func under group share is routed here; UmengUtil.share uses func to
						// pick the platform.
						if ("share".equals(group)) {
							umengUtil.share(func,attr);
						} else if("about".equals(group) && "feedback".equals(func)){
							umengUtil.feedback(func,attr);
						} else if("about".equals(group) && "comment".equals(func)){
							
						} else if("about".equals(group) && "1006Address".equals(func)){
							
						} else if("about".equals(group) && "showGameKeyText".equals(func)){
							
						} else if("about".equals(group) && "newGameAddress".equals(func)){
							
						} else if("about".equals(group) && "otherMoreGameAddress".equals(func)){
							
						} else if("about".equals(group) && "forward".equals(func)){
							forward(attr.getString("url"));
						} else if("about".equals(group) && "about".equals(func)){
							
						} else if("toast".equals(group)){
							AlwaysThisLevel.showToast(attr.getString("message"));
						} else if("ad".equals(group) && "open17bi".equals(func)){

						} else if("ad".equals(group) && "openAdWall".equals(func)){ 

						} else if("ad".equals(group) && "openAdFullScreen".equals(func)){
							adLogic.showFullScreenAd();
						} else if("ad".equals(group) && "checkAdWallScore".equals(func)){
						} else if("umeng".equals(group) && "pass".equals(func)){
							// The tag is padded to two ASCII digits: 7 gives Level_07 and 12 gives
							// Level_12, while 123 stays Level_123.
							int tag = attr.getInt("tag");
							String tagStr = new DecimalFormat("00", DecimalFormatSymbols.getInstance(Locale.US)).format(tag);
							umengUtil.event("Level_"+tagStr);
						} else if("purchase".equals(group) && "gold100".equals(func)) {
							// Order numbers 1 to 4 follow gold100 to gold3000; the purchase
							// listener credits the gold once the payment succeeds.
							purchaseUtil.order(1);
						} else if("purchase".equals(group) && "gold400".equals(func)) {
							purchaseUtil.order(2);
						} else if("purchase".equals(group) && "gold1000".equals(func)) {
							purchaseUtil.order(3);
						} else if("purchase".equals(group) && "gold3000".equals(func)) {
							purchaseUtil.order(4);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						AlwaysThisLevel.showToast(e.getMessage());
					}
				}
			}

			private void forward(String url) {
				// Only http or https URLs matching this pattern open a view intent; null or other
				// URLs are ignored without notice.
				if (url != null
						&& url.matches("(http|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?")) {
					Uri uri = Uri.parse(url);  
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
					AlwaysThisLevel.shareContent().startActivity(intent);
				}
			}
		}, 10);

	}	
	public static void destory() {

	}
	
	public static void resume() {

	}

	//JNI相关方法
	public static native void shareSuccess(int ret);	
	/**
	 * Bodies live in a native library; this package calls addScore, addMoreVersion,
	 * setIsShowGameKey, setIsShow1006Gamekey, setIsCoinPacks and setIsHidden to push values into
	 * the game.
	 */
	public static native void unlock(int level);
	public static native void domoUpdateScore(int score);
	public static native void setIsShowGameKey(int showGamekey);
	public static native void setIsShow1006Gamekey(int showGamekey);
	public static native void setIsCoinPacks(int isCoinPacks);
	public static native void setWallData(String wallData);
	public static native void addScore(int score);
	public static native void addMoreVersion(String version);
	public static native void setIsHidden(int hiddenScore);

}
