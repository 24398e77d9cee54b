/*
 * Carries the generic type Map<String, String> so fastjson can parse a JSON object into a
 * string-to-string map.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

public final class MapTypeReference extends TypeReference<Map<String, String>> {
}
