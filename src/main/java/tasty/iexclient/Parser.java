/*
 * Defines a function from one JSON object to a value, with static helpers that apply parsing
 * across the elements of an array.
 */
package tasty.iexclient;

import com.dough.mapping.SourceArrayHelper;
import com.dough.mapping.SourceHelper;

import java.util.ArrayList;
import java.util.List;

interface Parser<T> {
  T parse(SourceHelper helper);

  /**
   * Parses each element in index order, so the result has the same length and order as the source
   * array.
   */
  static <T> List<T> parseArray(SourceArrayHelper sourceArray, Parser<T> parser) {
    List<T> result = new ArrayList<>(sourceArray.length());

    for (int i = 0; i < sourceArray.length(); i++) {
      result.add(parser.parse(sourceArray.getChild(i)));
    }

    return result;
  }

  /**
   * Reads the named array's string elements in order; an empty array gives an empty list.
   */
  static List<String> parseStringList(SourceHelper helper, String name) {
    SourceArrayHelper arrayHelper = helper.getArray(name);
    List<String> list = new ArrayList<>(arrayHelper.length());

    for (int i = 0; i < arrayHelper.length(); i++) {
      list.add(arrayHelper.getString(i));
    }

    return list;
  }
}
