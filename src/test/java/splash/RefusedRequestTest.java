/*
 * Two checks of the app's error path: a real API call through the app's client that the stub
 * server refuses, and catchException called directly with an error that is not an ApiException.
 * The suspend call getAdBannerList is run with runBlocking, whose lambda passes the continuation
 * straight to it. The refused call must surface as an ApiException holding the server's code and
 * message, which catchException then shows as a toast when asked to.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mirero.module_common.api.model.request.BaseRequest;
import com.mirero.module_common.api.model.request.BaseRequestKt;
import com.telvavio.lib_base.base.BaseViewModel;
import com.telvavio.lib_base.http.ApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import api.service.ApiClientsKt;
import api.service.RequestExtKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import start.Screens;
import stub.server.StubServer;

/** Errors through the app's own client (Api with ResponseInterceptor) and catchException. */
@RunWith(RobolectricTestRunner.class)
public class RefusedRequestTest {

    @Test
    public void unknownAdvertPositionIsABusinessErrorToastedWithTheServersMessage() throws Exception {
        StubServer server = Screens.startServer();
        try {
            // The body is built from key-value pairs, and the position code names no advert
            // position on the server.
            BaseRequest body = BaseRequestKt.newRequestBody(new Pair<>("adPositionCodeList", List.of("NO_SUCH_POSITION")),
                    new Pair<>("channelCode", "zhsy_app"));
            try {
                // runBlocking lets plain Java wait on a suspend function, which takes its
                // continuation as the last argument.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> ApiClientsKt.getApi().getAdBannerList(body, cont));
                // Reaching this line means the call returned normally instead of throwing.
                fail("the server refuses an unknown advert position");
            } catch (Exception thrown) {
                assertTrue(thrown instanceof ApiException);
                ApiException e = (ApiException) thrown;
                // The refusal arrives as a business error whose code (400) and message are both
                // the server's.
                assertEquals(Integer.valueOf(400), e.getCode());
                assertEquals("广告位不存在: NO_SUCH_POSITION", e.getMessage());
                BaseViewModel vm = new BaseViewModel();
                // With the third argument true, the server's message is shown as the toast checked
                // below.
                RequestExtKt.catchException(vm, e, true, false);
                assertEquals(List.of("广告位不存在: NO_SUCH_POSITION"), Screens.texts(ShadowToast.getLatestToast().getView()));
                // With these flags the view model's exception event stays unset.
                assertNull(vm.getApiExceptionEvent().getValue());
            }
        } finally {
            server.stop();
        }
    }

    /** Fault 7: a failure of another kind (here a null body) stays silent when the caller asks for no toast. */
    @Test
    public void otherFailuresAreNotToastedWhenShowToastIsFalse() {
        // With the third argument false, catchException returns the throwable as an
        // IllegalArgumentException and shows no toast.
        Throwable e = RequestExtKt.catchException(new BaseViewModel(), new IllegalArgumentException("数据非法，获取响应数据为空"), false, false);
        assertTrue(e instanceof IllegalArgumentException);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
