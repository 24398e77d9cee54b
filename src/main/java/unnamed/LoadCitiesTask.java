/*
 * Fetches the city list. run posts the processor's params to PATH and hands the answer to a
 * ProviderTableCallback. That callback parses it as City rows, tagged 920 with the name
 * "CitySaveDate", and it receives onStored.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.ixtetro.icontrol.util.RequestDTO;
import com.ixtetro.tv.entity.City;

import java.util.List;

/**
 * Refreshes the City table from the provider server (resultType 920).
 */
public final class LoadCitiesTask implements Runnable {
    public static final String PATH = "https://epg.provider.example/epg/shtj/tv/load_cities";
    public final CityResponseProcessor processor;
    public final Runnable onStored;

    /**
     * Uses no onStored callback.
     */
    public LoadCitiesTask(CityResponseProcessor processor) {
        this(processor, null);
    }

    public LoadCitiesTask(CityResponseProcessor processor, Runnable onStored) {
        this.processor = processor;
        this.onStored = onStored;
    }

    @Override
    public final void run() {
        // The anonymous TypeReference keeps the List<City> element type for parsing.
        processor.remoteProvider.request(PATH, new RequestDTO(processor.params), new ProviderTableCallback(processor, 920,
                new TypeReference<List<City>>() {}, City.class, "CitySaveDate", onStored));
    }
}
