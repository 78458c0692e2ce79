/*
 * Forwards each message to a HandlerListener held through a WeakReference, so a queued delayed
 * message does not keep the listener alive; once the listener has been collected, messages are
 * dropped.
 */
package cn.telvobex.support.component.img;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 通过弱引用持有监听者，避免Handler泄漏
 */
public class WeakRefHandler extends Handler {
	private WeakReference<HandlerListener> mListener;

	public WeakRefHandler(HandlerListener listener) {
		mListener = new WeakReference<>(listener);
	}

	@Override
	public void handleMessage(Message msg) {
		HandlerListener listener = mListener.get();
		if (listener != null) {
			listener.onHandlerListener(msg);
		}
	}

	public interface HandlerListener {
		public void onHandlerListener(Message msg);
	}
}
