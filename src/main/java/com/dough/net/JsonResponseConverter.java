package com.dough.net;

import com.dough.mapping.SourceHelper;

import org.json.JSONObject;

/**
 * Reads a response body that holds one JSON object.
 */
public class JsonResponseConverter {
  public SourceHelper convert(String body) {
    return new SourceHelper(new JSONObject(body));
  }
}
