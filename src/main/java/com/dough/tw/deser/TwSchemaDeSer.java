package com.dough.tw.deser;

import com.dough.mapping.SourceHelper;

import java.util.function.Function;

/**
 * Reads one JSON object into a value of the schema's type.
 */
public class TwSchemaDeSer<T> {
  private final Function<SourceHelper, ? extends T> reader;
  private final TwFieldSchema<T> schema;

  public TwSchemaDeSer(Function<SourceHelper, ? extends T> reader, TwFieldSchema<T> schema) {
    this.reader = reader;
    this.schema = schema;
  }

  public T parse(SourceHelper helper) {
    return schema.cast(reader.apply(helper));
  }
}
