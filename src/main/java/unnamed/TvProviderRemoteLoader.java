/*
 * Click handler in a provider-selection flow. It stores the index, resets the page to 0 and
 * advances the tab counter. It continues only when the advanced tab is above 3, a provider is
 * chosen and the provider id state is not -1. Custom providers then navigate by their provider id
 * through the shared NavigationActions, which throws IllegalStateException if it is not yet set.
 * Other providers send a request carrying the provider id state and the provider's own id. Its
 * response goes through ConcernCallback to a FirstRemoteLoader.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;

import com.alibaba.fastjson.JSONArray;
import com.ixtetro.icontrol.util.RequestDTO;
import com.ixtetro.tv.entity.TvProvider;

public final class TvProviderRemoteLoader extends Lambda implements Function0 {
    public final int index;
    public final ObjectRef<TvProvider> providerRef;
    /**
     * Passed unchanged to navigateToRc; only the third custom provider id reads it.
     */
    public final int channelCode;
    public final CityResponseProcessor client;
    public final MutableIntState indexState;
    public final MutableIntState pageState;
    public final MutableIntState tabState;
    public final MutableIntState providerIdState;
    public final MutableLongState brandIdState;

    /**
     * The int states named pageState and pageState2 become indexState and pageState, in that
     * order, so callers must pass them in that order.
     */
    public TvProviderRemoteLoader(int n, ObjectRef<TvProvider> providerRef, int n2, CityResponseProcessor cityResponseProcessor, MutableIntState pageState, MutableIntState pageState2, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableLongState mutableLongState) {
        super(0);
        this.index = n;
        this.providerRef = providerRef;
        this.channelCode = n2;
        this.client = cityResponseProcessor;
        this.indexState = pageState;
        this.pageState = pageState2;
        this.tabState = mutableIntState;
        this.providerIdState = mutableIntState2;
        this.brandIdState = mutableLongState;
    }

    @Override
    public final Object invoke() {
        this.indexState.setIntValue(this.index);
        this.pageState.setIntValue(0);
        MutableIntState tabState = this.tabState;
        // Each call moves the wizard one tab on; only a call on the providers' tab (3) goes past here.
        tabState.setIntValue(tabState.getIntValue() + 1);
        // Example: a tab value of 3 becomes 4 and continues, while 2 becomes 3 and stops here. The
        // increment and the index and page updates stay in place either way.
        if (tabState.getIntValue() <= 3) return Unit.INSTANCE;
        ObjectRef<TvProvider> providerRef = this.providerRef;
        // Both early returns also leave the earlier state updates in place.
        if (providerRef.element == null) return Unit.INSTANCE;
        IntState providerIdState = this.providerIdState;
        if (providerIdState.getIntValue() == -1) return Unit.INSTANCE;
        if (providerRef.element.isCustom()) {
            // Only three custom ids lead anywhere; any other custom id returns without navigating.
            // The first two open brand search with the arguments 10 and 5.
            switch (providerRef.element.getId()) {
                case 1818188800: {
                    NavigationActions navigationActions = JsonParser.navigationActions;
                    if (navigationActions == null) throw new IllegalStateException("RcbNavController 还没被初始化");
                    navigationActions.navigateToSearchBrand(10);
                    break;
                }
                case 1818188801: {
                    NavigationActions navigationActions = JsonParser.navigationActions;
                    if (navigationActions == null) throw new IllegalStateException("RcbNavController 还没被初始化");
                    navigationActions.navigateToSearchBrand(5);
                    break;
                }
                case 1818188802: {
                    NavigationActions navigationActions = JsonParser.navigationActions;
                    if (navigationActions == null) throw new IllegalStateException("RcbNavController 还没被初始化");
                    // Passes the channel code and the brand id.
                    navigationActions.navigateToRc(this.channelCode, this.brandIdState.getLongValue(), "-1", null);
                    break;
                }
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
        // The first value comes from the state and the second from the selected provider; they go
        // into a two-element JSON array in that order.
        int n3 = providerIdState.getIntValue();
        int providerId = providerRef.element.getId();
        CityResponseProcessor cityResponseProcessor = this.client;
        String path = "https://epg.provider.example/epg/shtj/tv/load_provider_remotes";
        // The request reuses the processor's params, and its response is wrapped in a
        // ConcernCallback together with the processor.
        RequestDTO requestDTO = new RequestDTO(cityResponseProcessor.params);
        JSONArray payload = new JSONArray(2);
        payload.add(0, Integer.valueOf(n3));
        payload.add(1, Integer.valueOf(providerId));
        requestDTO.setData(payload);
        FirstRemoteLoader callback = new FirstRemoteLoader(7);
        ConcernCallback responseCallback = new ConcernCallback(cityResponseProcessor, callback);
        cityResponseProcessor.remoteProvider.request(path, requestDTO, responseCallback);
        return Unit.INSTANCE;
    }
}
