/*
 * Runs a prepared Retrofit response observable and turns its outcome into calls on a
 * ResultListener. client() stores the calling context, setModel() picks the GsonBaseProtocol
 * subclass the JSON body is parsed into, and structureObservable() supplies the request.
 * executor() then checks connectivity, subscribes on an IO thread and delivers on the main thread.
 * Transport failures are mapped to fixed user messages in onError, while a received body goes
 * through dispatchResult. That method sorts the server's errorCode into success, error, an offline
 * notice or a logout dialog, reusing mContext for dialogs and the saved login state.
 */
package app.yzb.com.yzb_jucaidao.net;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.login.NewLoginIndexActivity;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.exception.ApiException;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.CommentUtils;
import app.yzb.com.yzb_jucaidao.utils.OffLineNoticeDialog;
import app.yzb.com.yzb_jucaidao.utils.SharedUtils;

import com.base.library.Event.ResultListener;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.util.ActivityCollector;
import com.base.library.util.EmptyUtils;
import com.base.library.util.JsonUtil;
import com.base.library.util.NetworkUtils;
import com.google.gson.JsonParseException;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Chained builder: call client(), setModel() and structureObservable() before executor(). Each
 * instance keeps the context passed to its own client() call.
 */
public class RetrofitClient {
    /**
     * Context from client(); dispatchResult builds dialogs and preferences from it, and for code
     * 11 casts it to FragmentActivity, so any other context type throws ClassCastException there.
     */
    public Context mContext;
    private Observable<ResponseBody> mObservable;
    private Retrofit retrofit;
    /**
     * Target type handed to JsonUtil.parseJsonToBean for every response body this instance
     * receives.
     */
    public Class<? extends GsonBaseProtocol> parseClass;

    /**
     * Each call makes a fresh instance, so model class, observable and context are not shared
     * between requests.
     */
    public static RetrofitClient client(Context context) {
        RetrofitClient client = new RetrofitClient();
        client.mContext = context;
        return client;
    }

    public RetrofitClient setRetrofit(Retrofit retrofit) {

        this.retrofit = retrofit;

        return this;
    }

    public RetrofitClient setModel(Class<? extends GsonBaseProtocol> clazz) {
        parseClass = clazz;
        return this;
    }

    public RetrofitClient structureObservable(Observable<ResponseBody> observable) {
        mObservable = observable;
        return this;
    }

    /**
     * Without network, error() is called at once and the observable is never subscribed, so no
     * request is sent. Otherwise work runs on the IO scheduler and every callback is posted to the
     * main thread, which lets dispatchResult create views and dialogs.
     */
    public void executor(final ResultListener mResultListener) {
        if (!NetworkUtils.checkNetwork(MyApplication.getContext())) {
            mResultListener.error("没有网络");
        } else {
            mObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        // Nothing to do here: results arrive through onNext and failures through
                        // onError.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Walks the cause chain so that e ends on the throwable directly
                            // wrapping the innermost cause, or stays the original when it has no
                            // cause. Example: A caused by B caused by C leaves e as B, and the
                            // checks below test B.
                            Throwable throwable = e;
                            while (throwable.getCause() != null) {
                                e = throwable;
                                throwable = throwable.getCause();
                            }
                            // Every failure reaches the listener; unknown types get the network
                            // message.
                            if (e instanceof HttpException) {
                                HttpException httpException = (HttpException) e;
                                // The HTTP status, such as 500, is read back through
                                // ApiException.getCode() and appended to the slow-network text.
                                ApiException apiException = new ApiException(e, httpException.code());
                                mResultListener.error("网络连接较慢，请检查网络设置或稍后重试" + apiException.getCode());
                            } else if (e instanceof SocketTimeoutException) {
                                mResultListener.error("请求超时，请刷新重试");
                            } else if (e instanceof JsonParseException) {
                                mResultListener.error("未知异常");
                            } else if (e instanceof ConnectException) {
                                mResultListener.error("网络连接较慢，请检查网络设置或稍后重试");
                            } else {
                                mResultListener.error("网络连接较慢，请检查网络设置或稍后重试");
                            }
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Reading the body can throw IOException; it is caught here and
                            // reported with the network message instead of going to onError.
                            try {
                                dispatchResult(responseBody, mResultListener);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mResultListener.error("网络连接较慢，请检查网络设置或稍后重试");
                            }
                        }
                    });
        }
    }

    /**
     * ResponseBody.string() consumes the stream, so the body is read once into s and that copy is
     * parsed and logged. For codes 2 and 401 the listener gets no callback at all; the logout
     * dialog takes its place.
     */
    private void dispatchResult(ResponseBody responseBody, ResultListener mResultListener) throws IOException {
        String s = responseBody.string();
        /**
         *  需要继承protocol
         *  截获基础类所对应的类型
         */
        GsonBaseProtocol baseBean = JsonUtil.parseJsonToBean(s, parseClass);
        Log.e("result", s + "============================>>");
        // These checks must come before the switch, because switching on a null String throws
        // NullPointerException.
        if ((!EmptyUtils.isEmpty(s)) && baseBean != null && baseBean.getErrorCode() != null) {
            // Codes are matched as strings. Listed codes count as success; any unlisted code passes
            // the server's msg to error().
            switch (baseBean.getErrorCode()) {
                case "0":
// 此处会返回出许多0 在此处就把  0 判断成成功
                case "1":
                case "3":
                case "007":
                case "008":
                case "015":
                case "018":
                case "019":
                case "020":
                // Matching is exact string equality, so padded and unpadded forms such as 21 and
                // 021 need separate cases.
                case "21":
                case "021":
                case "22":
                case "23":
                case "028":
                case "30":
                case "31":
                case "10000":
                case "10010":
                case "100001":
                    mResultListener.success(baseBean);
                    break;
                // Only that exact message text goes to error(); any other text first calls
                // success() and then shows the offline notice. getMsg() must be non-null here, or
                // equals() throws.
                case "11":
                    if (baseBean.getMsg().equals("验证码无效！")) {
                        mResultListener.error(baseBean.getMsg());
                    } else {
                        mResultListener.success(baseBean);
                        OffLineNoticeDialog.show(mContext, ((FragmentActivity) mContext).getSupportFragmentManager());
                    }
                    break;
                // Builds a two-button offline dialog from tip_dialog_layout, hiding the bottom bar
                // and showing the choice buttons.
                case "2":
                case "401":
                    View contentView2 = LayoutInflater.from(mContext).inflate(R.layout.tip_dialog_layout, null);
                    final AlertDialog dialog2 = new AlertDialog.Builder(mContext)
                            .setView(contentView2).create();
                    TextView tvTitle2 = contentView2.findViewById(R.id.tvTitle);
                    TextView tvContest2 = contentView2.findViewById(R.id.tvContest);
                    Button btnLeft2 = contentView2.findViewById(R.id.btnLeft);
                    Button btnRight2 = contentView2.findViewById(R.id.btnRight);
                    TextView tvBottom2 = contentView2.findViewById(R.id.tvBottom);
                    btnLeft2.setBackgroundResource(R.drawable.shape_dialog_left);
                    btnRight2.setBackgroundResource(R.drawable.shape_dialog_right);
                    btnLeft2.setTextColor(Color.parseColor("#000000"));
                    btnRight2.setTextColor(Color.parseColor("#23AC38"));
                    AutoLinearLayout layoutBottom2 = contentView2.findViewById(R.id.layoutBottom);
                    AutoLinearLayout layoutChoiceBtn2 = contentView2.findViewById(R.id.layoutChoiceBtn);
                    layoutBottom2.setVisibility(View.GONE);
                    layoutChoiceBtn2.setVisibility(View.VISIBLE);
                    tvTitle2.setText("下线通知");
                    tvContest2.setText(CommentUtils.OffLineTip);
                    tvTitle2.setVisibility(View.VISIBLE);
                    btnLeft2.setText("退出");
                    btnRight2.setText("重新登录");
                    // Exit closes every activity tracked by ActivityCollector, sets isLogin to
                    // false in the loginType preferences and clears Constant.accountResult,
                    // without opening another screen.
                    btnLeft2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCollector.finishAll();
                            SharedUtils.init(mContext, "loginType");
                            SharedUtils.put("isLogin", false);
                            Constant.accountResult = null;
                            dialog2.dismiss();
                        }
                    });
                    // Same cleanup as exit, then NewLoginIndexActivity is started after finishAll
                    // has run.
                    btnRight2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCollector.finishAll();
                            SharedUtils.init(mContext, "loginType");
                            SharedUtils.put("isLogin", false);
                            Constant.accountResult = null;
                            BaseUtils.with(mContext).into(NewLoginIndexActivity.class);
                            dialog2.dismiss();
                        }
                    });
                    tvBottom2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    // Made non-cancelable after show(), so neither the back key nor an outside
                    // touch closes it; only the two buttons dismiss it.
                    dialog2.show();
                    dialog2.setCanceledOnTouchOutside(false);
                    dialog2.setCancelable(false);
                    break;
                default:
                    mResultListener.error(baseBean.getMsg());
                    break;
            }
        } else {
            mResultListener.error("未知异常");
        }
    }
}
