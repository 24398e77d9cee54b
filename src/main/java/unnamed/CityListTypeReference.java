/*
 * A type token for List<CityProvider>, so JSON data can be read back as a typed list of city
 * entries.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.ixtetro.tv.entity.CityProvider;

import java.util.List;

public final class CityListTypeReference extends TypeReference<List<CityProvider>> {
    public CityListTypeReference() {
    }
}
