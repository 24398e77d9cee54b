/*
 * Type token that lets fastjson deserialize a JSON array into a list of Brand objects.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.ixtetro.remote.entity.Brand;

import java.util.List;

public final class BrandListType extends TypeReference<List<Brand>> {
}
