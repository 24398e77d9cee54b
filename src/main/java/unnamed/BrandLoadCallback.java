/*
 * Handles the HTTP reply to a brand-list request and falls back to brands the caller already held.
 * onFailure reports the cached brands with status 0, or status 1 with null when there are none.
 * onSuccess parses the body with JsonParser. Only error code 10000 with a non-empty list takes its
 * own path: a new thread stores the brands through DbAccess.db, records the save time in the
 * "Overdue" preferences, then reports status 0 with the fresh list. Every other outcome goes to
 * RemoteSearchRepository.notifyResult with the cached list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ixtetro.icontrol.util.TQResponse;
import com.ixtetro.remote.entity.Brand;

import java.util.Date;
import java.util.List;

public final class BrandLoadCallback extends RequestCallBack<String> {
	public final RemoteSearchRepository presenter;
	public final List cachedBrands;
	public final BrandsLoadedCallback callback;

	public BrandLoadCallback(RemoteSearchRepository presenter, List cachedBrands, BrandsLoadedCallback callback){
		this.presenter = presenter;
		this.cachedBrands = cachedBrands;
		this.callback = callback;
	}

	@Override
	public final void onFailure(HttpException exception, String s) {
		// Status 1 is used only when the cache is null or empty.
		if (cachedBrands != null && cachedBrands.size() > 0) {
			callback.onBrandsLoaded(0, cachedBrands);
		} else {
			callback.onBrandsLoaded(1, null);
		}
	}

	@Override
	public final void onSuccess(ResponseInfo<String> response) {
		BrandLoadCallback callback = this;
		String result = response.result;
		if (response.statusCode == 200 && result != null) {
			TQResponse responseEntity = JsonParser.parse(result);
			if (responseEntity == null) {
				RemoteSearchRepository.notifyResult(callback.presenter, cachedBrands, callback.callback);
			} else if (responseEntity.getErrcode() == 10000) {
				List<Brand> brands = responseEntity.getData(new BrandListType());
				if (brands != null && brands.size() > 0) {
					// The listener is called on this new thread, not on the thread that delivered
					// the response.
					new Thread(() -> {
							if (brands != null) {
								// A storage failure is swallowed, and the save date is still
								// written and the brands still reported.
								try {
									DbAccess.db.saveOrUpdateAll(brands);
								} catch (Exception exception2) {
								}
							}
							SharedPreferences sharedPreferences = callback.presenter.appContext.getSharedPreferences("Overdue", Context.MODE_PRIVATE);
							Date date = new Date();
							// commit() writes synchronously, which blocks only this background
							// thread.
							sharedPreferences.edit().putLong("BrandSaveDate", date.getTime()).commit();
							callback.callback.onBrandsLoaded(0, brands);
						}).start();
				} else {
					RemoteSearchRepository.notifyResult(callback.presenter, cachedBrands, callback.callback);
				}
			} else if (responseEntity.getErrcode() == 10003) {
				RemoteSearchRepository.notifyResult(callback.presenter, cachedBrands, callback.callback);
			} else if (responseEntity.getErrcode() == 10005) {
				RemoteSearchRepository.notifyResult(callback.presenter, cachedBrands, callback.callback);
			} else if (responseEntity.getErrcode() == 10002 || responseEntity.getErrcode() == 10004) {
				RemoteSearchRepository.notifyResult(callback.presenter, cachedBrands, callback.callback);
			} else {
				RemoteSearchRepository.notifyResult(callback.presenter, cachedBrands, callback.callback);
			}
			return;
		}
		// Reached for a non-200 status or a null body.
		RemoteSearchRepository.notifyResult(callback.presenter, cachedBrands, callback.callback);
	}
}
