/*
 * Each check in onSuccess returns early. The timestamp is written and onStored runs only after
 * both database calls succeed, so a rejected answer or a failed save records no refresh time.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.ixtetro.icontrol.util.ResponseDTO;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.Date;
import java.util.List;

/**
 * Answer of a provider-server table refresh (provinces, cities or providers): a signed answer of
 * the expected resultType replaces the whole table, records the refresh time under dateKey in the
 * "Overdue" preferences, and runs onStored. Anything else leaves the table as it is.
 */
public final class ProviderTableCallback extends RequestCallBack<String> {
    public final CityResponseProcessor processor;
    public final int resultType;
    public final TypeReference<? extends List<?>> listType;
    public final Class<?> table;
    public final String dateKey;
    public final Runnable onStored;

    public ProviderTableCallback(CityResponseProcessor processor, int resultType, TypeReference<? extends List<?>> listType,
            Class<?> table, String dateKey, Runnable onStored) {
        this.processor = processor;
        this.resultType = resultType;
        this.listType = listType;
        this.table = table;
        this.dateKey = dateKey;
        this.onStored = onStored;
    }

    /**
     * A failed request is ignored. The table and its stored time stay as they were.
     */
    @Override
    public final void onFailure(HttpException error, String msg) {
    }

    @Override
    public final void onSuccess(ResponseInfo<String> responseInfo) {
        // processor.response is read only after parseSignedResponse has returned true for this
        // body.
        if (responseInfo.statusCode != 200 || responseInfo.result == null || !processor.parseSignedResponse(responseInfo.result)) {
            return;
        }
        ResponseDTO response = processor.response;
        if (response == null || response.getResponseType() != 0 || response.getData() == null
                || response.getData().getResultType() != resultType) {
            return;
        }
        List<?> rows = response.getData().getConcernObj(listType);
        // An empty list is treated like a missing one, so an empty answer never clears the stored
        // table.
        if (rows == null || rows.isEmpty()) {
            return;
        }
        try {
            // Deletes every row of the table class before saving the new rows. If either call
            // throws, the catch returns before the timestamp and onStored.
            DbAccess.db.deleteAll(table);
            DbAccess.db.saveAll(rows);
        } catch (Exception e) {
            return;
        }
        // The time is milliseconds since the epoch. commit writes it synchronously before onStored
        // runs.
        processor.context.getSharedPreferences("Overdue", Context.MODE_PRIVATE).edit().putLong(dateKey, new Date().getTime()).commit();
        // onStored is optional, and null skips it.
        if (onStored != null) {
            onStored.run();
        }
    }
}
