package app.util;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 把 url 中 ? 之后的参数解析为 key/value
 */
public final class UrlParamParser {

    /**
     * Empty input gives an empty map, and null throws before the try. Text up to the first ? is
     * dropped, or nothing is dropped when there is no ?. Repeated keys keep the last value.
     */
    public static final HashMap<String,String> parseParams(String paramsStr){
        HashMap<String, String> paramsMap = new HashMap<>();
        boolean hasParams = paramsStr.length() > 0;
        if (!hasParams) {
            return paramsMap;
        }
        try{
            String paramsOnly = paramsStr.substring(paramsStr.indexOf("?") + 1);
            // A limit of -1 keeps trailing empties. For example, "x=" yields ["x", ""] and value
            // "". A pair with no "=", such as "x", also gets value "".
            List<String> pairs = Arrays.asList(paramsOnly.split("&", -1));
            int i = 0;
            for(int iLen = pairs.size(); i < iLen; ++i){
                String pair = pairs.get(i);
                List<String> keyValue = Arrays.asList(pair.split("=", -1));
                paramsMap.put(keyValue.get(0), keyValue.size() > 1 ? URLDecoder.decode(keyValue.get(1)) : "");
            }
        }catch (Exception exception) {
            exception.printStackTrace();
        }

        return paramsMap;
    }
}
