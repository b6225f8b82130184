/*
 * Turns a JSON object keyed by stock symbol into a map from parsed Security to IexStock. For each
 * symbol, the child object's company and logo go to their own parsers, and its peers array is
 * parsed into securities locally. Results are gathered into one map.
 */
package tasty.iexclient;

import com.dough.mapping.SourceArrayHelper;
import com.dough.mapping.SourceHelper;
import com.dough.trade.model.Security;
import com.dough.trade.util.TwSymbolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A parser for several types of JSON data from the IEX stock API endpoint.
 */
public class IexStockParser
    implements Parser<Map<Security, IexStock>> {
  /**
   * Initial capacity of the result map, 10 by default. It only sizes the map up front, so more
   * symbols still fit.
   */
  private final int size;

  public IexStockParser() {
    this(10);
  }

  public IexStockParser(int size) {
    this.size = size;
  }

  @Override
  public Map<Security, IexStock> parse(SourceHelper helper) {
    Map<Security, IexStock> result = new HashMap<>(size);

    for (String stockSymbol : helper.getFieldNames()) {
      SourceHelper stockChild = helper.getChild(stockSymbol);

      // Keys come from parsing the field name, so two names that parse to equal securities leave
      // only the later stock's value in the map.
      Security security = TwSymbolUtil.INSTANCE.parse(stockSymbol);

      Company company = Company.PARSER.parse(stockChild.getChild("company"));
      Logo logo = Logo.PARSER.parse(stockChild.getChild("logo"));
      List<Security> peers = parsePeers(stockChild.getArray("peers"));
      IexStock stock = new IexStock(security, company, logo, peers);

      result.put(security, stock);
    }

    return result;
  }

  private List<Security> parsePeers(SourceArrayHelper source) {
    // A missing or empty peers array yields an empty list, never null, which IexStock then wraps
    // without failing.
    if (null == source || source.length() == 0) {
      return new ArrayList<>();
    }

    List<Security> securities = new ArrayList<>(source.length());
    for (int i = 0; i < source.length(); i++) {
      securities.add(TwSymbolUtil.INSTANCE.parse(source.getString(i)));
    }

    return securities;
  }
}
