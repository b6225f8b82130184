package com.dough.net;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The query parameters of one request, kept in the order they are set.
 */
public class RequestParameters {
  private final Map<String, String> values = new LinkedHashMap<>();

  public RequestParameters set(String name, String value) {
    values.put(name, value);
    return this;
  }

  /**
   * "?name=value&..." with names and values URL-encoded, or "" when nothing is set.
   */
  public String toQuery() {
    return values.isEmpty() ? "" : values.entrySet().stream()
        .map(entry -> encode(entry.getKey()) + "=" + encode(entry.getValue()))
        .collect(Collectors.joining("&", "?", ""));
  }

  private static String encode(String text) {
    return URLEncoder.encode(text, StandardCharsets.UTF_8);
  }
}
