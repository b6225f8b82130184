package com.dough.net;

import com.dough.mapping.SourceArrayHelper;

import org.json.JSONArray;

/**
 * Reads a response body that holds one JSON array.
 */
public class JsonArrayResponseConverter {
  public SourceArrayHelper convert(String body) {
    return new SourceArrayHelper(new JSONArray(body));
  }
}
