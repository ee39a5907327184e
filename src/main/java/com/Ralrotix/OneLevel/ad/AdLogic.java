/*
 * Picks one full-screen ad network at random, using weights from an online config param read once
 * in the constructor. Each entry in that param's adlist array has a name and a weight. The chosen
 * name is mapped through adnames to its constant, and that constant is handed to showIndex. The
 * loadstates flags let moveToNext fall back to the first network marked as loaded.
 */
package com.Ralrotix.OneLevel.ad;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdLogic {
	/**
	 * Static, so each new AdLogic replaces the activity that the static toast helper uses.
	 */
	private static Activity mActivity;
	
	public static final int  MUNION_BAIDU_COM=0;
	public static final int  SSJJ_CN=1;
	public static final int  WANDOUJIA_CN=2;
	
	/**
	 * Positions match the constants above, so a name's index in this array is the case value
	 * passed to showIndex.
	 */
	public static final String[] adnames = {"munion.baidu.com","ssjj.com","wandoujia.cn"};
	
	/**
	 * Parallel to adnames; loadstates[i] marks network i as available to moveToNext.
	 */
	public static final boolean[] loadstates = new boolean[adnames.length];
	
	public AdLogic(Activity context){
		mActivity = context;		
        try {
			// A parse failure leaves jarray null, and then showFullScreenAd does nothing.
			String adlist = MobclickAgent.getConfigParams(mActivity, "4399adlist");
			jarray = new JSONObject(adlist).getJSONArray("adlist");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void showAdWall(){
		
	}
	
	public void showFullScreenAd(){
		if(jarray!=null){
			try {
				// index starts at 0, so entry 0 is shown when no range holds the random number or
				// the winning name is not in adnames. With weights 30 and 50, a random of 90 lands
				// past rangeEnd 80 and gives 0.
				int rangeEnd = 0,index = 0;
				// random is 0 to 99, and each entry owns the range from rangeEnd up to rangeEnd+weight.
				// With weights 30, 50, 20 and random 45, the ranges are 0-29, 30-79, 80-99, so the
				// second entry wins.
				int random = new Random().nextInt(100);
				showLog("广告随机数："+random);
				// pick the ad whose weight range contains the random number
				for(int i=0;i<jarray.length();i++){
					JSONObject jObject = jarray.getJSONObject(i);
					int weight = jObject.getInt("weight");
					if(random>=rangeEnd){
						rangeEnd+=weight;
						if(random<rangeEnd){
							for(int j=0;j<adnames.length;j++){
								String adname = jObject.getString("name");
								if(adnames[j].equals(adname)){
									index = j;
									break;
								}
							}
							break;
						}
					}
				}
				showIndex(index);
			} catch (JSONException e) {
				e.printStackTrace();
				System.out.println("广告配置错误!");
			}
		}
	}
	
	public void destory(){
		
	}

	private static void showToast(String str){
		Toast.makeText(mActivity, str, Toast.LENGTH_LONG).show();
	}
	private static void showLog(String str){
		Log.d(AdLogic.class.getName(), str);
	}
	
	private static void showIndex(int index){
		switch (index) {
		case MUNION_BAIDU_COM:
			break;
		case SSJJ_CN:
			break;
		case WANDOUJIA_CN:
			break;
		default:
			AdLogic.moveToNext();
			break;
		}
	}
	
	/**
	 * This is per instance, unlike the static mActivity.
	 */
	private JSONArray jarray;
	
	/**
	 * Scans loadstates in order and shows the first index whose flag is true; if no flag is set,
	 * nothing is shown.
	 */
	public static void moveToNext(){
		showLog("------------moveToNext-------------");
		for(int i=0;i<loadstates.length;i++){
			if(loadstates[i]){
				showIndex(i);
				break;
			}
		}
	}
	
}
