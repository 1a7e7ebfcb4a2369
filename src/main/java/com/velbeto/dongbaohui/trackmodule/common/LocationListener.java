/*
 * Callback that supplies a location as a JSON object when asked.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import org.json.JSONObject;

public interface LocationListener {
    JSONObject getLocation();

}
