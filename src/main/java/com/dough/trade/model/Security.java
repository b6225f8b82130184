package com.dough.trade.model;

import java.util.Objects;

/**
 * A traded security named by its symbol; a derivative, such as an option, also names its stock.
 */
public class Security {
  private final String symbol;
  private final Security underlyingSecurity;

  public Security(String symbol) {
    this(symbol, null);
  }

  public Security(String symbol, Security underlyingSecurity) {
    this.symbol = symbol;
    this.underlyingSecurity = underlyingSecurity;
  }

  public String getSymbol() {
    return symbol;
  }

  /**
   * The stock a derivative is written on; a stock is its own underlying.
   */
  public Security getUnderlyingSecurity() {
    return null == underlyingSecurity ? this : underlyingSecurity;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Security && symbol.equals(((Security) other).symbol);
  }

  @Override
  public int hashCode() {
    return Objects.hash(symbol);
  }
}
