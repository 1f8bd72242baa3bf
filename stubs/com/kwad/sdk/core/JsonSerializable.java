// Stand-in for the Kuaishou ad SDK (not served here; no ad service behind it): an object that reads itself from and writes itself to JSON.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonSerializable {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
