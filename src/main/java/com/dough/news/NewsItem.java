/*
 * Holds one story's headline, link, time, source and paywall flag, each set once in the
 * constructor; NewsService returns lists of these, and IexNewsItem is a subtype of it.
 */
package com.dough.news;

import java.util.Date;

/**
 * One news story about a security.
 */
public class NewsItem {
  private final String headline;
  private final String url;
  /**
   * The Date is stored and returned as given, not copied, so a caller that changes it changes this
   * item.
   */
  private final Date occurredAt;
  private final String sourceAttribution;
  private final boolean hasPaywall;

  public NewsItem(String headline, String url, Date occurredAt, String sourceAttribution,
      boolean hasPaywall) {
    this.headline = headline;
    this.url = url;
    this.occurredAt = occurredAt;
    this.sourceAttribution = sourceAttribution;
    this.hasPaywall = hasPaywall;
  }

  public String getHeadline() {
    return headline;
  }

  public String getUrl() {
    return url;
  }

  public Date getOccurredAt() {
    return occurredAt;
  }

  public String getSourceAttribution() {
    return sourceAttribution;
  }

  public boolean hasPaywall() {
    return hasPaywall;
  }
}
