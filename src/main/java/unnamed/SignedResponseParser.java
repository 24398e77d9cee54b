/*
 * Parses a server reply whose payload is Base64 text checked by an MD5 value. The payload is
 * accepted only when the Base64 MD5 of its decoded bytes matches the md5 field. It is then
 * DES-decrypted, read as UTF-8 JSON into a ResponseDTO stored in response, and the intermediate
 * values are passed to WeakReferenceCleaner.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.ixtetro.icontrol.util.ResponseDTO;

import java.security.MessageDigest;
import java.util.Map;

public class SignedResponseParser {
    public static Context appContext;
    public ResponseDTO response;

    // Checks the MD5 of response_params before decrypting and parsing it.
    public final boolean parseSignedResponse(String response) {
        try {
            Map mapParse = JSON.parseObject(response, new MapTypeReference());
            String str = (String) mapParse.get("md5");
            String params = (String) mapParse.get("response_params");
            // If either field is missing, the method returns false and leaves response unchanged.
            if (params != null && str != null) {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(Base64.decode(params, 0));
                // Flag 0 is Base64.DEFAULT, which ends its output with a newline, so trim is
                // needed before comparing with the md5 text.
                if (Base64.encodeToString(instance.digest(), 0).trim().equals(str)) {
                    byte[] inputBytes = Base64.decode(params, 0);
                    byte[] decryptedBytes = DesCodec.decryptDes(inputBytes);
                    String str3 = new String(decryptedBytes, "utf-8");
                    this.response = JSON.parseObject(str3, ResponseDTO.class);
                    WeakReferenceCleaner.track(params);
                    WeakReferenceCleaner.track(decryptedBytes);
                    WeakReferenceCleaner.track(str3);
                    WeakReferenceCleaner.track(inputBytes);
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
