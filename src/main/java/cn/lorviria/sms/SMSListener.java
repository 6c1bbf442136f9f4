package cn.lorviria.sms;

/**
 * Result of a purchase request made through SMSMM: smsOK hands out the reward, smsFail and
 * smsCancel only end the request.
 */
public interface SMSListener {
	void smsOK(String tradeId);

	void smsFail(String tradeId, int code);

	void smsCancel(String tradeId, int code);
}
