/*
 * Wraps a JSON object with lenient reads: getString, getLong and getBoolean fall back to null, 0
 * and false, and getChild and getArray give null for a member that is absent or of another type,
 * so callers must check for null before reading further.
 */
package com.dough.mapping;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Set;

/**
 * One JSON object, read by field name; an absent field reads as null, 0 or false.
 */
public class SourceHelper {
  private final JSONObject object;

  public SourceHelper(JSONObject object) {
    this.object = object;
  }

  public String getString(String name) {
    // A JSON null value also gives null, and a number gives its text.
    return object.optString(name, null);
  }

  public long getLong(String name) {
    return object.optLong(name);
  }

  public boolean getBoolean(String name) {
    return object.optBoolean(name);
  }

  public Set<String> getFieldNames() {
    return object.keySet();
  }

  public SourceHelper getChild(String name) {
    JSONObject child = object.optJSONObject(name);
    return null == child ? null : new SourceHelper(child);
  }

  public SourceArrayHelper getArray(String name) {
    JSONArray array = object.optJSONArray(name);
    return null == array ? null : new SourceArrayHelper(array);
  }
}
