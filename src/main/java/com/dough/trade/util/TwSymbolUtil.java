package com.dough.trade.util;

import com.dough.trade.model.Security;

public enum TwSymbolUtil {
  INSTANCE;

  public Security parse(String symbol) {
    return new Security(symbol);
  }

  /**
   * The symbol that names the security in a request.
   */
  public String translate(Security security) {
    return security.getSymbol();
  }
}
