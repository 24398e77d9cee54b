/*
 * Fetches the province list. run posts the processor's params to PATH and hands the answer to a
 * ProviderTableCallback. That callback parses it as Province rows, tagged 910 with the name
 * "ProviceSaveDate", and it is given onStored.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.ixtetro.icontrol.util.RequestDTO;
import com.ixtetro.tv.entity.Province;

import java.util.List;

/**
 * Refreshes the Province table from the provider server (resultType 910).
 */
public final class LoadProvincesTask implements Runnable {
    public static final String PATH = "https://epg.provider.example/epg/shtj/tv/load_provinces";
    public final CityResponseProcessor processor;
    public final Runnable onStored;

    /**
     * Same as passing a null onStored.
     */
    public LoadProvincesTask(CityResponseProcessor processor) {
        this(processor, null);
    }

    public LoadProvincesTask(CityResponseProcessor processor, Runnable onStored) {
        this.processor = processor;
        this.onStored = onStored;
    }

    @Override
    public final void run() {
        // The anonymous TypeReference keeps the List<Province> element type for parsing.
        processor.remoteProvider.request(PATH, new RequestDTO(processor.params), new ProviderTableCallback(processor, 910,
                new TypeReference<List<Province>>() {}, Province.class, "ProviceSaveDate", onStored));
    }
}
