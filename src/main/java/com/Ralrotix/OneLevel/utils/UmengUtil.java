/*
 * Wraps the analytics, update, feedback and social-share SDKs for the game. The constructor runs
 * init once. init starts the update check and refreshes online config. It then reads params such
 * as shareUrl, moreVersion and reviewSwitch, and pushes flags into the native layer through
 * JniUtils. It also syncs feedback so that developer replies open the feedback screen. Later,
 * JniUtils.callJni calls share, feedback and event, and activity results reach ssoCallback. A
 * successful share credits gold back to the game.
 */
package com.Ralrotix.OneLevel.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.Ralrotix.OneLevel.AlwaysThisLevel;
import com.Ralrotix.OneLevel.R;
import com.Ralrotix.OneLevel.SplashActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.UMWXHandler;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socom.Log;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengUtil {

	/**
	 * Default share link; init replaces it with the shareUrl online param when that is non-empty.
	 */
	private static String contentUrl = "http://game.example";
	private Activity mContext;
	private static final String weixinAppId = "WEIXIN_APP_ID";
	private UMSocialService mController;
	private FeedbackAgent agent;
	private UMWXHandler circleHandler;

	public UmengUtil(Activity context) {
		mContext = context;
		init();
	}

	private void init() {
		// Turns off the share SDK's own logging, and the next line turns off analytics debug mode.
		Log.LOG = false;
		MobclickAgent.setDebugMode(false);
		UmengUpdateAgent.update(mContext);
		UmengUpdateAgent.setUpdateCheckConfig(true);
		// Refreshes online config params; every getConfigParams call in this class reads those
		// values.
		MobclickAgent.updateOnlineConfig(mContext);
		// isEmpty treats both null and "" as missing, so either keeps the default link.
		contentUrl = TextUtils.isEmpty(MobclickAgent.getConfigParams(mContext, "shareUrl")) ? contentUrl : MobclickAgent.getConfigParams(mContext, "shareUrl");
		mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
		agent = new FeedbackAgent(mContext);
		agent.sync();
		// When at least one developer reply arrives, the listener shows a toast and opens the
		// feedback screen.
		agent.getDefaultConversation().sync(new Conversation.SyncListener() {
			
			@Override
			public void onSendUserReply(List<Reply> replies) {
				
			}
			
			@Override
			public void onReceiveDevReply(List<DevReply> replies) {
				if(replies!=null && replies.size()>0){
					AlwaysThisLevel.showToast(mContext.getString(R.string.replayed));
					agent.startFeedbackActivity();
				}
			}
		});
		if(!"null".equals(MobclickAgent.getConfigParams(mContext, "moreVersion").toLowerCase())){
			JniUtils.addMoreVersion("史上最坑爹的游戏|http://game.example");
		}else{
			JniUtils.addMoreVersion("史上最坑爹的游戏|http://game.example");
		}

		if(MobclickAgent.getConfigParams(mContext,"isShowGameKey").equals("1")){
			JniUtils.setIsShowGameKey(0);
		} else {
			JniUtils.setIsShowGameKey(0);
		}
		if(MobclickAgent.getConfigParams(mContext,"isCoinPacks").equals("1")){
			JniUtils.setIsCoinPacks(0);
		} else {
			JniUtils.setIsCoinPacks(0);
		}

		try {
			// An empty reviewSwitch hides (setIsHidden(1)); any other value shows (setIsHidden(0))
			// and sends 0 to setIsShow1006Gamekey. If this block throws, as equals would on a null
			// value, neither native call is made and only a line is printed.
			String vcode = MobclickAgent.getConfigParams(mContext, "reviewSwitch");
			if(vcode.equals("")){//隐藏
				JniUtils.setIsHidden(1);
			}else{//显示
				String channel = "4399";
				System.out.println("我是张三"+vcode+channel+"_"+SplashActivity.versionCode);
				JniUtils.setIsHidden(0);
				JniUtils.setIsShow1006Gamekey(0);
			}
		}catch (Exception e){
			System.out.println("isAdClose");
		}

	}
	
	public void ssoCallback(int requestCode, int resultCode, Intent data) {
		// The request code selects the SSO handler; a null handler means the result is not for the
		// share SDK and is ignored.
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@SuppressLint("SdCardPath") public void share(final String func, JSONObject attr) throws JSONException {
		String text;
		// A missing or null isPassAll counts as false, but isHelp is read directly and throws
		// JSONException when absent. In the help case, levelTag 5 turns "${levelTag}" in helpText
		// into "5".
		if (!attr.isNull("isPassAll") && attr.getBoolean("isPassAll")){
			//已经全部通过
			text = MobclickAgent.getConfigParams(mContext, "passAllShareText");
			UMImage image = new UMImage(mContext, new File("/data/data/" + SplashActivity.packageName + "/files/share.png"));
			mController.setShareMedia(image);
		}else if(attr.getBoolean("isHelp")){
			int levelTag = attr.getInt("levelTag");
			text = MobclickAgent.getConfigParams(mContext, "helpText");
			text = text.replace("${levelTag}", levelTag+"");
			UMImage image = new UMImage(mContext, new File("/data/data/" + SplashActivity.packageName + "/files/share.png"));
			mController.setShareMedia(image);
		}else{
			text = MobclickAgent.getConfigParams(mContext, "shareText");
			mController.setShareMedia(new UMImage(mContext, R.drawable.share_publicity));
		}
		mController.setShareContent(text);
        // The WeChat circle handler and its title are rebuilt on every share from the current text
        // and contentUrl.
        circleHandler = mController.getConfig().supportWXCirclePlatform(mContext, weixinAppId, contentUrl);
        circleHandler.setCircleTitle(text);
        CircleShareContent circleShareContent = new CircleShareContent( new UMImage(mContext, R.drawable.ic_launcher));
        circleShareContent.setShareContent(text);
        mController.setShareMedia(circleShareContent);
		// Stays null when func matches no platform name below.
		SHARE_MEDIA platform = null;
		if("sina_weibo".equals(func)){
			platform = SHARE_MEDIA.SINA;
		} else if("tencent_weibo".equals(func)){
			platform = SHARE_MEDIA.TENCENT;
		} else if("qzone".equals(func)){
			platform = SHARE_MEDIA.QZONE;
		} else if("douban".equals(func)){
			platform = SHARE_MEDIA.DOUBAN;
		} else if("weixin_circle".contains(func)){
			platform = SHARE_MEDIA.WEIXIN_CIRCLE;
		} else if("facebook".contains(func)){
			platform = SHARE_MEDIA.FACEBOOK;
		} else if("twitter".contains(func)){
			platform = SHARE_MEDIA.TWITTER;
		}
		mController.directShare(mContext, platform, new SocializeListeners.SnsPostListener() {
			
			@Override
			public void onStart() {
				
				
			}
			
			@Override
			public void onComplete(SHARE_MEDIA sharedPlatform, int eCode, SocializeEntity entity) {
				// Only code 200 counts as success; it credits the shareScore param, or 3 when that
				// is null or empty. A non-numeric value makes Integer.valueOf throw
				// NumberFormatException.
				if (eCode == 200) {
					AlwaysThisLevel.showToast("分享成功");
					String score = MobclickAgent.getConfigParams(mContext, "shareScore");
					JniUtils.addScore((score!=null && !"".equals(score))?Integer.valueOf(score):3);
				} else {
					AlwaysThisLevel.showToast("分享失败");
				}
			}
		});

	}

	

	/**
	 * func and attr are ignored; this always opens the feedback screen.
	 */
	public void feedback(String func, JSONObject attr) {
		agent.startFeedbackActivity();
	}
	
	/**
	 * The caller names the event, for example Level_07 from JniUtils.
	 */
	public void event(String string) {
		MobclickAgent.onEvent(mContext, string);
	}

}
