/*
 * Type token that lets fastjson deserialize a JSON array into a list of CityProviderRemote
 * objects.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.ixtetro.tv.entity.CityProviderRemote;

import java.util.List;

public final class ConcernTypeToken extends TypeReference<List<CityProviderRemote>> {
}
