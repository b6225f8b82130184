/*
 * Holds a Class token; cast checks a parsed value against it, throwing ClassCastException on a
 * mismatch and letting null through.
 */
package com.dough.tw.deser;

/**
 * The type that a deserializer gives.
 */
public class TwFieldSchema<T> {
  private final Class<T> type;

  private TwFieldSchema(Class<T> type) {
    this.type = type;
  }

  public static <T> TwFieldSchema<T> build(Class<T> type) {
    return new TwFieldSchema<>(type);
  }

  T cast(Object value) {
    return type.cast(value);
  }
}
