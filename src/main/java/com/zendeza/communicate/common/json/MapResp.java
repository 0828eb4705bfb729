package com.zendeza.communicate.common.json;

import java.util.Map;

/**
 * A reply whose body is a map, as error replies are.
 */
public class MapResp extends BaseResp<Map<String, Object>> {
}
