/*
 * Entry point that wraps an MRequest and listener in an MResponseRequest and hands it to HttpUtils
 * to be queued.
 */
package valleza.network.framework.request.requestImpl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MRequest;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.http.HttpUtils;

public class RequestFactory {
	public static void request(MRequest request,
			IResponseListener<MResponse> listener) {
		// Building the request creates its POST body right away, on the calling thread, before it
		// is queued.
		MResponseRequest requestImpl = new MResponseRequest(request, listener);
		HttpUtils.addRequest(requestImpl);
	}

	public static void request(String url, MRequest request,
			IResponseListener<MResponse> listener) {
	}
}
