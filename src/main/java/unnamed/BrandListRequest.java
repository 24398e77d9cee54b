package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.ixtetro.remote.entity.Brand;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Where the brand table is refreshed from the IR-code server: when it never was, or the last
 * refresh (the "Overdue" preference BrandSaveDate that BrandLoadCallback writes) is a week old.
 */
public final class BrandListRequest {
    public static final String URL = "https://developer.ixtetro.com/ir/shtj/remote/load_brands";

    // Starts the refresh when it is due and tells whether it did. onLoad gets the brands the
    // refresh stored, or the brands already stored when the answer is unusable.
    public static boolean refreshIfOverdue(Function1<? super List<Brand>, ?> onLoad) {
        RemoteClientProvider provider = RemoteClientProvider.instance;
        if (provider == null) {
            throw new IllegalStateException("\u8bf7\u5148\u8c03\u7528 RemoteClientProvider.init ");
        }
        RemoteSearchRepository client = provider.client;
        long saveDate = client.appContext.getSharedPreferences("Overdue", Context.MODE_PRIVATE).getLong("BrandSaveDate", 0L);
        if (saveDate != 0 && new Date().getTime() - saveDate < DateUtils.WEEK_IN_MILLIS) {
            return false;
        }
        List<Brand> cached = DbAccess.db.findAll(Brand.class);
        BrandsLoadedCallback callback = new BrandsLoadedCallback(onLoad, 0);
        if (!NetworkUtils.isAvailable()) {
            RemoteSearchRepository.notifyResult(client, cached, callback);
        } else {
            client.remoteProvider.request(URL, null, new BrandLoadCallback(client, cached, callback));
        }
        return true;
    }
}
