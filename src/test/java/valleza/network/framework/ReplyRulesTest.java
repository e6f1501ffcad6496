/*
 * Each test sends one real request through NetWorkRequest and turns the main looper with idleUntil
 * until the listener or the presenter's view has been called. Tests that need an unusual reply
 * swap the server's handler for command 800903, which answers getHelpInfo, through server.on and
 * put the previous handler back in a finally block, so later tests see the seed behaviour again.
 * One test stops the whole server to reach the no-connection path.
 */
package valleza.network.framework;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrivio.health.huashan.ServerTest;
import com.torrivio.health.huashan.bean.RspHelpInfo;
import com.torrivio.health.huashan.bean.RspServerTime;
import com.torrivio.health.huashan.presenter.Impl.HospitalHelpPresenter;
import com.torrivio.health.huashan.request.NetWorkRequest;
import com.torrivio.health.huashan.view.IHospitalHelpView;

import huashan.server.HospitalServer;
import huashan.test.ServerTestRunner;

import org.junit.Test;

import java.util.ArrayList;

import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The reply rules every job rests on, through the real chain: NetWorkRequest, RequestFactory,
 * Volley, HTTP and the server replacement.
 */
public class ReplyRulesTest extends ServerTest {

    /** What a request's listener was handed. */
    static class Outcome extends ResponseListener {
        MResponse response;
        MResponse error;

        @Override
        public void onResponse(Object response) {
            // onResponse fills response and onError fills error; done() is true once either has
            // been called.
            this.response = (MResponse) response;
        }

        @Override
        public void onError(Object errorResponse) {
            error = (MResponse) errorResponse;
        }

        boolean done() {
            return response != null || error != null;
        }
    }

    /** A help screen that records what the presenter gives it. */
    static class HelpView implements IHospitalHelpView {
        /**
         * The presenter fills this list through getHospNewsList, so the test reads the result from
         * it after refreshData.
         */
        final ArrayList<RspHelpInfo> list = new ArrayList<RspHelpInfo>();
        String toast;
        boolean refreshed;

        public void refreshData() {
            refreshed = true;
        }

        public void showLoading() {
        }

        public void closeLoading() {
        }

        public void showToast(String msg) {
            toast = msg;
        }

        public ArrayList<RspHelpInfo> getHospNewsList() {
            return list;
        }

        public String getCategoryId() {
            // The same category id help() passes to getHelpInfo.
            return "4";
        }
    }

    private MResponse help(HospitalServer.Command answer, boolean expectSuccess) {
        // server.on returns the handler it replaces, which the finally block restores even when an
        // assertion fails.
        HospitalServer.Command previous = server.on(800903, answer);
        try {
            Outcome outcome = new Outcome();
            NetWorkRequest.getHelpInfo("4", outcome);
            idleUntil(outcome::done);
            // Asserts which callback fired: onResponse when success is expected, onError
            // otherwise.
            assertEquals(expectSuccess, outcome.response != null);
            return expectSuccess ? outcome.response : outcome.error;
        } finally {
            server.on(800903, previous);
        }
    }

    @Test
    public void plainReplyIsParsedIntoItsBean() {
        Outcome outcome = new Outcome();
        NetWorkRequest.getServerTime(outcome);
        idleUntil(outcome::done);
        // The reply's timestamp is in seconds since the epoch, compared with the local clock
        // within 60 s.
        long seconds = Long.parseLong(((RspServerTime) outcome.response.result).timestamp);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 60);
    }

    @Test
    public void listReplyReachesThePresentersView() {
        HospitalServer.Command previous = server.on(800903, (params, envelope) ->
                JsonParser.parseString("[{\"title\":\"如何预约\",\"content\":\"a\"},{\"title\":\"如何缴费\",\"content\":\"b\"}]"));
        try {
            HelpView view = new HelpView();
            HospitalHelpPresenter presenter = new HospitalHelpPresenter();
            presenter.attachView(view);
            presenter.getHospitalHelp();
            // Waits on refreshData rather than on the list's size.
            idleUntil(() -> view.refreshed);
            assertEquals(2, view.list.size());
            assertEquals("如何缴费", view.list.get(1).title);
        } finally {
            server.on(800903, previous);
        }
    }

    @Test
    public void refusalReachesOnErrorWithItsMessage() {
        Outcome outcome = new Outcome();
        // The server refuses the version string abc; its message reaches onError as errorMsg.
        NetWorkRequest.sendNewVersion("abc", outcome);
        idleUntil(outcome::done);
        assertEquals("版本号格式错误", outcome.error.errorMsg);
    }

    @Test
    public void fieldErrorsGiveTheFirstFieldsMessage() {
        JsonObject fields = new JsonObject();
        fields.addProperty("categoryId", "分类不存在");
        MResponse error = help((params, envelope) -> {
            // The refusal's field messages take precedence over its general message 参数错误.
            throw new HospitalServer.Refusal(10001, "参数错误", fields);
        }, false);
        assertEquals("分类不存在", error.errorMsg);
    }

    @Test
    public void emptyObjectLeavesResultNull() {
        // An empty object still counts as success, and no bean is made from it.
        MResponse response = help((params, envelope) -> new JsonObject(), true);
        assertNull(response.result);
    }

    @Test
    public void replyThatDoesNotParseReachesOnErrorWithItsMessage() {
        JsonObject notAList = new JsonObject();
        notAList.addProperty("title", "如何预约");
        // An object where a list is expected fails to parse, and onError receives a fixed message
        // instead of the server's.
        MResponse error = help((params, envelope) -> notAList, false);
        assertEquals("JavaBean声明异常或者服务器返回json格式异常！", error.errorMsg);
    }

    @Test
    public void unreachableServerReachesThePresentersOnError() {
        HelpView view = new HelpView();
        HospitalHelpPresenter presenter = new HospitalHelpPresenter();
        presenter.attachView(view);
        // The request is sent while the server is down; restart then brings up a new server on the
        // same port with its seed state.
        ServerTestRunner.restart(() -> {
            presenter.getHospitalHelp();
            idleUntil(() -> view.toast != null);
        });
        // With no connection the presenter toasts this message and leaves the view's list
        // untouched.
        assertEquals("网络连接失败，请稍后重试", view.toast);
        assertTrue(view.list.isEmpty());
    }
}
