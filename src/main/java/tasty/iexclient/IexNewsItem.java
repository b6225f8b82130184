/*
 * A news item that adds IEX summary, related and image strings to the base item's headline, URL,
 * time, source and paywall fields. Every field is set once in the constructor and only read
 * afterwards.
 */
package tasty.iexclient;

import com.dough.news.NewsItem;

import java.util.Date;

public class IexNewsItem extends NewsItem{
  private final String summary;
  private final String related;
  private final String image;

  public IexNewsItem(String headline, String url, Date occurredAt, String sourceAttribution,
      boolean hasPaywall, String summary, String related, String image) {
    super(headline, url, occurredAt, sourceAttribution, hasPaywall);

    this.summary = summary;
    this.related = related;
    this.image = image;
  }

  public String getSummary() {
    return summary;
  }

  public String getRelated() {
    return related;
  }

  public String getImage() {
    return image;
  }

}
