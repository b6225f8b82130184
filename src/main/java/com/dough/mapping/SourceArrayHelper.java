/*
 * Reads a JSON array strictly: getString and getChild throw JSONException for an out-of-range
 * index or a wrongly typed element, unlike SourceHelper.
 */
package com.dough.mapping;

import org.json.JSONArray;

/**
 * One JSON array, read by index.
 */
public class SourceArrayHelper {
  private final JSONArray array;

  public SourceArrayHelper(JSONArray array) {
    this.array = array;
  }

  public int length() {
    return array.length();
  }

  public String getString(int index) {
    return array.getString(index);
  }

  public SourceHelper getChild(int index) {
    return new SourceHelper(array.getJSONObject(index));
  }
}
