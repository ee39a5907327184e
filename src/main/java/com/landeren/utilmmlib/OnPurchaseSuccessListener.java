package com.landeren.utilmmlib;

/**
 * 购买结果回调
 */
public interface OnPurchaseSuccessListener {

	/**
	 * 订购或恢复成功
	 * @param paycode 付费点代码
	 */
	public void purchaseSuccess(String paycode);

	/**
	 * 查询完成
	 */
	public void purchaseQueryFinish(int code, String paycode);
}
