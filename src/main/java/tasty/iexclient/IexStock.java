/*
 * Bundles a security with its company, logo and peer securities from one parsed stock entry. Two
 * bundles count as equal when their securities are equal.
 */
package tasty.iexclient;

import com.dough.trade.model.Security;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A holder for a collection of stock data based on the IEX API responses.
 */
public class IexStock {
  private final Security security;
  private final Company company ;
  private final Logo logo;
  private final List<Security> peers;

  public IexStock(Security security, Company company, Logo logo, List<Security> peers) {
    this.security = security;
    this.company = company;
    this.logo = logo;
    // Wraps the caller's list as a read-only view instead of copying it, so later changes the
    // caller makes still show through getPeers. A null list throws here.
    this.peers = Collections.unmodifiableList(peers);
  }

  public Security getSecurity() {
    return security;
  }

  public Company getCompany() {
    return company;
  }

  public Logo getLogo() {
    return logo;
  }

  public List<Security> getPeers() {
    return peers;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof IexStock)) {
      return false;
    }
    IexStock iexStock = (IexStock) other;
    // Company, logo and peers are ignored, so stocks for the same security with different details
    // compare equal, which matches hashCode hashing the security alone.
    return security.equals(iexStock.security);
  }

  @Override
  public int hashCode() {
    return Objects.hash(security);
  }
}
