/*
 * Fetches two provider tables with the processor's params. The city-to-provider links go to
 * CityListCallBack, which gets this task as its listener. The provider list goes to a
 * ProviderTableCallback that parses TvProvider rows, tagged 940 with the name "ProviderSaveDate".
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.ixtetro.icontrol.util.RequestDTO;
import com.ixtetro.tv.entity.TvProvider;

import java.util.List;

/**
 * Refreshes the providers from the provider server: the TvProvider table (resultType 940) and the
 * links of cities to providers, which CityListCallBack stores (resultType 930).
 */
public final class LoadProvidersTask implements Runnable, CityListListener {
    public static final String PROVIDERS_PATH = "https://epg.provider.example/epg/shtj/tv/load_tv_providers";
    public static final String CITY_PROVIDERS_PATH = "https://epg.provider.example/epg/shtj/tv/load_city_providers";
    public final CityResponseProcessor processor;
    public final Runnable onStored;

    public LoadProvidersTask(CityResponseProcessor processor) {
        this(processor, null);
    }

    public LoadProvidersTask(CityResponseProcessor processor, Runnable onStored) {
        this.processor = processor;
        this.onStored = onStored;
    }

    @Override
    public final void run() {
        // The links request is made first. onStored is given only to the providers' callback, so
        // it is tied to the TvProvider table, not to the links.
        processor.remoteProvider.request(CITY_PROVIDERS_PATH, new RequestDTO(processor.params), new CityListCallBack(processor, this));
        processor.remoteProvider.request(PROVIDERS_PATH, new RequestDTO(processor.params), new ProviderTableCallback(processor, 940,
                new TypeReference<List<TvProvider>>() {}, TvProvider.class, "ProviderSaveDate", onStored));
    }
}
