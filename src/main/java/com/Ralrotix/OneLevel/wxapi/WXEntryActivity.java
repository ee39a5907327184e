/*
 * Empty subclass of the social library's WXCallbackActivity that adds no behavior of its own.
 */
package com.Ralrotix.OneLevel.wxapi;

import com.umeng.socialize.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{

}
