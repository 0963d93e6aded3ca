/*
 * Checks a presenter's request when the server answers with an error code and when no server is
 * listening, using toasts as the evidence. Each call gets a fresh presenter whose view only
 * records a successful answer.
 */
package app.yzb.com.yzb_jucaidao.net;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.yzb.com.yzb_jucaidao.bean.BaseResultInfo;
import app.yzb.com.yzb_jucaidao.presenter.BaseInfoPresenter;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;
import app.yzb.com.yzb_jucaidao.view.IBaseInfoView;
import stub.server.StubError;

/** RetrofitClient's error paths through a BasePresenter (its success path runs in every job test): an error code, no server. */
@RunWith(RobolectricTestRunner.class)
public class BaseRequestPathTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Written only by infoSuccuss, so it must stay null after both failures.
     */
    private BaseResultInfo answer;

    private BaseInfoPresenter presenter() {
        BaseInfoPresenter presenter = new BaseInfoPresenter(RuntimeEnvironment.getApplication());
        presenter.attachView(new IBaseInfoView() {
            @Override
            public void infoSuccuss(BaseResultInfo info) {
                answer = info;
            }
        });
        return presenter;
    }

    @Test
    public void anErrorCodeShowsTheServerMessageAndNoServerTheConnectionMessage() {
        stub.server.route(NetConfig.BASE_INFO, req -> {
            // Every BASE_INFO request answers with code "500" and this message, which the toast
            // must show.
            throw new StubError("500", "服务繁忙");
        });
        presenter().getBaseInfo();
        waitFor(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // After this, the next request finds no listener; the rule's own stop at teardown then
        // does nothing, because running is already false.
        stub.stop();
        presenter().getBaseInfo();
        waitFor(() -> "网络连接较慢，请检查网络设置或稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(answer);
    }
}
