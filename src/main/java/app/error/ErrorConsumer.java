/*
 * Turns an RxJava error into a short toast. A ServerRespProcessing whose server code matches
 * USE_LOCAL_CACHE is only logged and dropped. Other ServerRespProcessing errors show their own
 * message. Any other throwable shows the generic get_data_err string.
 */
package app.error;

import com.android.gxela.GxelaApplication;
import com.android.gxela.R;
import com.android.gxela.base.Logger;
import com.android.gxela.base.ToastHelper;
import com.android.gxela.exception.ServerRespProcessing;
import com.android.gxela.net.ResponseCode;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        String msg;
        if (throwable instanceof ServerRespProcessing) {
            ServerRespProcessing error = (ServerRespProcessing) throwable;
            if (error.serverRespCode == ResponseCode.USE_LOCAL_CACHE.getRespCode()) {
                Logger.info("", "使用缓存");
                return;
            }
            msg = throwable.getMessage();
        } else {
            msg = GxelaApplication.appContext.getString(R.string.get_data_err);
        }
        ToastHelper.getInstance().showShortToast(msg);
    }
}
